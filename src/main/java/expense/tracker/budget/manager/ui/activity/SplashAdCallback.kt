package expense.tracker.budget.manager.ui.activity

import adsdk.AdEventListener
import app.ads.listeners.AdManager
import android.os.Handler
import android.os.Looper
import android.util.Log
import com.bumptech.glide.InterstitialSafeTimer
import com.google.android.gms.ads.AdError
import com.google.android.gms.ads.AdValue
import com.google.android.gms.ads.ResponseInfo
import kotlin.jvm.internal.RevenueLogger
import prefs.AdFlowController

/**
 * Load failure, show and show failure all end in saveConsentAndNavigate, so each of those outcomes
 * leaves the splash.
 */
class SplashAdCallback(val activity: SplashActivity) : AdEventListener() {

    /**
     * Loading alone does not navigate; only a show or a failure does.
     */
    override fun onAdLoaded(adUnitId: String) {}

    override fun onAdFailedToLoad(adUnitId: String, error: AdError) {
        super.onAdFailedToLoad(adUnitId, error)
        activity.saveConsentAndNavigate()
    }

    override fun onAdShown(adUnitId: String) {
        activity.saveConsentAndNavigate()
        Log.i("ads_inter_safe_timer", "InterstitialSafeTimer -> set last time show")
        // Stamped on every onAdShown call, including the empty-id calls SplashTask makes without
        // showing an ad.
        InterstitialSafeTimer.lastShowTime = System.currentTimeMillis()
    }

    override fun onAdFailedToShow(adUnitId: String, error: AdError) {
        super.onAdFailedToShow(adUnitId, error)
        activity.saveConsentAndNavigate()
    }

    override fun onPaidEvent(value: AdValue) {
        val adUnitId = "ca-app-pub-XXXXXXXXXXXXXXXX/XXXXXXXXXX"
        RevenueLogger.logRevenue("IntersSplash", adUnitId, value, null)
        RevenueLogger.reportRevenue(adUnitId, value, null)
    }

    /**
     * Both paid-event variants report under the same fixed unit id and the "IntersSplash" label;
     * only this one passes response info.
     */
    override fun onPaidEventWithResponse(value: AdValue, info: ResponseInfo?) {
        val adUnitId = "ca-app-pub-XXXXXXXXXXXXXXXX/XXXXXXXXXX"
        RevenueLogger.logRevenue("IntersSplash", adUnitId, value, info)
        RevenueLogger.reportRevenue(adUnitId, value, info)
    }

    override fun showAdsIfAllowed() {
        if (AdFlowController.nativeLanguage) {
            AdManager.getInterPool().loadAd(
                activity,
                60000L,
                2
            )
        }

        // The second native load runs 500 ms later as a type 2 SplashTask.
        if (AdFlowController.secondNativeLanguageAds) {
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
