/*
 * Loads one interstitial ad into a unit through LoadRetryLoop, under a single time limit that
 * covers every retry and backoff. On success the unit gets the ad, the load time and Ready. A
 * timeout, a null result or a cancelled caller leaves Failure.
 */
package com.fenvano.ads.interstitial

import ads.core.AdEventListener
import ads.interstitial.pool.IntersAdUnit
import android.content.Context
import com.fenvano.ads.base.AdStatus
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.withTimeoutOrNull

class LoadAdCoroutine(
    private val timeoutMillis: Long,
    private val holder: IntersAdUnit,
    private val maxRetries: Int,
    private val context: Context,
    private val listener: AdEventListener,
) {

    suspend fun run(): Boolean {
        val loaded = try {
            withTimeoutOrNull(timeoutMillis) {
                LoadRetryLoop(this@LoadAdCoroutine.maxRetries, holder, context, listener).run()
            }
        } catch (e: CancellationException) {
            // A cancelled caller also leaves Failure, so a later call loads again.
            holder.status.value = AdStatus.Failure
            throw e
        }
        // withTimeoutOrNull returns null both on timeout and when the loop finds no ad, so either
        // case returns false.
        return loaded?.let {
            holder.ad = it
            holder.loadedAt = System.currentTimeMillis()
            holder.status.value = AdStatus.Ready
            true
        } ?: (false.also { holder.status.value = AdStatus.Failure })
    }
}
