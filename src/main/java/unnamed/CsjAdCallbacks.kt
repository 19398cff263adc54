/*
 * Connects the ad SDK's banner callbacks to the banner view: a rendered view replaces whatever the
 * banner view holds, a failed render is only logged, and a dislike empties the banner view.
 */
package unnamed

import android.view.View
import com.bytedance.sdk.openadsdk.TTAdDislike
import com.bytedance.sdk.openadsdk.TTNativeExpressAd
import com.solneto.xbqad.csj.TTBannerView

/**
 * Puts the rendered banner into the banner view.
 */
class CsjExpressAdInteractionListener(private val bannerView: TTBannerView) : TTNativeExpressAd.ExpressAdInteractionListener {
    override fun onRenderFail(view: View?, msg: String, code: Int) {
        android.util.Log.e("TTBannerView", "render fail: $code $msg")
    }

    override fun onRenderSuccess(view: View, width: Float, height: Float) {
        // Clearing first keeps a single banner if rendering succeeds more than once.
        bannerView.removeAllViews()
        bannerView.addView(view)
    }
}

/**
 * The user disliked the banner: it is removed.
 */
class CsjDislikeInteractionCallback(private val bannerView: TTBannerView) : TTAdDislike.DislikeInteractionCallback {
    override fun onSelected(position: Int, value: String, enforce: Boolean) {
        bannerView.removeAllViews()
    }
}
