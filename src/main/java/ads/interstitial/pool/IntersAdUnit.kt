/*
 * Holds one interstitial for its unit id. loadAd marks the unit Loading and hands the work to
 * LoadAdCoroutine. loadOnce is the single-request step: it turns the SDK's callback-based load
 * into a suspend call that yields the ad or null. showAd wires the full-screen and paid-event
 * callbacks to the caller's listener before showing. The full-screen callback clears ad once the
 * ad appears, so the next showAd finds no ad until a new load.
 */
package ads.interstitial.pool

import ads.core.AdEventListener
import ads.core.AdUnit
import ads.core.PaidEventHandler
import ads.interstitial.work.LoadCancelLogger
import android.app.Activity
import android.content.Context
import android.util.Log
import com.fenvano.ads.base.AdStatus
import com.fenvano.ads.interstitial.LoadAdCoroutine
import com.google.android.gms.ads.AdError
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.interstitial.InterstitialAd
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlin.coroutines.resume

/**
 * One interstitial ad unit: loads through LoadAdCoroutine (timeout, retries with backoff) and
 * shows the held ad once.
 */
class IntersAdUnit(val adUnitId: String, val alias: String) : AdUnit(adUnitId) {
    var ad: InterstitialAd? = null

    /**
     * Both must hold: a Ready status without a held ad does not count as ready.
     */
    override fun isReady(): Boolean = ad != null && status.value == AdStatus.Ready

    override suspend fun loadAd(
        context: Context,
        timeoutMillis: Long,
        maxRetries: Int,
        listener: AdEventListener?,
    ): Boolean {
        // Also returns true while another load is still running, since needsLoad is false for
        // Loading as well as for Ready.
        if (!needsLoad()) {
            Log.i(TAG, "loadAd: $alias doesn't need to be loaded")
            return true
        }
        Log.i(TAG, "loadAd: $alias")
        // Set before the load starts, so a second call made meanwhile sees needsLoad false and
        // starts no duplicate request.
        status.value = AdStatus.Loading
        // A missing listener becomes a no-op AdEventListener, so the load path never has to check
        // for null.
        return LoadAdCoroutine(timeoutMillis, this, maxRetries, context, listener ?: AdEventListener()).run()
    }

    fun showAd(activity: Activity, listener: AdEventListener) {
        val shown = ad
        // No ad held: the caller hears onAdShowFailed with code 0, and nothing is shown or wired.
        if (shown == null) {
            listener.onAdShowFailed(adUnitId, AdError(0, "The ad is not ready.", "app"))
            return
        }
        shown.fullScreenContentCallback = FullScreenCallbackListener(listener, this, 0)
        shown.onPaidEventListener = PaidEventHandler(listener, shown, this, 0, 0)
        shown.show(activity)
    }

    override fun destroy() {
        ad = null
        super.destroy()
    }

    companion object {
        private const val TAG = "ads_IntersAdUnit"

        /** One load request; the ad, or null when it failed. */
        suspend fun loadOnce(
            retries: Int,
            context: Context,
            listener: AdEventListener,
            holder: IntersAdUnit,
        ): InterstitialAd? = suspendCancellableCoroutine { continuation ->
            Log.i(TAG, "loadOnce: ${holder.alias}, retries left $retries")
            InterstitialAd.load(
                context,
                holder.adUnitId,
                AdRequest.Builder().build(),
                object : InterstitialAdLoadCallback() {
                    override fun onAdLoaded(ad: InterstitialAd) {
                        listener.onAdLoaded(holder.adUnitId)
                        // isActive guards both resumes, so a callback arriving after cancellation
                        // does not resume the continuation again; the listener is told either way.
                        if (continuation.isActive) continuation.resume(ad)
                    }

                    override fun onAdFailedToLoad(error: LoadAdError) {
                        listener.onAdFailedToLoad(holder.adUnitId, error)
                        if (continuation.isActive) continuation.resume(null)
                    }
                },
            )
            continuation.invokeOnCancellation(LoadCancelLogger(holder))
        }
    }
}
