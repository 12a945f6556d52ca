/*
 * Watches the personal native ad status and, on each emission, caches one ready ad on the activity
 * and shows it in the medium container. It needs activity.binding to be set first, since the
 * non-null assertion throws otherwise.
 */
package expense.tracker.budget.manager.ui.activity

import app.ads.listeners.AdManager
import android.view.View
import com.fenvano.ads.base.AdStatus
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.collectLatest
import ads.nativeunit.NativeAd

class LoanResultActivityLoadNativeMediumAdsClosure(
    private val activity: LoanResultActivity
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        AdManager.nativePersonal.adStatus.collectLatest { adStatus ->
            if (adStatus == AdStatus.Ready) {
                // Fetch only while nothing is cached, so later Ready emissions keep the first ad.
                if (activity.nativeAd == null) {
                    activity.nativeAd = AdManager.nativePersonal.findReadyAd(activity, true, null) as NativeAd?
                }
            }
            if (adStatus != AdStatus.Shown) {
                activity.binding!!.adNativeMediumContainer.adNativeLayout.visibility = View.VISIBLE
                activity.nativeAd?.showAd(activity.binding!!.adNativeMediumContainer.adNativeContainer)
            }
        }
    }
}
