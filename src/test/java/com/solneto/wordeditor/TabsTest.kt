/*
 * Robolectric tests for MainActivity's bottom-navigation tabs: home, mine, templates with the ad
 * banner, and the video course list, run against the AppTest fake server. Server state is set up
 * before startLoggedIn, for example registered users, features and sysConfigs. Some tests then
 * change that state mid-test by stopping the server or logging in again. The ad tests rely on the
 * ad SDK stub: its static noFill flag and its local "×" close view.
 */
package com.solneto.wordeditor

import android.os.Environment
import android.view.View
import android.widget.TextView
import com.bytedance.sdk.openadsdk.TTAdNative
import com.solneto.xbqad.csj.TTBannerView
import com.xiaowen.wordeditpro.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowEnvironment
import org.robolectric.shadows.ShadowAlertDialog
import org.robolectric.Shadows.shadowOf
import org.koin.core.context.GlobalContext
import kotlinx.coroutines.runBlocking
import com.solneto.xbqcore.net.common.CommonApi
import com.solneto.xbqcore.net.common.dto.RegisterUserDto
import unnamed.UserSession
import java.io.File

@RunWith(RobolectricTestRunner::class)
class TabsTest : AppTest() {

    /**
     * Selects a tab through the navigation view's id, then calls waitFor with a condition that is
     * already true, only for the work the helper runs while it waits.
     */
    private fun MainActivity.select(itemId: Int) {
        binding.nav.selectedItemId = itemId
        waitFor { true }
    }

    @Test
    fun homeTemplatesButtonSwitchesToTemplateTab() {
        val main = startLoggedIn()
        main.homeFragmentLazy.value.binding.btnTemplates.performClick()
        waitFor { main.templateFragmentLazy.value.isVisible }
        assertEquals(R.id.action_template, main.binding.nav.selectedItemId)
    }

    @Test
    fun mineShowsUserNameAndMembership() {
        val credentials = UserSession.getUserPassword()
        server.register(credentials.userName, credentials.password)
        // One feature expires a day from now (86,400,000 ms) and one expired a second ago. The
        // first should be listed with its end date, and the second by its raw code marked as
        // expired.
        server.grantFeature(credentials.userName, "WORD_EDITOR", System.currentTimeMillis() + 86_400_000L)
        server.grantFeature(credentials.userName, "OTHER", System.currentTimeMillis() - 1000)
        val main = startLoggedIn()
        main.select(R.id.action_mine)
        val mine = main.mineFragmentLazy.value
        assertEquals(credentials.userName, mine.binding.tvUserName.text.toString())
        val features = mine.binding.tvFeatures.text.toString().lines()
        assertTrue(features[0], features[0].startsWith("Word编辑会员（有效期至"))
        assertEquals("OTHER（已过期）", features[1])
    }

    @Test
    fun templatesShowsEachAssetAndNoAdWhenAdsAreOff() {
        // Mounts external storage so that externalCacheDir exists for the template image copied
        // there.
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED)
        val main = startLoggedIn()
        main.select(R.id.action_template)
        val templates = main.templateFragmentLazy.value
        waitFor { templates.binding.recyclerView.childCount == 4 }
        assertTrue(File(main.externalCacheDir, "jianli_1.jpg").length() > 0)
        // With no ad_enabled config the banner container stays empty.
        assertEquals(0, templates.binding.bannerView.childCount)
    }

    @Test
    fun bannerShowsAnAdWhenAdsAreOnAndDislikeRemovesIt() {
        server.sysConfigs["ad_enabled"] = "true"
        val main = startLoggedIn()
        // What the next start does now that the saved login's configs turn ads on.
        (main.application as MyApp).initSdk(main.application as MyApp)
        main.select(R.id.action_template)
        val banner: TTBannerView = main.templateFragmentLazy.value.binding.bannerView
        waitFor { banner.childCount == 1 }
        // The "×" view is the close button of the ad stub; clicking it reports a dislike, after
        // which the banner must hold no child.
        val close = ArrayList<View>().also { banner.findViewsWithText(it, "×", View.FIND_VIEWS_WITH_TEXT) }
        close.single().performClick()
        assertEquals(0, banner.childCount)
    }

    @Test
    fun bannerWithNoFillLoadsOnTheNextResize() {
        server.sysConfigs["ad_enabled"] = "true"
        val main = startLoggedIn()
        (main.application as MyApp).initSdk(main.application as MyApp)
        // noFill is a static flag, so loads in this test succeed with zero ads until it is reset
        // below.
        TTAdNative.noFill = true
        main.select(R.id.action_template)
        val banner: TTBannerView = main.templateFragmentLazy.value.binding.bannerView
        assertEquals(0, banner.childCount)
        TTAdNative.noFill = false
        // Widening the banner by one pixel gives it a new size, which should load an ad again now
        // that fills are back.
        banner.layout(0, 0, banner.width + 1, banner.height)
        waitFor { banner.childCount == 1 }
    }

    @Test
    fun videoCourseListsTheServersCollections() {
        val main = startLoggedIn()
        main.select(R.id.action_videocourse)
        val videos = main.videoCourseFragmentLazy.value
        waitFor { videos.adapter.data.size == 5 }
        waitFor { videos.binding.recyclerView.childCount > 0 }
        val row = videos.binding.recyclerView.getChildAt(0)
        assertEquals("Word入门：从零开始学排版", row.findViewById<TextView>(R.id.tv_title).text.toString())
        assertTrue(row.findViewById<TextView>(R.id.tv_learners).text.endsWith("人学习过"))
    }

    @Test
    fun videoCourseWithServerDownStaysEmptyAndToasts() {
        val main = startLoggedIn()
        // Stopping the server makes the video list request fail, so the list must stay empty and a
        // network-failure toast must appear.
        server.stop()
        main.select(R.id.action_videocourse)
        waitFor { latestToast()?.startsWith("网络连接失败") == true }
        assertEquals(0, main.videoCourseFragmentLazy.value.adapter.data.size)
    }

    @Test
    fun replacedTokenBringsUpTheOtherDeviceDialog() {
        val main = startLoggedIn()
        val credentials = UserSession.getUserPassword()
        // Logging in again with the same credentials through the Koin-provided CommonApi makes the
        // server issue a new token. The app's saved token is then out of date, and the next
        // request from the video tab should bring up the other-device dialog.
        runBlocking { GlobalContext.get().get<CommonApi>().login(RegisterUserDto(credentials.userName, credentials.password)) }
        main.select(R.id.action_videocourse)
        waitFor { ShadowAlertDialog.getLatestAlertDialog()?.isShowing == true }
        assertEquals(main.getString(R.string.tips_login_in_other_device), shadowOf(ShadowAlertDialog.getLatestAlertDialog()).message.toString())
    }
}
