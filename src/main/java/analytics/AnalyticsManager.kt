/*
 * Sends events to Firebase Analytics through one FirebaseAnalytics instance taken when the object
 * is first initialized, after checking that Crashlytics is registered. logEvent sends an event
 * without parameters, while logRoas builds a typed Bundle and sends it as "custom_roas". Failures
 * while logging are caught and printed, not rethrown.
 */
package analytics

import android.os.Bundle
import android.util.Log
import android.util.Pair
import com.google.firebase.FirebaseApp
import com.google.firebase.analytics.FirebaseAnalytics
import com.google.firebase.crashlytics.FirebaseCrashlytics
import app.analytics.holder.FirebaseAnalyticsHolder

object AnalyticsManager {

    /**
     * Read once; when it is null, the safe calls below turn every event into a no-op.
     */
    val firebaseAnalytics: FirebaseAnalytics? = FirebaseAnalyticsHolder.getAnalytics()


    // Fails early when the Crashlytics component is not registered with Firebase
    init {
        if (FirebaseApp.getInstance().get(FirebaseCrashlytics::class.java) == null) {
            throw NullPointerException("FirebaseCrashlytics component is not present.")
        }
    }


    @JvmStatic
    fun logEvent(eventName: String) {
        try {
            firebaseAnalytics?.logEvent(eventName, null)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    fun logRoas(value: Long, adUnitId: String, currency: String?, precisionType: Int) {
        // value is divided by 1,000,000 as a Float, so 2,500,000 is sent as 2.5.
        val adParams =
            listOf(
                Pair("adUnitId", adUnitId), Pair("value", (value.toFloat() / 1000000)),
                Pair("currency", currency),
                Pair("precisionType", precisionType)
            )
        val params = Bundle().apply {
            adParams.forEach {
                // A null currency falls to the else branch and is stored as the string "null".
                when (it.second) {
                    is Float -> putFloat(it.first, it.second as Float)
                    is Long -> putLong(it.first, it.second as Long)
                    is Double -> putDouble(it.first, it.second as Double)
                    is Int -> putInt(it.first, it.second as Int)
                    else -> putString(it.first, it.second.toString())
                }
            }
        }
        try {
            firebaseAnalytics?.logEvent("custom_roas", params)
        } catch (e: Exception) {
            e.printStackTrace()
        }
        // Written even when firebaseAnalytics is null or logEvent threw.
        Log.i("[AnalyticsManager]", "custom_roas")
    }

}
