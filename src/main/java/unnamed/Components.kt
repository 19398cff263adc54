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

/**
 * Stands in for Hilt's generated fragment component: fills each fragment's @Inject fields.
 */
object FragmentComponent : VideoCourseComponent, TemplatesComponent {
    override fun inject(fragment: VideoCourseFragment) {
        fragment.adapter = JinxuanCollectionsAdapter()
    }

    override fun inject(fragment: TemplatesFragment) {
        fragment.templateAdapter = TemplateAdapter()
    }
}
