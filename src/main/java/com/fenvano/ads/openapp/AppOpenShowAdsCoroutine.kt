/*
 * Shows an app open ad from the AppOpenManager pool in the current activity, after a 200 ms pause.
 * It stops early when there is no activity or the pool is null. A disabled pool, a recent previous
 * ad or a pool that is not Ready reports onFailed to the callback. Otherwise it takes a ready
 * unit. A Ready unit holding an ad gets a full-screen callback and is shown. Every other unit
 * state instead calls the forwarding listener's onAdLoaded.
 */
package com.fenvano.ads.openapp

import ads.appopen.AppOpenManager
import ads.appopen.AppOpenAdUnit
import ads.interstitial.pool.ForwardingAdListener
import ads.interstitial.pool.FullScreenCallbackListener
import android.util.Log
import com.fenvano.ads.base.AdStatus
import com.fenvano.ads.base.SuspendBlock
import kotlinx.coroutines.delay

class AppOpenShowAdsCoroutine : SuspendBlock<Unit>() {
    override suspend fun invoke() {
        delay(200)
        if (AppOpenManager.currentActivity.get() == null) return
        // The activity reference is read a second time here, after the null check above.
        val activity = AppOpenManager.currentActivity.get()!!
        val callback = AppOpenManager.adCallback
        val pool = AppOpenManager.pool
        pool?.let { adPool ->
            Log.d(adPool.logTag, "showAds pool: ${adPool.tag}")
            if (!adPool.enabled) {
                Log.e(adPool.logTag, "showAds: pool ${adPool.tag} disabled")
                callback?.onFailed()
                return
            }
            // Too little time has passed since the last shown ad
            if (System.currentTimeMillis() - ads.interstitial.InterstitialSafeTimer.lastShownAt <= ads.interstitial.InterstitialSafeTimer.safeTimeout) {
                Log.e(adPool.logTag, "showAd Pool: ${adPool.tag} not enough time")
                callback?.onFailed()
                return
            }
            if (adPool.getStatus() != AdStatus.Ready) {
                Log.e(adPool.logTag, "showAds: pool ${adPool.tag} not ready")
                callback?.onFailed()
                return
            }
            // A null unit ends the call without reaching either callback.
            val adUnit = adPool.getReadyAd(activity, false, null) as AppOpenAdUnit?
            adUnit?.let { appOpenAd ->
                val forwardingListener = ForwardingAdListener(false, callback, adPool, activity)
                Log.d(appOpenAd.logTag, "showAd: ${appOpenAd.tag} - status: ${appOpenAd.status.value}")
                // Init, Loading, Failure and Shown all go to onAdLoaded, the same as a Ready unit
                // with no ad.
                when (appOpenAd.status.value) {
                    AdStatus.Init,
                    AdStatus.Loading -> {
                        Log.e(appOpenAd.logTag, "showAd: ${appOpenAd.tag} not ready")
                        forwardingListener.onAdLoaded()
                    }
                    AdStatus.Failure -> {
                        Log.e(appOpenAd.logTag, "showAd: ${appOpenAd.tag} failed to load")
                        forwardingListener.onAdLoaded()
                    }
                    AdStatus.Ready -> {
                        val ad = appOpenAd.appOpenAd
                        if (ad != null) {
                            // The callback is installed before show so that full-screen events
                            // from this ad reach the forwarding listener and pool.
                            ad.fullScreenContentCallback = FullScreenCallbackListener(forwardingListener, appOpenAd, 1)
                            ad.show(activity)
                        } else {
                            forwardingListener.onAdLoaded()
                        }
                    }
                    AdStatus.Shown -> {
                        Log.e(appOpenAd.logTag, "showAd: ${appOpenAd.tag} already shown")
                        forwardingListener.onAdLoaded()
                    }
                }
            }
        }
    }
}
