package ads.core

import com.google.android.gms.ads.AdValue
import com.google.android.gms.ads.OnPaidEventListener
import com.google.android.gms.ads.appopen.AppOpenAd
import com.google.android.gms.ads.interstitial.InterstitialAd

/**
 * The SDK's paid-event listener for one full-screen ad: hands the value, and the ad's response
 * info, to the app listener.
 */
class PaidEventHandler(
    private val listener: AdEventListener?,
    private val ad: Any?,
    private val unit: AdUnit,
    private val kind: Int,
    private val flags: Int,
) : OnPaidEventListener {
    /**
     * Calls both listener methods in order. The response info is null for any ad that is neither
     * app open nor interstitial.
     */
    override fun onPaidEvent(value: AdValue) {
        listener?.onPaidEvent(value)
        val info = when (ad) {
            is AppOpenAd -> ad.responseInfo
            is InterstitialAd -> ad.responseInfo
            else -> null
        }
        listener?.onPaidEventWithInfo(value, info)
    }
}
