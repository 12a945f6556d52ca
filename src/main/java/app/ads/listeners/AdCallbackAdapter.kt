/*
 * Routes ad-pool events for two kinds of caller, and the constructor used picks the kind. Kind 0
 * carries an alias, a placement and an activity name held in callback. Kind 1 carries a
 * no-argument callback and keeps the ad id in alias. Load, show, dismiss and failure events notify
 * AppOpenManager or run the kind-1 callback. Paid events send revenue to AdRevenueLogger, with the
 * argument order set by the kind. The done flag ties onAdShown, onAdShowFailed and
 * onAdDismissedFullScreenContent together, so a dismiss after a show or show failure does not run
 * the callback again.
 */
package app.ads.listeners

import android.util.Log
import com.google.android.gms.ads.AdError
import com.google.android.gms.ads.AdValue
import com.google.android.gms.ads.ResponseInfo
import ads.core.AdEventListener
import ads.appopen.AppOpenManager
import analytics.AdRevenueLogger

/**
 * callback is a String for kind 0 and a () -> Unit for kind 1. Every cast in the handlers depends
 * on that pairing, so a kind and its callback type must always match.
 */
class AdCallbackAdapter private constructor(
    private val kind: Int,
    private val alias: String,
    private val placement: String,
    private val callback: Any?,
) : AdEventListener() {

    /**
     * Kind 0 stores activityName in callback, and the paid-event handlers later use it as the
     * class label for revenue logging.
     */
    constructor(alias: String, placement: String, activityName: String) :
            this(kind = 0, alias = alias, placement = placement, callback = activityName)

    // Kind 1 reports revenue for a fixed ad unit and runs the callback once the ad is done.
    constructor(callback: () -> Unit, adId: String) :
            this(kind = 1, alias = adId, placement = "ca-app-pub-0000000000000000/0000000000", callback = callback)

    /**
     * Both kinds notify AppOpenManager in the same way.
     */
    override fun onAdLoaded(adUnitId: String) {
        when (kind) {
            0 -> AppOpenManager.notifyAdLoaded()
            else -> AppOpenManager.notifyAdLoaded()
        }
    }

    override fun onAdShown(adUnitId: String) {
        // Only kind 1 reacts. Setting done here makes the dismiss that follows skip the callback.
        when (kind) {
            1 -> {
                done = true
                (callback as () -> Unit).invoke()
            }
        }
    }

    /**
     * Only kind 1's show, show-failure and dismiss handlers set this flag, and nothing resets it.
     * The dismiss handler therefore runs the callback at most once per instance.
     */
    private var done = false

    /**
     * When no ad was shown (pool disabled, not ready, too soon) the pool reports only loaded and
     * dismissed: kind 1 then runs its callback here, once.
     */
    override fun onAdDismissedFullScreenContent(adUnitId: String) {
        when (kind) {
            1 -> if (!done) {
                done = true
                (callback as () -> Unit).invoke()
            }
        }
    }

    override fun onAdShowFailed(adUnitId: String, error: AdError) {
        when (kind) {
            1 -> {
                // Kind 1 lets the base class handle the error first, then marks done and runs the
                // callback, so a later dismiss does not run it again.
                super.onAdShowFailed(adUnitId, error)
                done = true
                (callback as () -> Unit).invoke()
            }
            else -> super.onAdShowFailed(adUnitId, error)
        }
    }

    override fun onAdFailedToLoad(adUnitId: String, error: AdError) {
        when (kind) {
            0 -> {
                // Kind 0 only logs the alias with the error's domain, code and message, and no
                // callback runs.
                val msg = String.format(
                    "alias: %s ,domain: %s, code: %d, message: %s",
                    alias,
                    error.domain,
                    error.code,
                    error.message,
                )
                Log.e("@@@XXX", msg)
            }
            else -> {
                // Kind 1 runs the base handling and then the callback directly, leaving done
                // unchanged.
                super.onAdFailedToLoad(adUnitId, error)
                (callback as () -> Unit).invoke()
            }
        }
    }

    override fun onPaidEvent(adValue: AdValue) {
        when (kind) {
            0 -> {
                // For kind 0 the activity name becomes the class label. For kind 1, alias holds
                // the ad id and placement holds the fixed unit string, and revenue is tracked
                // under placement.
                val cls = callback as String
                AdRevenueLogger.logAdImpression(placement, cls, adValue, null)
                AdRevenueLogger.trackAdjustRevenue(cls, adValue, null)
            }
            else -> {
                AdRevenueLogger.logAdImpression(alias, placement, adValue, null)
                AdRevenueLogger.trackAdjustRevenue(placement, adValue, null)
            }
        }
    }

    override fun onPaidEventWithInfo(
        adValue: AdValue,
        responseInfo: ResponseInfo?,
    ) {
        when (kind) {
            0 -> {
                val cls = callback as String
                // With response info, kind 0 joins placement and alias with a space, so placement
                // "home" and alias "inter1" give "home inter1".
                AdRevenueLogger.logAdImpression("$placement $alias", cls, adValue, responseInfo)
                AdRevenueLogger.trackAdjustRevenue(cls, adValue, responseInfo)
            }
            else -> {
                AdRevenueLogger.logAdImpression(alias, placement, adValue, responseInfo)
                AdRevenueLogger.trackAdjustRevenue(placement, adValue, responseInfo)
            }
        }
    }

}
