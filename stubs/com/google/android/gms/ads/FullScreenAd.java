/* Stand-in for the Google Mobile Ads SDK (not served by a registry): only the members the app calls; plain behaviour. */
package com.google.android.gms.ads;

import android.app.Activity;

/** Shared body of the stand-in full-screen ads: show reports shown, impression, paid, then dismissed. */
public abstract class FullScreenAd {
    private FullScreenContentCallback fullScreenContentCallback;
    private OnPaidEventListener onPaidEventListener;
    private final String adUnitId;
    private final ResponseInfo responseInfo = new ResponseInfo("stand-in");
    private boolean shown;

    protected FullScreenAd(String adUnitId) { this.adUnitId = adUnitId; }

    public String getAdUnitId() { return adUnitId; }

    public ResponseInfo getResponseInfo() { return responseInfo; }

    public FullScreenContentCallback getFullScreenContentCallback() { return fullScreenContentCallback; }

    public void setFullScreenContentCallback(FullScreenContentCallback callback) { fullScreenContentCallback = callback; }

    public OnPaidEventListener getOnPaidEventListener() { return onPaidEventListener; }

    public void setOnPaidEventListener(OnPaidEventListener listener) { onPaidEventListener = listener; }

    public void show(Activity activity) {
        FullScreenContentCallback cb = fullScreenContentCallback;
        if (shown) {
            if (cb != null) cb.onAdFailedToShowFullScreenContent(new AdError(1, "The ad has already been shown.", "com.google.android.gms.ads"));
            return;
        }
        shown = true;
        if (cb != null) {
            cb.onAdShowedFullScreenContent();
            cb.onAdImpression();
        }
        // A fixed paid value goes out on each first show in this stub, whereas the SDK reports the
        // ad's actual value.
        if (onPaidEventListener != null) onPaidEventListener.onPaidEvent(new AdValue(1, "USD", 1000L));
        // Dismissal is posted at once in this stub, while with the SDK it comes only when the user
        // closes the ad.
        MobileAds.post(() -> {
            FullScreenContentCallback c = fullScreenContentCallback;
            if (c != null) c.onAdDismissedFullScreenContent();
        });
    }
}
