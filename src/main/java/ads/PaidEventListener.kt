package ads

import ads.core.AdEventListener
import analytics.f_2
import com.google.android.gms.ads.AdValue
import com.google.android.gms.ads.ResponseInfo

internal class PaidEventListener(val kind: Int = 0): AdEventListener() {
    /**
     * Each paid event goes first to l, then to j, with the same ad unit string; loadInfo may be
     * null.
     */
    override fun onPaidEventWithInfo(value: AdValue, loadInfo: ResponseInfo?) {
        when(kind) {
            0 -> f_2.l("OpenApp", "ca-app-pub-XXXXXXXXXXXXXXXX/XXXXXXXXXX", value, loadInfo)
            else -> {
                f_2.l("OpenApp", "ca-app-pub-XXXXXXXXXXXXXXXX/XXXXXXXXXX", value, loadInfo)
            }
        }

        when(kind) {
            0 -> f_2.j("ca-app-pub-XXXXXXXXXXXXXXXX/XXXXXXXXXX", value, loadInfo)
            else -> {
                f_2.j("ca-app-pub-XXXXXXXXXXXXXXXX/XXXXXXXXXX", value, loadInfo)
            }
        }
    }
}
