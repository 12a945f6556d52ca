package com.bumptech.glide

import prefs.AdFlowController

/**
 * The interstitial safe timer: [b] is when the last full-screen ad showed or closed, [c] the
 * minimum gap before another one, from the safe_timeout_for_other_inters preference.
 */
object c_2 {
    @JvmField
    var b: Long = 0L

    val c: Long
        get() = (AdFlowController.preferences?.getInt(
            AdFlowController.safeTimeoutForOtherInters.first,
            AdFlowController.safeTimeoutForOtherInters.second,
        ) ?: AdFlowController.safeTimeoutForOtherInters.second).toLong()
}
