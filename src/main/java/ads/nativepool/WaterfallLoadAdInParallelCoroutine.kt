/*
 * Loads one unit with the caller's timeout and retry count, and ignores whether the load
 * succeeded. The SuspendBlock wrapper lets a waterfall pool launch one block for each unit.
 */
package ads.nativepool

import android.content.Context
import ads.nativeunit.NativeAdUnit
import com.fenvano.ads.base.SuspendBlock

internal suspend fun waterfallLoadAdInParallel(unit: NativeAdUnit, context: Context, timeoutMillis: Long, maxRetries: Int) {
    unit.loadAd(context, timeoutMillis, maxRetries)
}

/** The launchable form NativeAdWaterfallPool starts in its scope, one per unit. */
class WaterfallLoadAdInParallelCoroutine(
    private val unit: NativeAdUnit,
    private val context: Context,
    private val timeoutMillis: Long,
    private val maxRetries: Int,
) : SuspendBlock<Unit>() {
    override suspend fun invoke() = waterfallLoadAdInParallel(unit, context, timeoutMillis, maxRetries)
}
