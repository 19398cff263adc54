/*
 * Robolectric tests that drive the app's start from WelcomeActivity: the privacy consent dialog,
 * login through UserSession against the test server, the intro and then MainActivity, plus the
 * reject, failed-login, double-back exit and other-device paths. The consent dialog is read from
 * AppHelper.privacyDialog, and other dialogs from ShadowAlertDialog's latest dialog, so each check
 * sees whatever the most recent screen put there. Waiting, clock moves, the next started activity,
 * toasts and the fake server all come from the AppTest base class helpers.
 */
package com.solneto.wordeditor

import android.app.AlertDialog
import android.content.DialogInterface
import android.text.Spanned
import android.text.style.ClickableSpan
import android.view.View
import android.widget.Button
import android.widget.TextView
import com.solneto.wordeditor.bean.event.LoginInOtherDeviceEvent
import com.xiaowen.wordeditpro.R
import org.greenrobot.eventbus.EventBus
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowAlertDialog
import org.robolectric.shadows.ShadowLog
import unnamed.AppHelper
import unnamed.UserSession

@RunWith(RobolectricTestRunner::class)
class StartTest : AppTest() {

    @Test
    fun firstStartAsksConsentLogsInAndShowsIntroThenMain() {
        val welcome = Robolectric.buildActivity(WelcomeActivity::class.java).setup().get()
        assertEquals("Word文档编辑", welcome.binding.tvTitle.text.toString())
        val dialog = AppHelper.privacyDialog
        assertTrue(dialog.isShowing)
        val content = dialog.findViewById<TextView>(R.id.tvContent).text.toString()
        assertTrue(content.contains("Word文档编辑") && content.contains("《隐私政策》"))
        val tvContent = dialog.findViewById<TextView>(R.id.tvContent)
        (tvContent.text as Spanned).getSpans(0, content.length, ClickableSpan::class.java).forEach { it.onClick(tvContent) }
        // Each nextStartedActivity call removes the intent it returns from the shadow's queue, so
        // two calls give the two pages. Comparing them as a set ignores the order of the spans.
        val pages = listOf(shadowOf(welcome).nextStartedActivity, shadowOf(welcome).nextStartedActivity).map { it.data.toString() }
        assertEquals(setOf("http://127.0.0.1:18765/xbq/agreement/privacy_policy.html", "http://127.0.0.1:18765/xbq/agreement/user_agreement.html"), pages.toSet())

        dialog.findViewById<Button>(R.id.btnAgree).performClick()
        // Login finishes asynchronously, so the dialog and session are checked only after
        // UserSession reports a login.
        waitFor { UserSession.isLogin() }
        assertFalse(dialog.isShowing)
        assertEquals(UserSession.getUserPassword().userName, UserSession.getLoginData().userName)
        // Lets 600 ms pass on the looper before the intro is looked for as the next started
        // activity.
        idleFor(600)

        val intro = next(welcome, AppIntroActivity::class.java).get()
        // Finds the Skip button by its label text. single() fails if no view, or more than one
        // view, carries that text.
        val skip = ArrayList<View>().also { intro.window.decorView.findViewsWithText(it, "跳过", View.FIND_VIEWS_WITH_TEXT) }
        skip.single().performClick()
        assertTrue(intro.isFinishing)
        val main = next(intro, MainActivity::class.java).get()
        assertEquals(4, main.binding.nav.menu.size())
        assertTrue(main.homeFragmentLazy.value.isVisible)
    }

    @Test
    fun welcomeRecreatedWhileAskingAsksAgainAndAgreeLogsIn() {
        val controller = Robolectric.buildActivity(WelcomeActivity::class.java).setup()
        // recreate() destroys the activity and builds a new one, so the dialog read below must be
        // the one the new instance put in AppHelper.privacyDialog.
        controller.recreate()
        val dialog = AppHelper.privacyDialog
        assertTrue(dialog.isShowing)
        dialog.findViewById<Button>(R.id.btnAgree).performClick()
        waitFor { UserSession.isLogin() }
    }

