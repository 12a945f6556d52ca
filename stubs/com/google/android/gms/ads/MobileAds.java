/* Stand-in for the Google Mobile Ads SDK (not served by a registry): only the members the app calls; plain behaviour. */
package com.google.android.gms.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;

public final class MobileAds {
    /** Test switch: when true every ad load fails with a "no fill" error. */
    public static volatile boolean failLoads = false;

    private MobileAds() {
    }

    public static void initialize(Context context, OnInitializationCompleteListener listener) {
        // Completes on the next main-looper turn without setting anything up, unlike the SDK.
        post(() -> {
            if (listener != null) listener.onInitializationComplete(new InitializationStatus());
        });
    }

    static void post(Runnable r) {
        new Handler(Looper.getMainLooper()).post(r);
    }

    static LoadAdError noFill() {
        return new LoadAdError(3, "No fill.", "com.google.android.gms.ads");
    }
}
