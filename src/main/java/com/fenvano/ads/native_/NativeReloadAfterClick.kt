/*
 * Suspend block that asks the native unit to load a new ad, passing 25000L and 2 to loadAd.
 */
package com.fenvano.ads.native_

import ads.nativeunit.NativeAdUnit
import android.content.Context
import com.fenvano.ads.base.SuspendBlock

class NativeReloadAfterClick(private val adUnit: NativeAdUnit, private val context: Context) : SuspendBlock<Unit>() {
    override suspend fun invoke() {
        adUnit.loadAd(
            context,
            25000L,
            2
        )
    }
}
