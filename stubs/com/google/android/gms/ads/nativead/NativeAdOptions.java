/* Stand-in for the Google Mobile Ads SDK (not served by a registry): only the members the app calls; plain behaviour. */
package com.google.android.gms.ads.nativead;

import com.google.android.gms.ads.VideoOptions;

public final class NativeAdOptions {
    private NativeAdOptions() {
    }

    public static final class Builder {
        /**
         * Video options are ignored in this stub.
         */
        public Builder setVideoOptions(VideoOptions options) { return this; }

        public NativeAdOptions build() { return new NativeAdOptions(); }
    }
}
