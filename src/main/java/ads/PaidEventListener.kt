package ads

import adevents.AdEventListener
import com.google.android.gms.ads.AdValue
import com.google.android.gms.ads.ResponseInfo
import kotlin.jvm.internal.f_2

internal class PaidEventListener(val kind: Int): AdEventListener() {
    /**
     * Each paid event goes first to l, then to j, with the same ad unit string; loadInfo may be
     * null.
     */
    override fun onPaidEvent(value: AdValue, loadInfo: ResponseInfo?) {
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
