package unnamed

import android.content.Context
import android.content.ContextWrapper
import dagger.hilt.android.internal.managers.ViewComponentManager

object ContextUtils {
    /** True when [context] is, or wraps, a context that a parent Hilt fragment generated. */
    @JvmStatic
    fun hasGeneratedContext(context: Context?): Boolean {
        var c = context
        while (c is ContextWrapper) {
            if (c is ViewComponentManager.FragmentContextWrapper) return true
            c = c.baseContext
        }
        return false
    }
}
