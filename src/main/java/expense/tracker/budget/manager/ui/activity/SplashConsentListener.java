/*
 * Receives both outcomes of the consent-information update on the splash screen. On success it
 * asks the User Messaging Platform to load and show the consent form when one is required, and
 * ConsentDismissListener handles what follows. On failure it logs the error code and message,
 * cancels the activity's timeout job and moves on through saveConsentAndNavigate.
 */
package expense.tracker.budget.manager.ui.activity;

import android.util.Log;

import com.google.android.ump.ConsentInformation;
import com.google.android.ump.FormError;
import com.google.android.ump.UserMessagingPlatform;

import java.util.Arrays;

import kotlinx.coroutines.Job;

public final class SplashConsentListener implements ConsentInformation.OnConsentInfoUpdateSuccessListener,
        ConsentInformation.OnConsentInfoUpdateFailureListener {
    public final SplashActivity activity;

    public SplashConsentListener(SplashActivity splashActivity) {
        this.activity = splashActivity;
    }

    @Override
    public final void onConsentInfoUpdateFailure(FormError formError) {
        SplashActivity splashActivity = this.activity;
        String message = String.format("%s: %s", Arrays.copyOf(new Object[]{Integer.valueOf(formError.getErrorCode()), formError.getMessage()}, 2));
        Log.w("@@@XXX", message);
        // Cancelling the timeout keeps that pending job from also running once this failure path
        // has taken over.
        Job job = splashActivity.timeoutJob;
        if (job != null) {
            job.cancel(null);
        }
        splashActivity.saveConsentAndNavigate();
    }

    @Override
    public final void onConsentInfoUpdateSuccess() {
        SplashActivity splashActivity = this.activity;
        UserMessagingPlatform.loadAndShowConsentFormIfRequired(splashActivity, new ConsentDismissListener(splashActivity));
    }
}
