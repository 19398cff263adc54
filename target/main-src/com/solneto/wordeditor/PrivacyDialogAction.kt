package com.solneto.wordeditor

import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.launch
import unnamed.DialogAction
import unnamed.UserSession

/**
 * Id 0 logs in and id 1 finishes. The target must be a WelcomeActivity, and any other id throws.
 */
class PrivacyDialogAction(val id: Int, val target: Any?) : DialogAction {

    override fun perform() {
        when (id) {
            0 -> {
                val activity = target as WelcomeActivity
                // Tied to the activity's lifecycle, so the login is cancelled if the activity is
                // destroyed.
                activity.lifecycleScope.launch {
                    activity.login(UserSession.getUserPassword())
                }
            }
            1 -> (target as WelcomeActivity).finish()
            else -> throw NullPointerException()
        }

    }
}
