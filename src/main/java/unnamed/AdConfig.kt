/*
 * Each property reads the sys configs afresh, so values follow the current login and fall back to
 * the defaults when logged out.
 */
package unnamed

/**
 * The ad settings from the sys configs.
 */
object AdConfig {
    val adPlatform get() = ConfigHelper.getString("ad_platform", "")
    val adEnabled get() = ConfigHelper.getString("ad_enabled", "false").toBoolean()
    val appId get() = ConfigHelper.getString("csj_app_id", "")
    val bannerCodeId get() = ConfigHelper.getString("csj_banner_code_id", "")

    fun canShowAd(tag: String) = adEnabled
}
