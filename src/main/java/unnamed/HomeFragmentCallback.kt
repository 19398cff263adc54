package unnamed

import com.solneto.wordeditor.MainActivity
import com.xiaowen.wordeditpro.R

/**
 * Lets the home tab switch the main screen to another tab.
 */
class HomeFragmentCallback(private val activity: MainActivity) {
    fun showTemplates() {
        activity.binding.nav.selectedItemId = R.id.action_template
    }
}
