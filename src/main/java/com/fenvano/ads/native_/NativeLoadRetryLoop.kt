/*
 * Fetches a native ad and, while the fetch returns null, waits and fetches again up to maxRetries
 * more times, returning the first ad or null.
 */
package com.fenvano.ads.native_

import ads.nativeunit.NativeAdUnit
import android.content.Context
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class NativeLoadRetryLoop(
    private val maxRetries: Int,
    private val adUnit: NativeAdUnit,
    private val context: Context,
) {
    suspend operator fun invoke(): com.google.android.gms.ads.nativead.NativeAd? {
        // The counter is passed by reference to NativeRetryDelay, which reads the remaining count
        // to size each wait.
        val attempts = Ref.IntRef().apply { element = maxRetries }
        var result = adUnit.fetchAd(context)
        while (result == null && attempts.element > 0) {
            --attempts.element
            withContext(Dispatchers.IO) {
                NativeRetryDelay(maxRetries, attempts).invoke()
            }
            result = adUnit.fetchAd(context)
        }
        return result
    }
}
