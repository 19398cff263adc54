/*
 * Keeps the generated credentials and the saved login as strings in SPUtils' default preferences,
 * and posts UserInfoChanged on the default EventBus each time the login is saved or cleared. The
 * login is stored as Gson JSON and read back the same way.
 */
package unnamed

import com.blankj.utilcode.util.GsonUtils
import com.blankj.utilcode.util.SPUtils
import com.solneto.wordeditor.bean.event.UserInfoChanged
import com.solneto.xbqcore.net.common.vo.LoginVO
import com.solneto.xbqcore.net.common.vo.UserPassword
import org.greenrobot.eventbus.EventBus
import java.util.UUID

/**
 * The device's own credentials (generated and stored on first use) and the saved login.
 */
object UserSession {
    private const val KEY_USER_NAME = "user_name"
    private const val KEY_PASSWORD = "user_password"
    private const val KEY_LOGIN = "login_data"

    private val sp get() = SPUtils.getInstance()

    fun getUserPassword(): UserPassword {
        // Credentials are created only while no user name is stored: "u" plus the first 16 hex
        // characters of a random UUID with dashes removed, and a whole random UUID as password;
        // later calls return the stored pair.
        if (sp.getString(KEY_USER_NAME).isEmpty()) {
            sp.put(KEY_USER_NAME, "u" + UUID.randomUUID().toString().replace("-", "").take(16))
            sp.put(KEY_PASSWORD, UUID.randomUUID().toString())
        }
        return UserPassword(sp.getString(KEY_USER_NAME), sp.getString(KEY_PASSWORD))
    }

    fun saveLoginData(loginVO: LoginVO) {
        sp.put(KEY_LOGIN, GsonUtils.toJson(loginVO))
        EventBus.getDefault().post(UserInfoChanged())
    }

    fun clearLoginData() {
        sp.remove(KEY_LOGIN)
        EventBus.getDefault().post(UserInfoChanged())
    }

    /**
     * Only checks that some login JSON is stored; getLoginData parses whatever is there, so it
     * relies on a saved login.
     */
    fun isLogin() = sp.getString(KEY_LOGIN).isNotEmpty()

    fun getLoginData(): LoginVO = GsonUtils.fromJson(sp.getString(KEY_LOGIN), LoginVO::class.java)
}
