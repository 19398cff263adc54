package com.solneto.xbqsdk.core.ext

import android.app.Activity
import androidx.fragment.app.Fragment
import com.kongzue.dialogx.dialogs.MessageDialog
import unnamed.UserSession

/**
 * Whether the saved login holds [feature] unexpired.
 */
fun hasFeature(feature: String) =
    UserSession.isLogin() && UserSession.getLoginData().features.orEmpty().any { it.feature == feature && it.isValid() }

/**
 * Runs [callback] when the user has [feature]; otherwise shows the recharge message [msg].
 */
fun ensureFeature(activity: Activity, feature: String, msg: String, callback: () -> Unit) {
    if (hasFeature(feature)) {
        callback.invoke()
    } else {
        MessageDialog.show("开通会员", msg, "我知道了")
    }
}

fun ensureFeatureInFragment(fragment: Fragment, feature: String, msg: String, callback: () -> Unit) =
    ensureFeature(fragment.requireActivity(), feature, msg, callback)
