/*
 * Holds one native ad slot. It requests an ad from the Google Mobile Ads SDK and bounds the
 * request by a timeout around a retry loop. The outcome goes into the inherited status, loadedAd
 * and loadedAt. showAd later binds the stored ad into a layout's NativeAdView, so loadAd must
 * reach Ready before showAd has anything to draw. destroy releases the stored ad.
 */
package ads.nativeunit

import android.content.Context
import android.util.Log
import android.view.View
import android.view.View.VISIBLE
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.RatingBar
import android.widget.TextView

import com.fenvano.ads.base.AdStatus
import com.fenvano.ads.native_.NativeLoadRetryLoop
import com.facebook.shimmer.ShimmerFrameLayout
import com.google.android.gms.ads.AdLoader
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.VideoOptions
import com.google.android.gms.ads.nativead.NativeAd
import com.google.android.gms.ads.nativead.NativeAdOptions
import com.google.android.gms.ads.nativead.NativeAdView

import expense.tracker.budget.manager.R

import ads.core.AdEventListener
import ads.core.AdUnit

import kotlin.coroutines.resume

import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.withTimeoutOrNull

class NativeAdUnit(
    @JvmField val adUnitId: String,
    @JvmField val enabled: Boolean,
    @JvmField val unitName: String,
    @JvmField val parent: AdEventListener?,
) : AdUnit(adUnitId) {
    @JvmField val logTag = "ads_NativeAdUnit"

    /**
     * Turns the SDK's callback API into a suspend call. The coroutine resumes with the ad
     * delivered to forNativeAd, and NativeAdListener receives the same continuation for the other
     * callbacks.
     */
    suspend fun fetchAd(context: Context): NativeAd? = suspendCancellableCoroutine { continuation ->
        Log.i(logTag, "fetchAd $unitName")

        val adRequest = AdRequest.Builder().build()

        val mVideoOptions: VideoOptions = VideoOptions.Builder()
            .setStartMuted(true)
            .build()

        val nativeAdOptions = NativeAdOptions.Builder()
            .setVideoOptions(mVideoOptions)
            .build()
        val adLoader: AdLoader =
            AdLoader.Builder(context, adUnitId)
                .forNativeAd { ad: NativeAd ->
                    // An ad that arrives after a timeout or cancellation is destroyed, not dropped.
                    if (continuation.isActive) continuation.resume(ad) else ad.destroy()
                }
                .withAdListener(
                    NativeAdListener(this, context, continuation)
                )
                .withNativeAdOptions(nativeAdOptions)
                .build()
        // The request starts before the cancellation hook is registered, and the hook only logs. A
        // timed-out or cancelled fetch therefore lets the SDK finish, and the isActive check above
        // destroys any ad that arrives late.
        adLoader.loadAd(adRequest)

        continuation.invokeOnCancellation {
            Log.e(logTag, "loadAd: $unitName canceled: ${it?.message}")
        }
    }

    /**
     * Releases the stored NativeAd first, then runs the base class cleanup.
     */
    override fun destroy() {
        (loadedAd as NativeAd?)?.destroy()
        super.destroy()
    }

    /**
     * Returns true when an ad is ready, whether it was already loaded or loaded now. Returns false
     * when the timeout expires or the retry loop yields no ad. The pool loops rely on true to stop
     * trying further units.
     */
    override suspend fun loadAd(
        context: Context,
        timeoutMillis: Long,
        maxRetries: Int,
        listener: AdEventListener?,
    ): Boolean {
        // A unit that needsLoad() reports as not needing a load counts as a success, so an
        // alternative loop stops here without sending a new request.
        if (!needsLoad()) {
            Log.i(logTag, "loadAd: $unitName doesn't need to be loaded")

            return true
        }

        // Loading is set before the wait, so anyone watching status sees that a request is in
        // flight.
        status.value = AdStatus.Loading
        val ad = try {
            // One timeout covers the whole retry loop, not each attempt. withTimeoutOrNull turns
            // its own expiry into null, so a timeout reaches the Failure branch rather than the
            // catch. For example, with timeoutMillis 5000 and the loop still waiting at 5000 ms,
            // ad is null and loadAd returns false.
            withTimeoutOrNull(timeoutMillis) {
                NativeLoadRetryLoop(maxRetries, this@NativeAdUnit, context)()
            }
        } catch (e: CancellationException) {
            // A cancelled caller also leaves Failure, so a later call loads again.
            status.value = AdStatus.Failure
            // Rethrown so the cancellation still reaches the caller's scope.
            throw e
        }

        if (ad != null) {
            loadedAd = ad
            loadedAt = System.currentTimeMillis()
            status.value = AdStatus.Ready

            return true
        } else {
            status.value = AdStatus.Failure

            return false
        }
    }

    /**
     * Fills the layout's NativeAdView from the stored ad. Returns quietly if the layout has no
     * native_ad_view or no ad is loaded.
     */
    fun showAd(layout: FrameLayout) {
        val adView = layout.findViewById<NativeAdView>(R.id.native_ad_view) ?: return
        val ad = loadedAd as NativeAd? ?: return

        Log.i(logTag, "ads_showAd $unitName")
        // The shimmer placeholder is hidden and the ad view made visible before any asset is
        // filled.
        layout.findViewById<ShimmerFrameLayout>(R.id.shimmer_view_container)?.visibility = View.GONE
        adView.visibility = VISIBLE

        // Asset views are registered on the NativeAdView first, because setNativeAd below must
        // find them already attached.
        adView.mediaView = adView.findViewById(R.id.ad_media)
        adView.headlineView = adView.findViewById(R.id.ad_headline)
        adView.bodyView = adView.findViewById(R.id.ad_body)
        adView.callToActionView = adView.findViewById(R.id.ad_call_to_action)
        adView.iconView = adView.findViewById(R.id.ad_app_icon)
        adView.priceView = adView.findViewById(R.id.ad_price)
        adView.starRatingView = adView.findViewById(R.id.ad_stars)
        adView.advertiserView = adView.findViewById(R.id.ad_advertiser)
        // Each asset is bound inside its own try, so a missing view or one of an unexpected type
        // skips only that asset and does not abort the bind.
        try {
            (adView.headlineView as TextView).text = ad.headline
        } catch (e: Exception) {
        }
        try {
            // A missing body stays INVISIBLE and keeps its space. A missing icon, price, rating or
            // advertiser is collapsed with GONE.
            if (ad.body == null) {
                adView.bodyView?.visibility = View.INVISIBLE
            } else {
                adView.bodyView?.visibility = VISIBLE
                (adView.bodyView as TextView).text = ad.body
            }
        } catch (e: java.lang.Exception) {
        }
        try {
            if (ad.callToAction == null) {
                adView.callToActionView!!.visibility = View.INVISIBLE
            } else {
                adView.callToActionView!!.visibility = VISIBLE
                (adView.callToActionView as TextView).text = ad.callToAction
            }
        } catch (e: java.lang.Exception) {
        }
        try {
            if (ad.icon == null) {
                adView.iconView!!.visibility = View.GONE
            } else {
                (adView.iconView as ImageView).setImageDrawable(
                    ad.icon?.drawable
                )
                adView.iconView?.visibility = VISIBLE
            }
        } catch (e: java.lang.Exception) {
        }
        try {
            if (ad.price == null) {
                adView.priceView!!.visibility = View.GONE
            } else {
                adView.priceView!!.visibility = VISIBLE
                (adView.priceView as TextView).text = ad.price
            }
        } catch (e: java.lang.Exception) {
        }
        try {
            if (ad.starRating == null) {
                adView.starRatingView!!.visibility = View.GONE
            } else {
                (adView.starRatingView as RatingBar).rating = ad.starRating!!.toFloat()
                adView.starRatingView?.visibility = VISIBLE
            }
        } catch (e: java.lang.Exception) {
        }
        try {
            if (ad.advertiser == null) {
                adView.advertiserView?.visibility = View.GONE
            } else {
                (adView.advertiserView as TextView).text = ad.advertiser
                adView.advertiserView?.visibility = VISIBLE
            }
        } catch (e: java.lang.Exception) {
        }
        try {
            // Without media content the media view is hidden but keeps its layout space, and its
            // image scale type is still set to center crop.
            if (ad.mediaContent == null) {
                adView.mediaView?.visibility = View.INVISIBLE
                adView.mediaView?.setImageScaleType(ImageView.ScaleType.CENTER_CROP)
            } else {
                adView.mediaView?.setMediaContent(ad.mediaContent)
                adView.mediaView?.visibility = VISIBLE
            }
        } catch (e: java.lang.Exception) {
        }

        // This method tells the Google Mobile Ads SDK that you have finished populating your
        // native ad view with this native ad.
        adView.setNativeAd(ad)

        // Price, rating and advertiser views are made non-clickable only after setNativeAd has
        // run.
        adView.priceView?.isClickable = false
        adView.starRatingView?.isClickable = false
        adView.advertiserView?.isClickable = false
    }
}
