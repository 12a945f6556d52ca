/*
 * Waits 2^(attempt - retries) seconds, capped at 2^attempt. For example, attempt 3 and retries 2
 * give min(8, 2) = 2 s.
 */
package com.fenvano.ads.interstitial

import java.util.concurrent.TimeUnit
import kotlin.math.min
import kotlin.math.pow
import kotlinx.coroutines.delay

class RetryDelay(private val attempt: Int, private val retries: Int) {

    suspend fun run() {
        delay(
            TimeUnit.SECONDS.toMillis(
                min(
                    (2.0.pow(attempt)),
                    (2.0.pow(attempt - retries))
                ).toLong()
            )
        )
    }
}
