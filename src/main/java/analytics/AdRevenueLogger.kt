/*
 * Turns one AdMob paid event into an analytics ad_impression event and an Adjust revenue record,
 * both in currency units rather than micros.
 */
package analytics

import android.os.Bundle
import com.adjust.sdk.Adjust
import com.adjust.sdk.AdjustAdRevenue
import com.google.android.gms.ads.AdValue
import com.google.android.gms.ads.ResponseInfo
import com.google.firebase.analytics.FirebaseAnalytics

/**
 * The app's ad-revenue logger: [firebaseAnalytics] is the analytics instance set at start-up,
 * [logAdImpression] logs a paid ad impression to analytics, [trackAdjustRevenue] reports the
 * revenue to Adjust.
 */
object AdRevenueLogger {
    @JvmField
    var firebaseAnalytics: FirebaseAnalytics? = null

    @JvmStatic
    fun logAdImpression(placement: String, adUnitId: String, value: AdValue, info: ResponseInfo?) {
        val params = Bundle().apply {
            putString("ad_platform", "admob")
            putString("ad_format", placement)
            putString("ad_unit_name", adUnitId)
            // valueMicros is in millionths: 1,500,000 micros gives 1.5 in currencyCode.
            putDouble("value", value.valueMicros / 1_000_000.0)
            putString("currency", value.currencyCode)
            putInt("precision_type", value.precisionType)
            // response_id is added only when the response info and its id are both present.
            info?.responseId?.let { putString("response_id", it) }
        }
        // Nothing is logged until firebaseAnalytics has been set.
        firebaseAnalytics?.logEvent("ad_impression", params)
    }

    @JvmStatic
    fun trackAdjustRevenue(adUnitId: String, value: AdValue, info: ResponseInfo?) {
        val revenue = AdjustAdRevenue("admob_sdk")
        // Uses the same micros-to-units conversion as the analytics event, so both record the same
        // amount.
        revenue.setRevenue(value.valueMicros / 1_000_000.0, value.currencyCode)
        revenue.setAdRevenueUnit(adUnitId)
        Adjust.trackAdRevenue(revenue)
    }
}
