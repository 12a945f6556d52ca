/*
 * Handles ad events for several placements with one listener type, branching on kind. Kinds 0–3
 * are the language and onboarding natives. They flag loads and clicks in AdFlowController, notify
 * AppOpenManager on load, log load failures, and report revenue to AdRevenueLogger under a fixed
 * native label. Kind 4 is the splash interstitial. It dismisses the shared SplashAdState loading
 * dialog, sets the splash show status, cancels the splash jobs and forwards its events to the
 * delegate. Every kind other than 0–3 marks the splash state failed on a load failure, and
 * forwards loads, load failures and paid-with-info events to the delegate.
 */
package app.ads.listeners

import android.content.Context
import android.os.Handler
import android.os.Looper
import android.util.Log
import com.fenvano.ads.SplashIntersAds.ShowStatus
import com.fenvano.ads.SplashIntersAdsStartBlock
import com.google.android.gms.ads.AdError
import com.google.android.gms.ads.AdValue
import com.google.android.gms.ads.ResponseInfo
import ads.core.AdEventListener
import prefs.AdFlowController
import ads.appopen.AppOpenManager
import analytics.AdRevenueLogger
import kotlinx.coroutines.launch
import splash.SplashAdState

/**
 * Ad listener shared by several placements.
 * For kinds 0..3 [listener] holds the alias and [payload] the ad unit id;
 * for every other kind [listener] is the delegate listener and [payload] a [Context].
 */
