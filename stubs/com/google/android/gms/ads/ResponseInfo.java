/* Stand-in for the Google Mobile Ads SDK (not served by a registry): only the members the app calls; plain behaviour. */
package com.google.android.gms.ads;

public final class ResponseInfo {
    private final String responseId;

    public ResponseInfo(String responseId) { this.responseId = responseId; }

    public String getResponseId() { return responseId; }
}
