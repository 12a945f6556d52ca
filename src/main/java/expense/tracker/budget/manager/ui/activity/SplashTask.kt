/*
 * A Runnable that starts splash ad work according to its type. Type 0 first stores the splash
 * setup in SplashAdState: the allowed screen, an optional interstitial pool, the safe timeout and
 * a 23000 ms timeout. It then blocks until a network check returns. Offline it navigates at once;
 * online it launches coroutines in the activity's lifecycleScope that load the interstitial, start
 * the splash ads and run the timer. Last, when app resume ads are enabled, it posts itself again
 * as type 1 after 100 ms, and that type loads the app open pool.
 */
package expense.tracker.budget.manager.ui.activity

import app.ads.listeners.AdManager
import android.os.Handler
import android.os.Looper
import android.util.Log
import androidx.lifecycle.lifecycleScope
import ads.appopen.AppOpenManager
import ads.PaidEventListener
import expense.tracker.budget.manager.R
import ads.interstitial.pool.IntersAdPool
import ads.interstitial.pool.IntersAdUnit
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import prefs.AdFlowController
import splash.SplashAdState

// type 0: set up and start the splash interstitial, 1: load the app open ad, otherwise: load the second native ad
class SplashTask(val activity: SplashActivity, val type: Int) : Runnable {

    override fun run() {
        when (type) {
            0 -> {
                // Each preference pair gives the key as first and the fallback as second, and the
                // fallback is used when the key is unset.
                val shouldLoadInters = AdFlowController.preferences.getBoolean(
                    AdFlowController.splashInter.first,
                    AdFlowController.splashInter.second
                )

                // allowScreen is set here to SplashActivity, and its name is compared against
                // SplashActivity further down before any ad jobs start.
                SplashAdState.allowScreen = SplashActivity::class.java

                if (shouldLoadInters) {
                    val adUnits = arrayOf(
                        IntersAdUnit(
                            "ca-app-pub-XXXXXXXXXXXXXXXX/XXXXXXXXXX",
                            "ads_splash"
                        )
                    )
                    // With the flag off no pool is created here, and SplashAdState.intersPool
                    // keeps whatever value it already held.
                    SplashAdState.intersPool = IntersAdPool(adUnits, "ads_splash" + "_inters", true, shouldCheckSafeWhenShow = false, loadingDelayMillis = 0L, disableCrossIntervalWithOthers = true)
                }
                SplashAdState.safeTimeout = AdFlowController.preferences.getInt(
                    AdFlowController.safeTimeoutForOtherInters.first,
                    AdFlowController.safeTimeoutForOtherInters.second
                )
                SplashAdState.timeoutMillis = 23000L

                val callback = SplashAdCallback(activity)
                val context = activity.applicationContext
                var hasInternet = false
                // runBlocking holds the rest of this method until the network check returns, so
                // the branch below uses its result.
                runBlocking {
                    hasInternet = registerNetworkCallbackAndCheck(context)
                }
                if (!hasInternet) {
                    // Offline, onAdShown is called with an empty unit id to navigate and to record
                    // the show time; no interstitial is loaded.
                    callback.onAdShown("")
                    Log.e("ads_splash", "No internet connection")
                } else {
                    // With no pool, the flagged native ads are started and the user is moved on at
                    // once, and control still goes on to the allowScreen check below.
                    if (SplashAdState.intersPool == null) {
                        callback.showAdsIfAllowed()
                        callback.onAdShown("")
                    }
                    if (SplashAdState.allowScreen.name != SplashActivity::class.java.name) {
                        Log.e("ads_splash", "Splash does not allowed show in " + SplashActivity::class.java.name)
                    } else {
                        activity.lifecycleScope.launch {
                            loadSplashInters(context,callback)
                        }
                        // adsStarted is cleared before the start job and the timer job are
                        // launched.
                        SplashAdState.adsStarted = false
                        SplashAdState.intersPool?.loadingText = activity.getString(R.string.loading_ads)
                        // Both jobs are kept in SplashAdState, the start job on the main
                        // dispatcher and the timer on Default, so they can be reached after this
                        // method returns.
                        SplashAdState.startJob = activity.lifecycleScope.launch(Dispatchers.Main) {
                            startSplashAds(activity, activity, callback, context)
                        }
                        SplashAdState.timerJob = activity.lifecycleScope.launch(Dispatchers.Default) {
                            startTimer(activity,callback)
                        }
                    }
                }

                // This check runs for type 0 whichever branch was taken above, offline included.
                val isStartEnabled =  AdFlowController.preferences.getBoolean(
                    AdFlowController.appResumeAds.first,
                    AdFlowController.appResumeAds.second
                )
                
                if (isStartEnabled) {
                    Handler(Looper.getMainLooper()).postDelayed(
                        SplashTask(
                            activity,
                            1
                        ), 100
                    )
                }
            }

            1 -> {
                // If the pool is null, nothing is loaded; PaidEventListener(1) receives the paid
                // events of the app open ads.
                AppOpenManager.pool?.loadAds(activity.applicationContext, 30000L, 2, PaidEventListener(1))
            }

            else -> {
                AdManager.secondNativeLanguage.loadAds(
                    activity,
                    60000L,
                    2
                )
            }
        }
    }
}
