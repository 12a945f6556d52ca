/* Stand-in for the Google User Messaging Platform (consent) SDK, not served by a registry: consent info updates succeed, no form is required, ads may be requested. */
package com.google.android.ump;

public interface ConsentForm {
    interface OnConsentFormDismissedListener {
        void onConsentFormDismissed(FormError error);
    }
}