    @Test
    fun laterStartLogsInAtOnceAndOpensMain() {
        val main = startLoggedIn()
        // A null latest dialog means no dialog of any kind was shown on a start with a saved
        // login.
        assertNull(ShadowAlertDialog.getLatestAlertDialog())
        assertTrue(main.homeFragmentLazy.value.isVisible)
        // The push alias is checked through the log lines of the JPush stub, which writes "alias="
        // followed by the bound alias.
        assertTrue(ShadowLog.getLogsForTag("JPushInterface").any { it.msg.contains("alias=" + UserSession.getLoginData().userName) })
    }

    @Test
    fun rejectClosesTheApp() {
        val welcome = Robolectric.buildActivity(WelcomeActivity::class.java).setup().get()
        AppHelper.privacyDialog.findViewById<Button>(R.id.btnReject).performClick()
        assertTrue(welcome.isFinishing)
        assertFalse(UserSession.isLogin())
    }

    @Test
    fun wrongPasswordShowsMessageAndOffersRestartOrExit() {
        val credentials = UserSession.getUserPassword()
        // Registers the saved user name with a different password, so the automatic login with the
        // stored credentials is refused.
        server.register(credentials.userName, "another password")
        // Marks the consent as already answered, so the start goes straight to the login that
        // fails.
        com.blankj.utilcode.util.SPUtils.getInstance().put("is_show_privacy_policy_on_first_boot", true)
        val first = Robolectric.buildActivity(WelcomeActivity::class.java).setup().get()
        waitFor { ShadowAlertDialog.getLatestAlertDialog() != null }
        assertEquals("用户名或密码错误", latestToast())
        assertFalse(UserSession.isLogin())
        (ShadowAlertDialog.getLatestAlertDialog() as AlertDialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        idleFor(10)
        assertTrue(first.isFinishing)
        val restarted = next(first, WelcomeActivity::class.java).get()
        waitFor { ShadowAlertDialog.getLatestAlertDialog()?.isShowing == true }
        (ShadowAlertDialog.getLatestAlertDialog() as AlertDialog).getButton(DialogInterface.BUTTON_NEGATIVE).performClick()
        idleFor(10)
        assertTrue(restarted.isFinishing)
    }

    @Test
    fun backTwiceWithin500msExitsOnceShowsHint() {
        val main = startLoggedIn()
        // A last press time of 0 puts the first press outside the window whatever the clock reads,
        // so it only shows the hint.
        main.lastBackPressTime = 0
        main.onBackPressed()
        assertEquals(main.getString(R.string.double_press_back_will_quit_app), latestToast())
        assertFalse(main.isFinishing)
        // The second press ends in System.exit(0). This manager turns the exit into an exception
        // so the test JVM keeps running, and allows every other permission. It is removed in
        // finally so later tests are unaffected.
        System.setSecurityManager(object : SecurityManager() {
            override fun checkPermission(perm: java.security.Permission?) {}
            override fun checkExit(status: Int) = throw SecurityException("exit $status")
        })
        try {
            main.onBackPressed()
        } catch (e: SecurityException) {
            assertEquals("exit 0", e.message)
        } finally {
            System.setSecurityManager(null)
        }
        // isFinishing is true even though exit threw, so finish() ran before the exit call.
        assertTrue(main.isFinishing)
    }

    @Test
    fun otherDeviceLoginShowsDialogAndUserChangeRebindsAlias() {
        val main = startLoggedIn()
        EventBus.getDefault().post(LoginInOtherDeviceEvent())
        idleFor(10)
        val dialog = ShadowAlertDialog.getLatestAlertDialog()
        assertNotNull(dialog)
        assertEquals(main.getString(R.string.tips_login_in_other_device), shadowOf(dialog).message.toString())
        // Clears earlier logs so the alias check below counts only lines written after the login
        // data is saved again.
        ShadowLog.clear()
        // Saving the same login data again is enough to bind the alias once more.
        UserSession.saveLoginData(UserSession.getLoginData())
        idleFor(10)
        assertTrue(ShadowLog.getLogsForTag("JPushInterface").any { it.msg.contains("alias=") })
    }
}
