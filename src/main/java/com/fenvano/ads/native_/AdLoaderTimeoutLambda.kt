package com.fenvano.ads.native_

import ads.core.AdUnit
import ads.nativeunit.NativeAdUnit
import android.content.Context

class AdLoaderTimeoutLambda(private val adUnit: NativeAdUnit, private val context: Context) {
    /**
     * Passes the fixed 25000L and 2 to AdUnit.loadAd, with no logic of its own.
     */
    suspend fun invoke() {
        AdUnit.loadAd(
            adUnit,
            context,
            25000L,
            2
        )
    }
}
