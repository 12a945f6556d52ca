/* Stand-in for the Google Mobile Ads SDK (not served by a registry): only the members the app calls; plain behaviour. */
package com.google.android.gms.ads.appopen;

import android.content.Context;

import com.google.android.gms.ads.AdLoadCallback;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.FullScreenAd;
import com.google.android.gms.ads.MobileAds;

public class AppOpenAd extends FullScreenAd {
    protected AppOpenAd(String adUnitId) { super(adUnitId); }

    public static void load(Context context, String adUnitId, AdRequest request, AppOpenAdLoadCallback callback) {
        new android.os.Handler(android.os.Looper.getMainLooper()).post(() -> {
            if (MobileAds.failLoads) callback.onAdFailedToLoad(new com.google.android.gms.ads.LoadAdError(3, "No fill.", "com.google.android.gms.ads"));
            else callback.onAdLoaded(new AppOpenAd(adUnitId));
        });
    }

    public abstract static class AppOpenAdLoadCallback extends AdLoadCallback<AppOpenAd> {
    }
}
