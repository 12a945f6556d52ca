/*
 * Loads a pool's units one after another and stops at the first whose load reports success. The
 * function is wrapped in a SuspendBlock so the pool can launch this sequence.
 */
package ads.nativepool

import android.content.Context
import ads.nativeunit.NativeAdPool
import com.fenvano.ads.base.SuspendBlock

internal suspend fun loadAdInAlternative(pool: NativeAdPool, context: Context, timeoutMillis: Long, maxRetries: Int) {
    // Units are tried in list order. An empty pool returns at once without loading anything.
    for (unit in pool.units) {
        val status = unit.loadAd(context, timeoutMillis, maxRetries)
        // A true result ends the loop, so later units in the list are never requested.
        if (status) {
            break
        }
    }
}

/** The launchable form NativeAdPool starts in its scope. */
class LoadAdInAlternativeCoroutine(
    private val pool: NativeAdPool,
    private val context: Context,
    private val timeoutMillis: Long,
    private val maxRetries: Int,
) : SuspendBlock<Unit>() {
    override suspend fun invoke() = loadAdInAlternative(pool, context, timeoutMillis, maxRetries)
}
