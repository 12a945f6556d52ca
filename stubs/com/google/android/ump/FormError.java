/* Stand-in for the Google User Messaging Platform (consent) SDK, not served by a registry: consent info updates succeed, no form is required, ads may be requested. */
package com.google.android.ump;

public class FormError {
    private final int errorCode;
    private final String message;

    public FormError(int errorCode, String message) {
        this.errorCode = errorCode;
        this.message = message;
    }

    public int getErrorCode() { return errorCode; }

    public String getMessage() { return message; }
}
