/* Stand-in for the Google User Messaging Platform (consent) SDK, not served by a registry: consent info updates succeed, no form is required, ads may be requested. */
package com.google.android.ump;

public final class ConsentRequestParameters {
    private ConsentRequestParameters() {
    }

    public static final class Builder {
        public ConsentRequestParameters build() { return new ConsentRequestParameters(); }
    }
}
