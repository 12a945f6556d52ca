package ads.nativepool

import android.content.Context
import ads.nativeunit.NativeAdWaterfallPool
import com.fenvano.ads.base.SuspendBlock

internal suspend fun waterfallLoadAdInAlternative(
    pool: NativeAdWaterfallPool,
    priority: Int,
    context: Context,
    timeoutMillis: Long,
) {
    // With an empty pool the loop never runs and nothing is loaded.
    val units = pool.units
    val unitsSize = units.size
    // The loop stops at the first unit that reports success.
    for (i in units.indices) {
        // only the last unit of the waterfall is loaded with the given priority
        val unitPriority = if (i == unitsSize - 1) priority else 0
        val status = units[i].loadAd(context, timeoutMillis, unitPriority)
        if (status) {
            break
        }
    }
}

/** The launchable form NativeAdWaterfallPool starts in its scope. */
class WaterfallLoadAdInAlternativeCoroutine(
    private val pool: NativeAdWaterfallPool,
    private val priority: Int,
    private val context: Context,
    private val timeoutMillis: Long,
) : SuspendBlock<Unit>() {
    override suspend fun invoke() = waterfallLoadAdInAlternative(pool, priority, context, timeoutMillis)
}
