package unnamed

import android.app.Activity
import android.content.DialogInterface
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.AppUtils
import com.blankj.utilcode.util.SPUtils
import com.solneto.wordeditor.AppIntroActivity
import com.solneto.wordeditor.MainActivity

/**
 * After a login: the intro on the very first start, the main screen on later ones.
 */
class LoginSuccessRunnable(private val activity: Activity) : Runnable {
    override fun run() {
        val sp = SPUtils.getInstance()
        if (sp.getBoolean("is_intro_shown", false)) {
            activity.startActivity(android.content.Intent(activity, MainActivity::class.java))
        } else {
            sp.put("is_intro_shown", true)
            activity.startActivity(android.content.Intent(activity, AppIntroActivity::class.java))
        }
        activity.finish()
    }
}

/**
 * The connection-failure dialog's buttons: flag 0 restarts the app, flag 1 exits it.
 */
class ConnectFailDialogListener(private val flag: Int, private val activity: Activity) : DialogInterface.OnClickListener {
    override fun onClick(dialog: DialogInterface?, which: Int) {
        dialog?.dismiss()
        when (flag) {
            0 -> {
                AppUtils.relaunchApp()
                activity.finish()
            }
            else -> ActivityUtils.finishAllActivities()
        }
    }
}
