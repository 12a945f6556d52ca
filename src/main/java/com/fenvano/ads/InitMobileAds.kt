/*
 * Starts the Google Mobile Ads SDK with the stored context when run is called, and reports
 * completion to the stored listener.
 */
package com.fenvano.ads

import android.content.Context
import com.google.android.gms.ads.MobileAds
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener

class InitMobileAds(private val context: Context, private val listener: OnInitializationCompleteListener) {

    fun run() {
        MobileAds.initialize(context, listener)
    }
}
