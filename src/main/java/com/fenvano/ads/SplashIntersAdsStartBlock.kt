package com.fenvano.ads

import android.util.Log
import com.fenvano.ads.base.SuspendBlock
import kotlinx.coroutines.delay
import splash.SplashAdState

/**
 * Launched when the splash interstitial shows: no other interstitial may follow it until
 * SplashAdState.safeTimeout ms have passed.
 */
class SplashIntersAdsStartBlock : SuspendBlock<Unit>() {
    override suspend fun invoke() {
        SplashAdState.isSafeForOthers = false
        Log.i("ads_splash", "not safe for other inters for ${SplashAdState.safeTimeout} ms")
        try {
            // finally restores the flag even when the coroutine is cancelled during the wait, so
            // other interstitials are not held back for good.
            delay(SplashAdState.safeTimeout.toLong())
        } finally {
            SplashAdState.isSafeForOthers = true
        }
    }
}
