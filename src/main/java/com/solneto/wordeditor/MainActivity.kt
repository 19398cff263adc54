/*
 * Hosts the four bottom-navigation tabs, swapping the content area to the chosen tab's fragment,
 * and ties the push alias to the logged-in user. The alias is set in onCreate and again on each
 * user-info-changed event, and a login-elsewhere event shows a notice. A back press quits the
 * whole process only when it follows the previous press within half a second.
 */
package com.solneto.wordeditor

import android.app.AlertDialog
import android.os.Bundle
import android.util.Log
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.ToastUtils
import cn.jpush.android.api.JPushInterface
import com.solneto.wordeditor.bean.event.LoginInOtherDeviceEvent
import com.solneto.wordeditor.bean.event.UserInfoChanged
import com.solneto.wordeditor.databinding.ActivityMainBinding
import com.solneto.wordeditor.ui.HomeFragment
import com.solneto.wordeditor.ui.MineFragment
import com.solneto.wordeditor.ui.TemplatesFragment
import com.solneto.wordeditor.ui.VideoCourseFragment
import com.solneto.xbqcore.base.ImmersionActivity
import com.solneto.xbqcore.net.common.vo.LoginVO
import com.xiaowen.wordeditpro.R
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import unnamed.HomeFragmentCallback
import unnamed.UserSession
import kotlin.system.exitProcess

class MainActivity : ImmersionActivity<ActivityMainBinding>(R.layout.activity_main, true) {

    /**
     * Each tab fragment is built on its first selection and reused afterwards; the home fragment
     * gets a callback bound to this activity.
     */
    val homeFragmentLazy: Lazy<HomeFragment> =
        lazy { HomeFragment().apply { callback = HomeFragmentCallback(this@MainActivity) } }
    val videoCourseFragmentLazy: Lazy<VideoCourseFragment> = lazy { VideoCourseFragment() }
    val mineFragmentLazy: Lazy<MineFragment> = lazy { MineFragment() }
    val templateFragmentLazy: Lazy<TemplatesFragment> = lazy { TemplatesFragment() }

    /**
     * Does nothing when no user is logged in; otherwise it initialises push and uses the stored
     * user name as alias, with 1 as the request sequence.
     */
    fun bindJPushAlias() {
        if (UserSession.isLogin()) {
            JPushInterface.init(this)
            val loginData: LoginVO = UserSession.getLoginData()
            JPushInterface.setAlias(this, 1, loginData.userName)
        }
    }

    /**
     * Starts six seconds in the past so the very first press can never count as the second of a
     * pair.
     */
    var lastBackPressTime = System.currentTimeMillis() - 6000
    override fun onBackPressed() {
        Log.d("time", "time:${System.currentTimeMillis()}")
        // With presses at 1000 ms and 1300 ms the app exits; at 1000 ms and 1700 ms the second
        // press only shows the toast again and restarts the window.
        if (System.currentTimeMillis() - lastBackPressTime < 500) {
            Log.d("time", "finished.")
            finishAffinity()
            ActivityUtils.finishAllActivities()
            exitProcess(0)
        } else {
            lastBackPressTime = System.currentTimeMillis()
            ToastUtils.showShort(R.string.double_press_back_will_quit_app)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding.nav.setOnNavigationItemSelectedListener {
            when (it.itemId) {
                R.id.action_home -> showFragment(R.id.fragment, homeFragmentLazy.value)
                R.id.action_mine -> showFragment(R.id.fragment, mineFragmentLazy.value)
                R.id.action_template -> showFragment(R.id.fragment, templateFragmentLazy.value)
                R.id.action_videocourse -> showFragment(R.id.fragment, videoCourseFragmentLazy.value)
                else -> showFragment(R.id.fragment, homeFragmentLazy.value)          //default
            }
            true //return true to display
        }
        // Setting the selected item runs the listener above, so the home tab is shown on start.
        binding.nav.selectedItemId = R.id.action_home

        //绑定推送别名
        bindJPushAlias()
    }

    /**********************************EventBus Begin**********************************/
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onUserInfoChanged(event: UserInfoChanged) {
        // Rebinding lets the alias follow a changed user name.
        bindJPushAlias()
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onLoginInOtherDevice(event: LoginInOtherDeviceEvent) {
        AlertDialog.Builder(this)
            .setMessage(R.string.tips_login_in_other_device)
            .setPositiveButton(R.string.i_know) { dialog, _ -> dialog.dismiss() }
            .show()
    }
    /**********************************EventBus End**********************************/
}
