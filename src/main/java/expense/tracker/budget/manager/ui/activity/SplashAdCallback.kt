/*
 * Moves the splash activity on whatever happens to the splash interstitial. A load failure, a show
 * failure or a shown ad each call saveConsentAndNavigate. A shown ad also stamps
 * InterstitialSafeTimer.lastShownAt with the current time. Paid events log the impression and the
 * revenue under the "IntersSplash" label. showAdsIfAllowed starts the native language ad loads
 * that the flags enable.
 */
package expense.tracker.budget.manager.ui.activity

import ads.core.AdEventListener
import analytics.AdRevenueLogger
import app.ads.listeners.AdManager
import android.os.Handler
import android.os.Looper
import android.util.Log
import ads.interstitial.InterstitialSafeTimer
import com.google.android.gms.ads.AdError
import com.google.android.gms.ads.AdValue
import com.google.android.gms.ads.ResponseInfo
import prefs.AdFlowController

class SplashAdCallback(val activity: SplashActivity) : AdEventListener() {

    /**
     * Loading alone does not navigate; the screen waits for a show or a failure callback.
     */
    override fun onAdLoaded(adUnitId: String) {}

    override fun onAdFailedToLoad(adUnitId: String, error: AdError) {
        super.onAdFailedToLoad(adUnitId, error)
        activity.saveConsentAndNavigate()
    }

    /**
     * Navigation runs first, then the show time is stored as epoch milliseconds from
     * System.currentTimeMillis.
     */
    override fun onAdShown(adUnitId: String) {
        activity.saveConsentAndNavigate()
        Log.i("ads_inter_safe_timer", "InterstitialSafeTimer -> set last time show")
        InterstitialSafeTimer.lastShownAt = System.currentTimeMillis()
    }

    override fun onAdShowFailed(adUnitId: String, error: AdError) {
        super.onAdShowFailed(adUnitId, error)
        activity.saveConsentAndNavigate()
    }

    /**
     * Both paid callbacks log the same label and unit id; this one passes null where the other
     * passes ResponseInfo.
     */
    override fun onPaidEvent(value: AdValue) {
        val adUnitId = "ca-app-pub-XXXXXXXXXXXXXXXX/XXXXXXXXXX"
        AdRevenueLogger.logAdImpression("IntersSplash", adUnitId, value, null)
        AdRevenueLogger.trackAdjustRevenue(adUnitId, value, null)
    }

    override fun onPaidEventWithInfo(value: AdValue, info: ResponseInfo?) {
        val adUnitId = "ca-app-pub-XXXXXXXXXXXXXXXX/XXXXXXXXXX"
        AdRevenueLogger.logAdImpression("IntersSplash", adUnitId, value, info)
        AdRevenueLogger.trackAdjustRevenue(adUnitId, value, info)
    }

    /**
     * Each flag is checked on its own, so either load, both or neither may start.
     */
    override fun showAdsIfAllowed() {
        if (AdFlowController.getNativeLanguage()) {
            AdManager.nativeLanguage.loadAds(
                activity,
                60000L,
                2
            )
        }

        if (AdFlowController.getSecondNativeLanguageAds()) {
            // The second native load is posted 500 ms later on the main looper as a SplashTask of
            // type 2, which takes the else branch of SplashTask.run.
            Handler(Looper.getMainLooper()).postDelayed(
                SplashTask(
                    activity,
                    2
                ),
                500
            )
        }
    }
}
