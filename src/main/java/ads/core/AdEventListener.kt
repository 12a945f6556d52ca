package ads.core

import com.google.android.gms.ads.AdError
import com.google.android.gms.ads.AdValue
import com.google.android.gms.ads.ResponseInfo

/**
 * Base of every ad listener: one name per event, each a no-op that subclasses override.
 * The no-argument onAdLoaded() (used by the pools' early exits) hands on to onAdLoaded("").
 */
open class AdEventListener {
    /**
     * Forwards with an empty unit id, so an override of the one-argument form receives both kinds
     * of call.
     */
    open fun onAdLoaded() {
        onAdLoaded("")
    }

    open fun onAdLoaded(adUnitId: String) {}

    open fun onAdFailedToLoad(adUnitId: String, error: AdError) {}

    /** The app-open pool could not show (disabled, too soon, not ready). */
    open fun onFailed() {}

    open fun onAdShown(adUnitId: String) {}

    open fun onAdShowFailed(adUnitId: String, error: AdError) {}

    open fun onAdDismissedFullScreenContent(adUnitId: String) {}

    open fun onAdImpression(adUnitId: String) {}

    open fun onAdClicked(adUnitId: String) {}

    /**
     * PaidEventHandler calls this and then onPaidEventWithInfo for every paid event, so overriding
     * both handles each event twice.
     */
    open fun onPaidEvent(adValue: AdValue) {}

    open fun onPaidEventWithInfo(adValue: AdValue, responseInfo: ResponseInfo?) {}

    /** Splash hook: preload what the next screen shows. */
    open fun showAdsIfAllowed() {}
}
