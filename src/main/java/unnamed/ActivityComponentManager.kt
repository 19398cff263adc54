package unnamed

import android.app.Activity
import android.content.Context
import androidx.activity.contextaware.OnContextAvailableListener
import com.solneto.wordeditor.ui.editor.Hilt_RichEditorActivity
import com.solneto.wordeditor.ui.filechooser.Hilt_FileChooserActivity

/**
 * Stands in for Hilt's generated activity component manager: the component is [ActivityComponent].
 */
class ActivityComponentManager(private val activity: Activity) {
    fun generatedComponent(): Any = ActivityComponent
}

/**
 * Injects the file chooser once, when its context becomes available.
 */
class FileChooserContextListener(private val activity: Hilt_FileChooserActivity<*>) : OnContextAvailableListener {
    override fun onContextAvailable(context: Context) {
        if (!activity.injected) {
            activity.injected = true
            (activity.generatedComponent() as FileChooserComponent).inject()
        }
    }
}

/**
 * Injects the editor once, when its context becomes available.
 */
class ActivityContextListener(private val activity: Hilt_RichEditorActivity<*>) : OnContextAvailableListener {
    override fun onContextAvailable(context: Context) {
        if (!activity.injected) {
            activity.injected = true
            (activity.generatedComponent() as RichEditorComponent).inject()
        }
    }
}
