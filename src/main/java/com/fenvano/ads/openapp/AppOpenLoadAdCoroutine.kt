/*
 * Runs the app open retry loop under one overall time limit and records the outcome on the unit. A
 * returned ad stores the ad and load time and sets Ready. A timeout or null result sets Failure.
 * The call returns true only when an ad arrived.
 */
package com.fenvano.ads.openapp

import ads.appopen.AppOpenAdUnit
import ads.core.AdEventListener
import com.fenvano.ads.base.SuspendBlock
import android.content.Context
import com.fenvano.ads.base.AdStatus
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.withTimeoutOrNull

class AppOpenLoadAdCoroutine(
    private val maxRetries: Int,
    private val timeoutMillis: Long,
    private val adUnit: AppOpenAdUnit,
    private val context: Context,
    private val callback: AdEventListener?,
) : SuspendBlock<Boolean>() {
    override suspend fun invoke(): Boolean {
        return try {
            // withTimeoutOrNull returns null when the limit elapses, so a timeout lands in the
            // Failure branch rather than the catch below.
            withTimeoutOrNull(timeoutMillis) {
                AppOpenLoadRetryLoop(maxRetries, adUnit, context, callback).invoke()
            }
        } catch (e: CancellationException) {
            // A cancelled caller also leaves Failure, so a later call loads again.
            adUnit.status.value = AdStatus.Failure
            throw e
        }?.let {
            // The loop has already written this field; it is set again together with the load time
            // and Ready status.
            adUnit.appOpenAd = it
            adUnit.loadTime = System.currentTimeMillis()
            adUnit.status.value = AdStatus.Ready
            true
        } ?: run {
            adUnit.status.value = AdStatus.Failure
            false
        }
    }
}
