/*
 * Retries app open ad fetches with growing pauses, the same way the native loop does. Each fetch
 * is callback based, so the continuation is handed to AppOpenAdUnit.fetchAd and resumed when the
 * fetch reports back. Every result is written straight into adUnit.appOpenAd, and the loop tests
 * that field to decide whether to retry.
 */
package com.fenvano.ads.openapp

import ads.appopen.AppOpenAdUnit
import ads.core.AdEventListener
import android.content.Context
import com.google.android.gms.ads.appopen.AppOpenAd
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class AppOpenLoadRetryLoop(
    private val maxRetries: Int,
    private val adUnit: AppOpenAdUnit,
    private val context: Context,
    private val callback: AdEventListener?,
) {
    suspend fun invoke(): AppOpenAd? {
        val attempts = Ref.IntRef().apply { element = maxRetries }
        // The lambda's return value is used directly if fetchAd returns a result immediately.
        // Otherwise the coroutine suspends until the continuation is resumed. Without
        // interception, it continues on whichever thread resumes it.
        adUnit.appOpenAd = suspendCoroutineUninterceptedOrReturn<AppOpenAd?> { AppOpenAdUnit.fetchAd(adUnit, context, callback, it) }
        while (adUnit.appOpenAd == null && attempts.element > 0) {
            --attempts.element
            withContext(Dispatchers.IO) {
                AppOpenRetryDelay(maxRetries, attempts).invoke()
            }
            adUnit.appOpenAd = suspendCoroutineUninterceptedOrReturn<AppOpenAd?> { AppOpenAdUnit.fetchAd(adUnit, context, callback, it) }
        }
        return adUnit.appOpenAd
    }
}
