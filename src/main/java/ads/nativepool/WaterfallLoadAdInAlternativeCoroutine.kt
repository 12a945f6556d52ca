package ads.nativepool

import android.content.Context
import ads.nativeunit.NativeAdWaterfallPool
import com.fenvano.ads.base.SuspendBlock

internal suspend fun waterfallLoadAdInAlternative(
    pool: NativeAdWaterfallPool,
    maxRetries: Int,
    context: Context,
    timeoutMillis: Long,
) {
    // With an empty pool the loop never runs and nothing is loaded.
    val units = pool.units
    val unitsSize = units.size
    // The loop stops at the first unit that reports success.
    for (i in units.indices) {
        // only the last unit of the waterfall is loaded with the given maxRetries
        val unitRetries = if (i == unitsSize - 1) maxRetries else 0
        val status = units[i].loadAd(context, timeoutMillis, unitRetries)
        if (status) {
            break
        }
    }
}

/** The launchable form NativeAdWaterfallPool starts in its scope. */
class WaterfallLoadAdInAlternativeCoroutine(
    private val pool: NativeAdWaterfallPool,
    private val maxRetries: Int,
    private val context: Context,
    private val timeoutMillis: Long,
) : SuspendBlock<Unit>() {
    override suspend fun invoke() = waterfallLoadAdInAlternative(pool, maxRetries, context, timeoutMillis)
}
