package unnamed

import com.solneto.xbqcore.net.common.vo.LoginVO
import com.solneto.xbqsdk.net.constants.SysConfigEnum

/**
 * The saved login's token and the sys configs that came with it.
 */
object ConfigHelper {
    fun getLoginInfo(): LoginVO? = if (UserSession.isLogin()) UserSession.getLoginData() else null

    fun getToken(): String = getLoginInfo()?.token ?: ""

    fun getString(key: String, default: String): String = getLoginInfo()?.sysConfigs?.get(key) ?: default

    fun getSysConfig(key: SysConfigEnum): String = getString(key.name, "")
}
