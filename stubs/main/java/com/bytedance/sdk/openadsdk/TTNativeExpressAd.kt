/*
 * Stand-in for the Pangle (CSJ) ad SDK, not served by any registry: it fetches no ads; a loaded
 * banner is a plain local view marked as an ad.
 */
package com.bytedance.sdk.openadsdk

import android.app.Activity
import android.content.Context
import android.graphics.Color
import android.view.Gravity
import android.view.View
import android.widget.FrameLayout
import android.widget.TextView

class TTNativeExpressAd(private val context: Context, private val adSlot: AdSlot) {
    interface ExpressAdInteractionListener {
        fun onRenderFail(view: View?, msg: String, code: Int)
        fun onRenderSuccess(view: View, width: Float, height: Float)
    }

    private var listener: ExpressAdInteractionListener? = null
    private var dislikeCallback: TTAdDislike.DislikeInteractionCallback? = null
    private var destroyed = false

    fun setExpressInteractionListener(listener: ExpressAdInteractionListener) {
        this.listener = listener
    }

    /**
     * Unlike the Pangle SDK, which shows its own dislike dialog in the given activity, this stub
     * ignores the activity and only keeps the callback, which its close view calls directly with
     * position 0.
     */
    fun setDislikeCallback(activity: Activity, callback: TTAdDislike.DislikeInteractionCallback) {
        dislikeCallback = callback
    }

    /** Builds the ad view: an "广告" label and a close button that reports a dislike. */
    fun render() {
        if (destroyed) {
            listener?.onRenderFail(null, "ad destroyed", 1)
            return
        }
        val density = context.resources.displayMetrics.density
        val view = FrameLayout(context).apply {
            setBackgroundColor(Color.parseColor("#FFE0B2"))
            addView(TextView(context).apply {
                text = "广告"
                setTextColor(Color.parseColor("#5D4037"))
                gravity = Gravity.CENTER
            }, FrameLayout.LayoutParams(-1, -1))
            addView(TextView(context).apply {
                text = "×"
                contentDescription = "close"
                setTextColor(Color.parseColor("#5D4037"))
                setOnClickListener { dislikeCallback?.onSelected(0, "不感兴趣", false) }
            }, FrameLayout.LayoutParams(-2, -2, Gravity.END or Gravity.TOP))
            layoutParams = FrameLayout.LayoutParams((adSlot.width * density).toInt(), (adSlot.height * density).toInt())
        }
        listener?.onRenderSuccess(view, adSlot.width, adSlot.height)
    }

    fun destroy() {
        destroyed = true
        listener = null
        dislikeCallback = null
    }
}

object TTAdDislike {
    interface DislikeInteractionCallback {
        fun onSelected(position: Int, value: String, enforce: Boolean)
    }
}
