/* Stand-in for the Google Mobile Ads SDK (not served by a registry): only the members the app calls; plain behaviour. */
package com.google.android.gms.ads;

public class LoadAdError extends AdError {
    public LoadAdError(int code, String message, String domain) {
        super(code, message, domain);
    }
}
