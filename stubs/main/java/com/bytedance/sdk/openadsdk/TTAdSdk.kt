/*
 * Stand-in for the Pangle (CSJ) ad SDK, not served by any registry: it fetches no ads; a loaded
 * banner is a plain local view marked as an ad.
 */
package com.bytedance.sdk.openadsdk

import android.content.Context

object TTAdSdk {
    private var appId: String? = null

    @JvmStatic
    fun init(context: Context, appId: String) {
        this.appId = appId
    }

    @JvmStatic
    fun isInitSuccess() = appId != null

    @JvmStatic
    fun getAdManager(): TTAdManager? = if (isInitSuccess()) TTAdManager() else null
}

class TTAdManager {
    fun createAdNative(context: Context) = TTAdNative(context)
}

enum class TTAdLoadType { LOAD }
