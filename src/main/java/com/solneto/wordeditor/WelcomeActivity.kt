/*
 * Runs the start screen: it shows the app name, asks for privacy agreement, then logs in with the
 * stored credentials. On start it either logs in directly, if agreement was already recorded, or
 * shows a non-cancelable agreement dialog whose buttons run the login or finish action through
 * PrivacyDialogAction. The dialog is held in the shared AppHelper.privacyDialog field, which
 * blocks a second dialog while set and is cleared in onDestroy. Login success hands off to
 * LoginSuccessRunnable after a delay; failure offers restart or exit.
 */
package com.solneto.wordeditor

import android.app.AlertDialog
import android.os.Bundle
import android.os.Handler
import android.text.Spannable
import android.text.SpannableString
import android.text.method.LinkMovementMethod
import android.view.LayoutInflater
import android.view.View
import android.widget.Button
import android.widget.TextView
import com.blankj.utilcode.util.SPUtils
import com.blankj.utilcode.util.ToastUtils
import com.solneto.wordeditor.databinding.ActivityWelcomeBinding
import com.solneto.xbqcore.base.ImmersionActivity
import com.solneto.xbqcore.net.common.CommonApi
import com.solneto.xbqcore.net.common.dto.RegisterUserDto
import com.solneto.xbqcore.net.common.vo.UserPassword
import com.xiaowen.wordeditpro.R
import org.koin.android.ext.android.inject
import unnamed.AgreeClickListener
import unnamed.AppHelper
import unnamed.ConnectFailDialogListener
import unnamed.LoginSuccessRunnable
import unnamed.PrivacyDialogDismissListener
import unnamed.PrivacyPolicySpan
import unnamed.RejectClickListener
import unnamed.UserAgreementSpan
import unnamed.UserSession

class WelcomeActivity : ImmersionActivity<ActivityWelcomeBinding>(R.layout.activity_welcome) {

    val commonApi: CommonApi by inject()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding.tvTitle.text = AppHelper.getAppName()
    }

    /**
     * Must be called from a coroutine; the privacy login action launches it in this activity's
     * lifecycle scope.
     */
    suspend fun login(userPassword: UserPassword) {
        val loginResult = commonApi.login(
            RegisterUserDto(
                userPassword.userName,
                userPassword.password
            )
        )
        if (loginResult.success()) {
            UserSession.saveLoginData(loginResult.data)
            // Success stores the login data first, so it is already saved when the runnable posted
            // 500 ms later runs.
            Handler().postDelayed(
                LoginSuccessRunnable(this),
                500
            )
        } else {
            // Failure clears any stored session, shows the server message and offers two buttons,
            // which pass flags 0 and 1 to ConnectFailDialogListener.
            UserSession.clearLoginData()
            ToastUtils.showShort(loginResult.message)
            AlertDialog.Builder(this)
                .setMessage("连接服务器失败，请重新打开应用。")
                .setPositiveButton(R.string.restart_app, ConnectFailDialogListener(defaultFlag, this))
                .setNegativeButton(R.string.exit_app, ConnectFailDialogListener(1, this))
                .show()
        }
    }

    override fun onStart() {
        super.onStart()
        val loginAction = PrivacyDialogAction(defaultFlag, this)
        val finishAction = PrivacyDialogAction(1, this)
        // While a dialog is held nothing happens, so a restart of this screen neither stacks a
        // second dialog nor starts a login behind it.
        if (AppHelper.privacyDialog == null) {
            // A missing flag reads as false, so a first launch always gets the dialog.
            val isAgree = SPUtils.getInstance().getBoolean("is_show_privacy_policy_on_first_boot", false)
            if (isAgree) {
                loginAction.perform()
            } else {
                var dialogView = LayoutInflater.from(this).inflate(R.layout.dlg_privacy_agreement, null)
                AppHelper.privacyDialog = AlertDialog.Builder(this)
                    .setView(dialogView)
                    .setCancelable(false)
                    .create()
                AppHelper.privacyDialog.setOnDismissListener(PrivacyDialogDismissListener.INSTANCE)
                var btnAgree = dialogView.findViewById<Button>(R.id.btnAgree)
                var btnReject = dialogView.findViewById<View>(R.id.btnReject)
                var tvContent = dialogView.findViewById<TextView>(R.id.tvContent)
                // The name is substituted before the positions are found, so the span offsets
                // match the text actually shown; both bracketed titles must appear in the resource
                // text.
                var contentString = getString(R.string.user_agreement_privacy_content)
                    .replace("APP_NAME", AppHelper.getAppName())
                var spannableString = SpannableString(contentString)
                var clickableYonghu = UserAgreementSpan()
                var clickableYinsi = PrivacyPolicySpan()
                var posYinsi1 = contentString.indexOf("《隐私政策》")
                var posYonghu = contentString.indexOf("《用户协议》")
                spannableString.setSpan(clickableYinsi, posYinsi1, posYinsi1 + "《隐私政策》".length, Spannable.SPAN_INCLUSIVE_INCLUSIVE)
                spannableString.setSpan(clickableYonghu, posYonghu, posYonghu + "《用户协议》".length, Spannable.SPAN_INCLUSIVE_INCLUSIVE)
                tvContent.text = spannableString
                // Without this movement method the spans receive no taps.
                tvContent.movementMethod = LinkMovementMethod.getInstance()
                btnAgree.setOnClickListener(AgreeClickListener(loginAction))
                btnReject.setOnClickListener(RejectClickListener(finishAction))
                AppHelper.privacyDialog.show()
            }
        }
    }

    override fun onDestroy() {
        // A dialog still showing goes with this screen, so the next one asks again.
        AppHelper.privacyDialog?.setOnDismissListener(null)
        AppHelper.privacyDialog?.dismiss()
        AppHelper.privacyDialog = null
        super.onDestroy()
    }

    companion object {
        const val defaultFlag = 0
    }
}
