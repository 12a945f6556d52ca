/*
 * Shows an interstitial from the pool on an activity, but only while that activity is neither
 * finishing nor destroyed. If it is, the check runs once more after a short wait.
 */
package com.fenvano.ads.interstitial

import ads.core.AdEventListener
import ads.interstitial.pool.IntersAdPool
import ads.interstitial.pool.IntersAdUnit
import android.app.Activity
import kotlinx.coroutines.delay

class ShowAdsCoroutine(
    private val activity: Activity,
    private val listener: AdEventListener,
    private val pool: IntersAdPool,
    private val adUnit: IntersAdUnit,
    private val showImmediately: Boolean,
) {

    /**
     * Both checks run in the calling coroutine. The 500 ms delay suspends rather than blocks, so
     * cancelling the caller during it drops the show.
     */
    suspend fun run() {
        when {
            !activity.isFinishing && !activity.isDestroyed -> IntersAdPool.reallyShowInter(
                activity,
                listener,
                pool,
                adUnit,
                showImmediately
            )

            else -> {
                // Wait for 500 milliseconds
                delay(500)

                //again check if activity is valid or not
                when {
                    // If the activity is still finishing or destroyed after the wait, nothing is
                    // shown and this class makes no listener call.
                    !activity.isFinishing && !activity.isDestroyed -> IntersAdPool.reallyShowInter(
                        activity,
                        listener,
                        pool,
                        adUnit,
                        showImmediately
                    )
                }
            }
        }
    }
}
