package com.fenvano.ads.interstitial

import ads.core.AdEventListener
import ads.interstitial.pool.IntersAdUnit
import android.content.Context
import com.google.android.gms.ads.interstitial.InterstitialAd
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class LoadRetryLoop(
    private val maxRetries: Int,
    private val holder: IntersAdUnit,
    private val context: Context,
    private val listener: AdEventListener,
) {

    suspend fun run(): InterstitialAd? = run {
        var retries = this.maxRetries
        // Single-shot load first attempt
        holder.ad = IntersAdUnit.loadOnce(retries, context, listener, holder)
        // A zero maxRetries means only the first load runs.
        if (holder.ad == null && retries > 0) {
            // Then a bounded retry loop with exponential backoff
            holder.ad = IntersAdUnit.loadOnce(retries, context, listener, holder)
            while (true) {
                retries -= 1
                // Stops on a loaded ad or once retries reaches zero, before any wait.
                if (holder.ad != null || retries <= 0) break
                withContext(Dispatchers.Default) {
                    // Attempt stays at maxRetries, so the wait doubles as retries falls:
                    // maxRetries 3 gives 2, then 4 s.
                    RetryDelay(this@LoadRetryLoop.maxRetries, retries).run()
                }
                holder.ad = IntersAdUnit.loadOnce(retries, context, listener, holder)
            }
        }
        holder.ad
    }
}
