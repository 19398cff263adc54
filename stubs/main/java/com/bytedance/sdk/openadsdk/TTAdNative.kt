/*
 * Stand-in for the Pangle (CSJ) ad SDK, not served by any registry: it fetches no ads; a loaded
 * banner is a plain local view marked as an ad.
 */
package com.bytedance.sdk.openadsdk

import android.content.Context

class TTAdNative(private val context: Context) {
    interface NativeExpressAdListener {
        fun onError(code: Int, message: String)
        fun onNativeExpressAdLoad(ads: MutableList<TTNativeExpressAd>)
    }

    fun loadBannerExpressAd(adSlot: AdSlot, listener: NativeExpressAdListener) {
        if (adSlot.codeId.isEmpty()) {
            listener.onError(40004, "empty code id")
            return
        }
        listener.onNativeExpressAdLoad(MutableList(if (noFill) 0 else adSlot.adCount) { TTNativeExpressAd(context, adSlot) })
    }

    companion object {
        /** Only a test's own call sets it: loads then succeed with no ads (no fill). */
        @JvmField
        var noFill = false
    }
}
