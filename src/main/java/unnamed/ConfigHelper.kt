package unnamed

/**
 * The sys configs that came with the saved login.
 */
object ConfigHelper {
    fun getString(key: String, default: String): String =
        if (UserSession.isLogin()) UserSession.getLoginData().sysConfigs?.get(key) ?: default else default
}
