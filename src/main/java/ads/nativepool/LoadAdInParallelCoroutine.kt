package ads.nativepool

import android.content.Context
import ads.nativeunit.NativeAdUnit

/**
 * Loads only this one unit, and the success flag is ignored.
 */
internal suspend fun loadAdInParallel(unit: NativeAdUnit, context: Context, timeoutMillis: Long, priority: Int) {
    unit.loadAd(context, timeoutMillis, priority)
}
