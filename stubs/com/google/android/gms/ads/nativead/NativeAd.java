/* Stand-in for the Google Mobile Ads SDK (not served by a registry): only the members the app calls; plain behaviour. */
package com.google.android.gms.ads.nativead;

import android.graphics.drawable.Drawable;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.MediaContent;

/** A plain native ad: headline, body and call-to-action; no icon, price, stars, advertiser or media. */
public class NativeAd {
    private final AdListener listener;
    private boolean destroyed;

    public NativeAd(AdListener listener) { this.listener = listener; }

    /**
     * Every ad has the same fixed text, unlike the SDK, which returns the served ad's assets.
     */
    public String getHeadline() { return "Test ad"; }

    public String getBody() { return "A plain native ad from the stand-in."; }

    public String getCallToAction() { return "Open"; }

    public Image getIcon() { return null; }

    public String getPrice() { return null; }

    public Double getStarRating() { return null; }

    public String getAdvertiser() { return null; }

    public MediaContent getMediaContent() { return null; }

    public boolean isDestroyed() { return destroyed; }

    public void destroy() { destroyed = true; }

    /** A click on the call-to-action view reaches the ad listener, as the SDK does. */
    void performClick() {
        if (listener != null) {
            listener.onAdClicked();
            listener.onAdOpened();
        }
    }

    public interface OnNativeAdLoadedListener {
        void onNativeAdLoaded(NativeAd ad);
    }

    public abstract static class Image {
        public abstract Drawable getDrawable();
    }
}
