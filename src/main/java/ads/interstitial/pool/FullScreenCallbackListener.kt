package ads.interstitial.pool

import ads.appopen.AppOpenAdUnit
import ads.core.AdEventListener
import ads.core.AdUnit
import com.fenvano.ads.base.AdStatus
import com.google.android.gms.ads.AdError
import com.google.android.gms.ads.FullScreenContentCallback

/**
 * The SDK's full-screen callback for one unit (mode 0 interstitial, 1 app open): marks the unit
 * and hands each event to the listener with the unit id.
 */
class FullScreenCallbackListener(
    private val listener: AdEventListener?,
    private val unit: AdUnit,
    private val mode: Int,
) : FullScreenContentCallback() {

    override fun onAdShowedFullScreenContent() {
        // A full-screen ad shows once; the unit gives it up so the pool loads a new one.
        when (unit) {
            is IntersAdUnit -> unit.ad = null
            is AppOpenAdUnit -> unit.appOpenAd = null
        }
        // Shown is set before the listener runs, so the listener already sees the new pool status.
        unit.status.value = AdStatus.Shown
        listener?.onAdShown(unit.id)
    }

    /**
     * The status is left at Shown. Only a new load moves the unit out of it.
     */
    override fun onAdDismissedFullScreenContent() {
        listener?.onAdDismissedFullScreenContent(unit.id)
    }

    override fun onAdFailedToShowFullScreenContent(error: AdError) {
        // Failure lets needsLoad start a new load. For an interstitial the held ad is kept, but
        // isReady is false because the status is no longer Ready.
        unit.status.value = AdStatus.Failure
        listener?.onAdShowFailed(unit.id, error)
    }

    override fun onAdImpression() {
        listener?.onAdImpression(unit.id)
    }

    override fun onAdClicked() {
        listener?.onAdClicked(unit.id)
    }
}
