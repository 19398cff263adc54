package unnamed

import android.content.Intent
import android.net.Uri
import android.view.View
import android.text.style.ClickableSpan
import com.blankj.utilcode.util.SPUtils

/**
 * Agree stores the consent, closes the dialog and runs [action] (login).
 */
class AgreeClickListener(private val action: DialogAction) : View.OnClickListener {
    override fun onClick(v: View?) {
        SPUtils.getInstance().put("is_show_privacy_policy_on_first_boot", true)
        AppHelper.privacyDialog?.dismiss()
        action.perform()
    }
}

/**
 * Reject closes the dialog and runs [action] (finish).
 */
class RejectClickListener(private val action: DialogAction) : View.OnClickListener {
    override fun onClick(v: View?) {
        AppHelper.privacyDialog?.dismiss()
        action.perform()
    }
}

/**
 * Opens an agreement page of the server in the browser.
 */
open class AgreementSpan(private val page: String) : ClickableSpan() {
    override fun onClick(widget: View) {
        widget.context.startActivity(
            Intent(Intent.ACTION_VIEW, Uri.parse(NetworkModule.baseUrl + "xbq/agreement/" + page))
                .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        )
    }
}

class UserAgreementSpan : AgreementSpan("user_agreement.html")

class PrivacyPolicySpan : AgreementSpan("privacy_policy.html")
