package ads.interstitial

import prefs.AdFlowController

/**
 * The interstitial safe timer: [lastShownAt] is when the last full-screen ad showed or closed,
 * [safeTimeout] the minimum gap before another one, from the safe_timeout_for_other_inters preference.
 */
object InterstitialSafeTimer {
    /**
     * Stays 0 until a full-screen ad first sets it.
     */
    @JvmField
    var lastShownAt: Long = 0L

    /**
     * A null preferences object gives the same default as a missing key.
     */
    val safeTimeout: Long
        get() = (AdFlowController.preferences?.getInt(
            AdFlowController.safeTimeoutForOtherInters.first,
            AdFlowController.safeTimeoutForOtherInters.second,
        ) ?: AdFlowController.safeTimeoutForOtherInters.second).toLong()
}
