package com.solneto.wordeditor.ui

import com.solneto.wordeditor.bean.event.UserInfoChanged
import com.solneto.wordeditor.databinding.FragmentMineBinding
import com.solneto.wordeditor.utils.formatFeatures
import com.solneto.xbqsdk.component.activity.VBFragment
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import unnamed.UserSession

/**
 * The mine tab: the user's name and membership.
 */
class MineFragment : VBFragment<FragmentMineBinding>() {

    override fun useEventBus() = true

    override fun onResume() {
        super.onResume()
        showUser()
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onUserInfoChanged(event: UserInfoChanged) {
        if (view != null) showUser()
    }

    private fun showUser() {
        val login = if (UserSession.isLogin()) UserSession.getLoginData() else null
        binding.tvUserName.text = login?.userName ?: "未登录"
        binding.tvFeatures.text = login?.features.formatFeatures().ifEmpty { "普通用户" }
    }
}
