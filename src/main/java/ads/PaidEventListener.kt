package ads

import ads.core.AdEventListener
import analytics.AdRevenueLogger
import com.google.android.gms.ads.AdValue
import com.google.android.gms.ads.ResponseInfo

internal class PaidEventListener(val kind: Int = 0): AdEventListener() {
    /**
     * Each paid event goes first to logAdImpression, then to trackAdjustRevenue, with the same ad
     * unit string; loadInfo may be null.
     */
    override fun onPaidEventWithInfo(value: AdValue, loadInfo: ResponseInfo?) {
        when(kind) {
            0 -> AdRevenueLogger.logAdImpression("OpenApp", "ca-app-pub-XXXXXXXXXXXXXXXX/XXXXXXXXXX", value, loadInfo)
            else -> {
                AdRevenueLogger.logAdImpression("OpenApp", "ca-app-pub-XXXXXXXXXXXXXXXX/XXXXXXXXXX", value, loadInfo)
            }
        }

        when(kind) {
            0 -> AdRevenueLogger.trackAdjustRevenue("ca-app-pub-XXXXXXXXXXXXXXXX/XXXXXXXXXX", value, loadInfo)
            else -> {
                AdRevenueLogger.trackAdjustRevenue("ca-app-pub-XXXXXXXXXXXXXXXX/XXXXXXXXXX", value, loadInfo)
            }
        }
    }
}
