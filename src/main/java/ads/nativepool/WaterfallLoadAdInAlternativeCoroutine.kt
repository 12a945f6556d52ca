package ads.nativepool

import android.content.Context
import ads.nativeunit.NativeAdWaterfallPool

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
        val priority1 = if (i == unitsSize - 1) priority else 0
        val status = units[i].loadAd(context, timeoutMillis, priority1)
        if (status) {
            break
        }
    }
}