class AdEventHandler(
    private val kind: Int,
    private val listener: Any?,
    private val payload: Any?,
) : AdEventListener() {

    /**
     * Kinds 0 and 1 mark the language native as loaded and kinds 2 and 3 mark the onboarding
     * native, and both also notify AppOpenManager. Every other kind is passed on unchanged to the
     * delegate listener.
     */
    override fun onAdLoaded(adUnitId: String) {
        when (kind) {
            0, 1 -> {
                AppOpenManager.notifyAdLoaded()
                AdFlowController.setLanguageNativeLoaded(true)
            }

            2, 3 -> {
                AppOpenManager.notifyAdLoaded()
                AdFlowController.setObNativeLoaded(true)
            }

            else -> (listener as AdEventListener?)?.onAdLoaded(adUnitId)
        }
    }

    override fun onAdShown(adUnitId: String) {
        when (kind) {
            // Kind 4 closes the splash loading dialog once the ad is on screen. Any error from
            // that dismiss is printed and ignored, so the start block and the delegate still run.
            4 -> {
                try {
                    Log.e("@@@XXX", "adShown loadingDialog = ${SplashAdState.loadingDialog}")
                    SplashAdState.loadingDialog?.dismiss()
                } catch (e: Exception) {
                    e.printStackTrace()
                }
                // The start block is launched in SplashAdState.scope, so it may finish after this
                // method returns and after the delegate has been notified.
                SplashAdState.scope.launch { SplashIntersAdsStartBlock().invoke() }
                (listener as AdEventListener?)?.onAdShown(adUnitId)
            }
        }
    }

    override fun onAdShowFailed(adUnitId: String, error: AdError) {
        when (kind) {
            4 -> {
                // adFailed is set before the delegate is called, so the delegate already sees the
                // failure. The show status becomes FAIL only after the delegate returns, and the
                // dialog is closed last.
                SplashAdState.adFailed = true
                (listener as AdEventListener?)?.onAdShowFailed(adUnitId, error)
                SplashAdState.showStatus.setStatus(ShowStatus.FAIL)
                try {
                    SplashAdState.loadingDialog?.dismiss()
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
            else -> super.onAdShowFailed(adUnitId, error)
        }
    }

    /**
     * Kinds 0 and 1 only log. Kinds 2 and 3 also send an event named after the alias, so alias
     * "ob1" gives "adFailed_ob1". A null alias appears as the text "null" in both the log and the
     * event name.
     */
    override fun onAdFailedToLoad(adUnitId: String, error: AdError) {
        when (kind) {
            0 -> {
                val alias = listener as String?
                val msg = String.format(
                    "alias: %s ,domain: %s, code: %d, message: %s",
                    alias,
                    error.domain,
                    error.code,
                    error.message
                )
                Log.e("@@@XXX", msg)
            }
            1 -> {
                val alias = listener as String?
                val msg = String.format(
                    "alias: %s ,domain: %s, code: %d, message: %s",
                    alias,
                    error.domain,
                    error.code,
                    error.message
                )
                Log.e("@@@XXX", msg)
            }
            2 -> {
                val alias = listener as String?
                val msg = String.format(
                    "alias: %s ,domain: %s, code: %d, message: %s",
                    alias,
                    error.domain,
                    error.code,
                    error.message
                )
                Log.e("@@@XXX", msg)
                val eventName = "adFailed_${alias}"
                // When AdRevenueLogger.firebaseAnalytics is null, the event is skipped but the Log.d
                // line below still runs.
                AdRevenueLogger.firebaseAnalytics?.logEvent(eventName, null)
                Log.d("@@@XXX", "Event: $eventName")
            }
            3 -> {
                val alias = listener as String?
                val msg = String.format(
                    "alias: %s ,domain: %s, code: %d, message: %s",
                    alias,
                    error.domain,
                    error.code,
                    error.message
                )
                Log.e("@@@XXX", msg)
                val eventName = "adFailed_${alias}"
                AdRevenueLogger.firebaseAnalytics?.logEvent(eventName, null)
                Log.d("@@@XXX", "Event: $eventName")
            }
            else -> {
                // Every kind other than 0–3, the splash interstitial included, marks the shared
                // splash state as failed before forwarding to the delegate.
                SplashAdState.adFailed = true
                (listener as AdEventListener?)?.onAdFailedToLoad(adUnitId, error)
            }
        }
    }

    override fun onAdClicked(adUnitId: String) {
        // Kinds other than 0–4 ignore clicks.
        when (kind) {
            4 -> {(listener as AdEventListener?)?.onAdClicked(adUnitId)}
            // A click on a language or onboarding native is remembered for the screens' guide.
            0, 1 -> AdFlowController.setAlreadyClickLanguageAds(true)
            2, 3 -> AdFlowController.setAlreadyClickObAds(true)
        }
    }

    override fun onPaidEvent(adValue: AdValue) {
        // Only kinds 0–3 report here. Other kinds, including the splash interstitial, reach the
        // delegate only through onPaidEventWithInfo.
        when (kind) {
            0 -> {
                // payload is both the second logging argument and the key for revenue tracking. A
                // payload that is not a String makes this cast throw.
                val alias = payload as String
                AdRevenueLogger.logAdImpression("NativeLanguage2", alias, adValue, null)
                AdRevenueLogger.trackAdjustRevenue(alias, adValue, null)
            }
            1 -> {
                val alias = payload as String
                // Kinds 0 and 1 differ only in their fixed label, while kinds 2 and 3 share
                // "NativeOB" and behave the same.
                AdRevenueLogger.logAdImpression("NativeLanguage1", alias, adValue, null)
                AdRevenueLogger.trackAdjustRevenue(alias, adValue, null)
            }
            2 -> {
                val alias = payload as String
                AdRevenueLogger.logAdImpression("NativeOB", alias, adValue, null)
                AdRevenueLogger.trackAdjustRevenue(alias, adValue, null)
            }
            3 -> {
                val alias = payload as String
                AdRevenueLogger.logAdImpression("NativeOB", alias, adValue, null)
                AdRevenueLogger.trackAdjustRevenue(alias, adValue, null)
            }
        }
    }

    override fun onPaidEventWithInfo(
        adValue: AdValue,
        responseInfo: ResponseInfo?
    ) {
        // The labels match onPaidEvent, with the response info passed through. Every other kind
        // forwards to the delegate instead of logging here.
        when (kind) {
            0 -> {
                val alias = payload as String
                AdRevenueLogger.logAdImpression("NativeLanguage2", alias, adValue, responseInfo)
                AdRevenueLogger.trackAdjustRevenue(alias, adValue, responseInfo)
            }
            1 -> {
                val alias = payload as String
                AdRevenueLogger.logAdImpression("NativeLanguage1", alias, adValue, responseInfo)
                AdRevenueLogger.trackAdjustRevenue(alias, adValue, responseInfo)
            }
            2 -> {
                val alias = payload as String
                AdRevenueLogger.logAdImpression("NativeOB", alias, adValue, responseInfo)
                AdRevenueLogger.trackAdjustRevenue(alias, adValue, responseInfo)
            }
            3 -> {
                val alias = payload as String
                AdRevenueLogger.logAdImpression("NativeOB", alias, adValue, responseInfo)
                AdRevenueLogger.trackAdjustRevenue(alias, adValue, responseInfo)
            }
            else -> (listener as AdEventListener?)?.onPaidEventWithInfo(adValue, responseInfo)
        }
    }

    override fun onAdDismissedFullScreenContent(adUnitId: String) {
        when (kind) {
            4 -> {
                // The dialog is closed one second later on the main thread, and runCatching
                // swallows any error from that delayed dismiss.
                Handler(Looper.getMainLooper()).postDelayed(
                    Runnable { runCatching { SplashAdState.loadingDialog?.dismiss() } },
                    1000
                )
                // Both splash jobs are cancelled before the delegate learns of the dismiss. A null
                // job is skipped.
                SplashAdState.loadJob?.cancel(null)
                SplashAdState.showJob?.cancel(null)
                (listener as AdEventListener?)?.onAdDismissedFullScreenContent(adUnitId)
            }
        }
    }

    override fun onAdImpression(adUnitId: String) {
        // Only kind 4 forwards impressions; the natives and other kinds ignore them.
        when (kind) {
            4 -> {(listener as AdEventListener?)?.onAdImpression(adUnitId)}
        }
    }

}
