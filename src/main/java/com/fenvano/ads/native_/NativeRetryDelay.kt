/*
 * Suspends for a retry pause whose length grows as the shared attempts counter drops.
 */
package com.fenvano.ads.native_

import java.util.concurrent.TimeUnit
import kotlin.jvm.internal.Ref
import kotlin.math.pow
import kotlinx.coroutines.delay

class NativeRetryDelay(
    private val retryCount: Int,
    private val attempts: Ref.IntRef,
) {
    suspend fun invoke() {
        // Exponential backoff: waits 2^n seconds before the next attempt
        val delayTime = TimeUnit.SECONDS.toMillis(
            (2.0.pow(minOf(retryCount, retryCount - attempts.element).toDouble())).toLong()
        )
        // With retryCount 3, the counter reads 2, 1 and 0 on successive retries, so the exponent
        // is 1, 2 and 3 and the waits are 2 s, 4 s and 8 s.
        delay(delayTime)
    }
}
