/*
 * Stand-in for the Pangle (CSJ) ad SDK, not served by any registry: it fetches no ads; a loaded
 * banner is a plain local view marked as an ad.
 */
package com.bytedance.sdk.openadsdk

class AdSlot private constructor(val codeId: String, val width: Float, val height: Float, val adCount: Int) {
    class Builder {
        private var codeId = ""
        private var width = 0f
        private var height = 0f
        private var adCount = 1

        fun setCodeId(codeId: String) = apply { this.codeId = codeId }
        fun setSupportDeepLink(support: Boolean) = this
        fun setAdCount(count: Int) = apply { adCount = count }
        fun setExpressViewAcceptedSize(width: Float, height: Float) = apply { this.width = width; this.height = height }
        fun setAdLoadType(type: TTAdLoadType) = this
        fun build() = AdSlot(codeId, width, height, adCount)
    }
}
