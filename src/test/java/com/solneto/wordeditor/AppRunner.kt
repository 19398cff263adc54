/*
 * Drives the app in Robolectric from the welcome screen through the privacy dialog, login, intro
 * and four bottom-navigation tabs, capturing each screen. It leans on AppTest's helpers: waitFor
 * until the stub server's login is saved, idleFor to let delayed main-thread work run, and next to
 * build the activity the previous one started.
 */
package com.solneto.wordeditor

import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Environment
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.TextView
import com.xiaowen.wordeditpro.R
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowEnvironment
import unnamed.AppHelper
import unnamed.UserSession
import java.io.File

/**
 * The start command (README): the app from its launcher against the stub server, through
 * consent, login and the intro to each main tab; each screen goes to target/screens/ as a PNG and
 * its visible texts are printed. Not part of the test run (no Test suffix).
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class AppRunner : AppTest() {

    /**
     * A view that is not VISIBLE hides its whole subtree, since the check comes before recursing;
     * buttons count, as they are TextViews.
     */
    private fun texts(v: View): List<String> = when {
        v.visibility != View.VISIBLE -> emptyList()
        v is TextView -> listOfNotNull(v.text?.toString()?.takeIf { it.isNotBlank() })
        v is ViewGroup -> (0 until v.childCount).flatMap { texts(v.getChildAt(it)) }
        else -> emptyList()
    }

    private fun screen(name: String, root: View) {
        idleFor(300)
        // Draws the root at its laid-out size; a view not yet laid out has zero width, and
        // createBitmap throws for that.
        val bitmap = Bitmap.createBitmap(root.width, root.height, Bitmap.Config.ARGB_8888)
        root.draw(Canvas(bitmap))
        val file = File("target/screens/$name.png").apply { parentFile?.mkdirs() }
        file.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        println("== $name ($file)\n" + texts(root).joinToString(" | "))
    }

    @Test
    fun run() {
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED)
        val welcome = Robolectric.buildActivity(WelcomeActivity::class.java).setup().get()
        screen("1-welcome", welcome.window.decorView)
        // The welcome activity leaves the dialog in AppHelper.privacyDialog; agreeing stores
        // consent and starts login, which the next waitFor follows until the saved login appears.
        screen("2-privacy", AppHelper.privacyDialog.window!!.decorView)
        AppHelper.privacyDialog.findViewById<Button>(R.id.btnAgree).performClick()
        waitFor { UserSession.isLogin() }
        idleFor(600)
        val intro = next(welcome, AppIntroActivity::class.java).get()
        screen("3-intro", intro.window.decorView)
        // single() stops the run unless exactly one view shows the skip text.
        ArrayList<View>().also { intro.window.decorView.findViewsWithText(it, "跳过", View.FIND_VIEWS_WITH_TEXT) }
            .single().performClick()
        val main = next(intro, MainActivity::class.java).get()
        listOf(R.id.action_home to "4-home", R.id.action_mine to "5-mine",
            R.id.action_template to "6-templates", R.id.action_videocourse to "7-videocourse").forEach { (id, name) ->
            main.binding.nav.selectedItemId = id
            waitFor { true }
            // 50 rounds give about 1 s of real time for off-main threads and 1 s of looper time
            // for the main thread.
            repeat(50) { Thread.sleep(20); idleFor(20) } // Glide decodes on its own threads
            screen(name, main.window.decorView)
        }
    }
}
