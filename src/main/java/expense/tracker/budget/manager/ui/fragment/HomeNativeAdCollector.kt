/*
 * Collects the home native ad unit's status flow. It fetches a ready ad into the fragment's
 * nativeAd field and shows it in the ad container while the status is anything but Shown.
 */
package expense.tracker.budget.manager.ui.fragment

import app.ads.listeners.AdManager
import android.widget.FrameLayout
import com.fenvano.ads.base.AdStatus
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.collectLatest
import ads.nativeunit.NativeAd

internal class HomeNativeAdCollector(private val fragment: HomeFragment) : suspend (CoroutineScope) -> Unit {

	override suspend fun invoke(scope: CoroutineScope) {
		// Loads the native ad once it is ready and keeps it attached until it has been shown
		AdManager.nativeHome.adStatus.collectLatest { status: AdStatus ->
			if (status == AdStatus.Ready) {
				// The fetch runs only while nativeAd is null, so later Ready statuses reuse the ad
				// already held.
				if (fragment.nativeAd == null) {
					val context = fragment.requireContext()
					fragment.nativeAd = AdManager.nativeHome.findReadyAd(context, true, null) as NativeAd
				}
			}
			// This also runs for the Ready status that just fetched the ad, and collectLatest
			// cancels the block when a newer status arrives.
			if (status != AdStatus.Shown) {
				val ad = fragment.nativeAd
				if (ad != null) {
					val adNativeContainer: FrameLayout = fragment.binding!!.adNativeContainer.adNativeContainer
					ad.showAd(adNativeContainer)
				}
			}
		}
	}
}
