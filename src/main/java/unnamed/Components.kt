package unnamed

import com.solneto.wordeditor.adapter.JinxuanCollectionsAdapter
import com.solneto.wordeditor.adapter.TemplateAdapter
import com.solneto.wordeditor.ui.TemplatesFragment
import com.solneto.wordeditor.ui.VideoCourseFragment

interface VideoCourseComponent {
    fun inject(fragment: VideoCourseFragment)
}

interface TemplatesComponent {
    fun inject(fragment: TemplatesFragment)
}

interface MediaStoreFileComponent {
    fun inject()
}

interface StorageFileComponent {
    fun inject()
}

interface WxQQFilesComponent {
    fun inject()
}

interface FileChooserComponent {
    fun inject()
}

interface RichEditorComponent {
    fun inject()
}

interface EditorMenuComponent {
    fun inject()
}

interface FontSettingComponent {
    fun inject()
}

/**
 * Stands in for Hilt's generated fragment component: fills each fragment's @Inject fields.
 */
object FragmentComponent : VideoCourseComponent, TemplatesComponent, MediaStoreFileComponent, StorageFileComponent,
    WxQQFilesComponent, EditorMenuComponent, FontSettingComponent {
    override fun inject(fragment: VideoCourseFragment) {
        fragment.adapter = JinxuanCollectionsAdapter()
    }

    override fun inject(fragment: TemplatesFragment) {
        fragment.templateAdapter = TemplateAdapter()
    }

    /** These fragments have no @Inject fields. */
    override fun inject() {}
}

/**
 * Stands in for Hilt's generated activity component; the activities have no @Inject fields.
 */
object ActivityComponent : FileChooserComponent, RichEditorComponent {
    override fun inject() {}
}
