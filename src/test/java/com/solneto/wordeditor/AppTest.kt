package com.solneto.wordeditor

import android.app.Activity
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.blankj.utilcode.util.SPUtils
import com.bytedance.sdk.openadsdk.TTAdNative
import org.greenrobot.eventbus.EventBus
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Before
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowToast
import stubserver.StubServer
import unnamed.AppHelper
import unnamed.UserSession
import java.time.Duration

/**
 * The app as it starts, against the stub server; each test begins with a fresh server state.
 */
abstract class AppTest {
    lateinit var server: StubServer

    @Before
    fun startServer() {
        server = StubServer.start()
    }

    @After
    fun tearDown() {
        stopKoin()
        SPUtils.getInstance().clear()
        AppHelper.privacyDialog = null
        TTAdNative.noFill = false
        EventBus::class.java.getDeclaredField("defaultInstance").apply { isAccessible = true }.set(null, null)
    }

    /** Runs the main looper until [condition] holds, while the HTTP calls answer on their threads. */
    fun waitFor(condition: () -> Boolean) {
        repeat(500) {
            shadowOf(Looper.getMainLooper()).idle()
            if (condition()) return
            Thread.sleep(20)
        }
        assertTrue("condition not met in time", condition())
    }

    fun idleFor(ms: Long) = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms))

    /** The activity that [from] started, created and resumed. */
    fun <T : Activity> next(from: Activity, cls: Class<T>): ActivityController<T> {
        val intent = shadowOf(from).nextStartedActivity
        assertTrue("started ${intent?.component}", intent?.component?.className == cls.name)
        return Robolectric.buildActivity(cls, intent).setup()
    }

    /** The text of the latest toast (utilcode shows its own toast view). */
    fun latestToast(): String? {
        shadowOf(Looper.getMainLooper()).idle()
        fun find(v: View?): TextView? = when (v) {
            is TextView -> v
            is ViewGroup -> (0 until v.childCount).firstNotNullOfOrNull { find(v.getChildAt(it)) }
            else -> null
        }
        return find(ShadowToast.getLatestToast()?.view)?.text?.toString()
    }

    /** A start after consent: login, then the main screen. */
    fun startLoggedIn(): MainActivity {
        SPUtils.getInstance().put("is_show_privacy_policy_on_first_boot", true)
        SPUtils.getInstance().put("is_intro_shown", true)
        val welcome = Robolectric.buildActivity(WelcomeActivity::class.java).setup().get()
        waitFor { UserSession.isLogin() }
        idleFor(600)
        return next(welcome, MainActivity::class.java).get()
    }
}
