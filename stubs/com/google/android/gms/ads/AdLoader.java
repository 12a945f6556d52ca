/* Stand-in for the Google Mobile Ads SDK (not served by a registry): only the members the app calls; plain behaviour. */
package com.google.android.gms.ads;

import android.content.Context;

import com.google.android.gms.ads.nativead.NativeAd;
import com.google.android.gms.ads.nativead.NativeAdOptions;

public final class AdLoader {
    private final Builder builder;

    private AdLoader(Builder builder) { this.builder = builder; }

    public void loadAd(AdRequest request) {
        MobileAds.post(() -> {
            AdListener listener = builder.adListener;
            if (MobileAds.failLoads) {
                if (listener != null) listener.onAdFailedToLoad(MobileAds.noFill());
                return;
            }
            // Each load succeeds without a network request unless failLoads is set, where the SDK
            // may fail for other reasons.
            NativeAd ad = new NativeAd(listener);
            if (builder.nativeListener != null) builder.nativeListener.onNativeAdLoaded(ad);
            if (listener != null) listener.onAdLoaded();
        });
    }

    public static final class Builder {
        private final Context context;
        private final String adUnitId;
        private NativeAd.OnNativeAdLoadedListener nativeListener;
        private AdListener adListener;

        public Builder(Context context, String adUnitId) {
            this.context = context;
            this.adUnitId = adUnitId;
        }

        public Builder forNativeAd(NativeAd.OnNativeAdLoadedListener listener) { nativeListener = listener; return this; }

        public Builder withAdListener(AdListener listener) { adListener = listener; return this; }

        /**
         * These options are ignored in this stub, while the SDK applies them.
         */
        public Builder withNativeAdOptions(NativeAdOptions options) { return this; }

        public AdLoader build() { return new AdLoader(this); }
    }
}
