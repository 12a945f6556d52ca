package ads.nativepool

import android.content.Context
import ads.nativeunit.NativeAdPool

internal suspend fun loadAdInAlternative(pool: NativeAdPool, context: Context, timeoutMillis: Long, priority: Int) {
    // Units are tried in list order. The first success stops the loop, so later units are not
    // loaded.
    for (unit in pool.units) {
        val status = unit.loadAd(context, timeoutMillis, priority)
        if (status) {
            break
        }
    }
}
