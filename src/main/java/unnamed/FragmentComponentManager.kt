package unnamed

import android.app.Activity
import android.content.Context
import android.content.ContextWrapper
import androidx.fragment.app.Fragment

/**
 * Stands in for Hilt's generated fragment component manager: the component is [FragmentComponent].
 */
class FragmentComponentManager(private val fragment: Fragment) {

    fun generatedComponent(): Any = FragmentComponent

    companion object {
        /** The activity under [context]'s wrappers, or null. */
        @JvmStatic
        fun findActivity(context: Context): Activity? {
            var c: Context? = context
            while (c is ContextWrapper) {
                if (c is Activity) return c
                c = c.baseContext
            }
            return null
        }
    }
}
