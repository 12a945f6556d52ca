/*
 * Watches the personal native ad status and, on each emission, caches one ready ad on the activity
 * and shows it in the small special container. It uses the same activity.nativeAd field as the
 * medium-container class, so an ad cached by either is reused by the other.
 */
package expense.tracker.budget.manager.ui.activity

import app.ads.listeners.AdManager
import android.view.View
import com.fenvano.ads.base.AdStatus
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.collectLatest
import ads.nativeunit.NativeAd

class LoanResultActivityLoadNativeSmallSpecialAdsClosure(
    private val activity: LoanResultActivity
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        AdManager.nativePersonal.adStatus.collectLatest { adStatus ->
            if (adStatus == AdStatus.Ready) {
                if (activity.nativeAd == null) {
                    activity.nativeAd = AdManager.nativePersonal.findReadyAd(activity, true, null) as NativeAd?
                }
            }
            // Any status except Shown reveals the layout and, if an ad is cached, shows it.
            if (adStatus != AdStatus.Shown) {
                activity.binding!!.adNativeSmallSpecialContainer.adNativeLayout.visibility = View.VISIBLE
                activity.nativeAd?.showAd(activity.binding!!.adNativeSmallSpecialContainer.adNativeContainer)
            }
        }
    }
}
