/*
 * Logs a unit's load cancellation as an error, with the unit's alias and the throwable's message,
 * if any.
 */
package ads.interstitial.work

import android.util.Log
import ads.interstitial.pool.IntersAdUnit

class LoadCancelLogger(private val adUnit: IntersAdUnit) : (Throwable?) -> Unit {
    override fun invoke(throwable: Throwable?) {
        Log.e(
            "ads_IntersAdUnit",
            "loadAd: ${adUnit.alias} canceled: ${throwable?.message}"
        )
    }
}
