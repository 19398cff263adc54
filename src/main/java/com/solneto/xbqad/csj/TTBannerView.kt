/*
 * Hosts one banner ad from the ad SDK inside a FrameLayout, sized to the view's own width.
 * loadBanner stores the tag and activity, checks the ad configuration and SDK state, and then
 * stores the slot code id. requestAd asks the SDK for one express banner and renders it. Because
 * the width is unknown until layout, the attach and size-change callbacks retry requestAd, while
 * the loading flag and the held ad prevent duplicate requests. Detaching destroys the ad so that a
 * later attach can load a new one.
 */
package com.solneto.xbqad.csj

import android.app.Activity
import android.content.Context
import android.util.AttributeSet
import android.util.Log
import android.widget.FrameLayout
import com.bytedance.sdk.openadsdk.AdSlot
import com.bytedance.sdk.openadsdk.TTAdLoadType
import com.bytedance.sdk.openadsdk.TTAdNative
import com.bytedance.sdk.openadsdk.TTAdSdk
import com.bytedance.sdk.openadsdk.TTNativeExpressAd
import java.lang.ref.WeakReference
import java.util.concurrent.atomic.AtomicBoolean
import unnamed.AdConfig
import unnamed.CsjDislikeInteractionCallback
import unnamed.CsjExpressAdInteractionListener

class TTBannerView(context: Context, attributeSet: AttributeSet?) : FrameLayout(context, attributeSet) {

    private var codeId = ""

    /**
     * This tag is passed to AdConfig.canShowAd by the lifecycle hooks; loadBanner replaces it with
     * the prefix plus "_banner".
     */
    private var bannerTag = "bannerview"

    /**
     * The reference is weak so the view does not keep its activity alive; it is only used to
     * attach the dislike callback.
     */
    private var activityRef: WeakReference<Activity>? = null

    private var adNative: TTAdNative? = null

    var mTTAd: TTNativeExpressAd? = null

    private var loading = AtomicBoolean(false)

    /**
     * Created on first access once the SDK reports a successful init and reused afterwards; before
     * that it returns null.
     */
    private val mTTAdNative: TTAdNative?
        get() {
            if (TTAdSdk.isInitSuccess() && adNative == null) {
                adNative = TTAdSdk.getAdManager()?.createAdNative(context)
            }
            return adNative
        }

    fun loadBanner(adTagPrefix: String, activity: Activity) {
        bannerTag = adTagPrefix + "_banner"
        activityRef = WeakReference(activity)
        if (AdConfig.adPlatform != "csj") {
            return
        }
        if (!AdConfig.adEnabled || AdConfig.appId.isEmpty() || AdConfig.bannerCodeId.isEmpty()) {
            return
        }
        if (!TTAdSdk.isInitSuccess()) {
            return
        }
        if (!AdConfig.canShowAd(adTagPrefix)) {
            return
        }
        // codeId is set only when every check passes; until then requestAd stops at its
        // empty-codeId guard, so the attach and resize hooks cannot load an ad.
        codeId = AdConfig.bannerCodeId
        requestAd()
    }

    fun requestAd() {
        if (loading.get()) {
            return
        }
        // A width of 0 means the view is not laid out yet; onSizeChanged calls again once a real
        // width exists.
        if (codeId.isEmpty() || width == 0) {
            return
        }
        if (mTTAd != null) {
            return
        }
        loading.set(true)

        val density = resources.displayMetrics.density
        // Pixels are converted to dp with rounding: a 1080 px wide view at density 3.0 gives 360
        // dp, and the 600:90 ratio below then gives a height of 54 dp.
        val expectWidth = ((width / (if (density > 0) density else 1f)) + 0.5f).toInt()
        val expWidth = expectWidth.toFloat()
        // banner 宽高比为 600:90
        val expHeight = 90 * expWidth / 600

        val adSlot = AdSlot.Builder()
            .setCodeId(codeId)
            .setSupportDeepLink(true)
            .setAdCount(1)
            .setExpressViewAcceptedSize(expWidth, expHeight)
            .setAdLoadType(TTAdLoadType.LOAD)
            .build()

        mTTAdNative?.loadBannerExpressAd(adSlot, object : TTAdNative.NativeExpressAdListener {
            override fun onError(code: Int, message: String) {
                Log.e("TTBannerView", "onError: $message")
                loading.set(false)
            }

            override fun onNativeExpressAdLoad(ads: MutableList<TTNativeExpressAd>) {
                if (ads.isEmpty()) {
                    // No fill: clearing the flag lets a later attach or resize retry.
                    loading.set(false)
                    return
                }
                // Only the first ad is used, which matches setAdCount(1).
                mTTAd = ads[0]
                val ad = mTTAd!!
                ad.setExpressInteractionListener(CsjExpressAdInteractionListener(this@TTBannerView))
                activityRef?.get()?.let {
                    ad.setDislikeCallback(it, CsjDislikeInteractionCallback(this@TTBannerView))
                }
                mTTAd?.render()
                // loading is cleared after render starts, but mTTAd stays set, so further
                // requestAd calls return early until detach clears it.
                loading.set(false)
                Log.d("TTBannerView", "onNativeExpressAdLoad: load success!")
            }
        })
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        if (width > 0 && AdConfig.canShowAd(bannerTag)) {
            requestAd()
        }
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        // Destroying and nulling the ad lets the next attach or resize request a new one.
        mTTAd?.destroy()
        mTTAd = null
    }

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
        if (w > 0 && AdConfig.canShowAd(bannerTag)) {
            requestAd()
        }
    }

}
