/*
 * Handles the dismissal of the consent form on the splash screen. It logs any form error, cancels
 * the pending timeout job, and then either starts ads or saves consent and navigates on. The
 * choice depends on whether the activity's ConsentInformation says ads may be requested.
 */
package expense.tracker.budget.manager.ui.activity;

import android.util.Log;

import com.google.android.ump.ConsentForm;
import com.google.android.ump.ConsentInformation;
import com.google.android.ump.FormError;

import java.util.Arrays;
import java.util.concurrent.CancellationException;

import kotlinx.coroutines.Job;

public final class ConsentDismissListener implements ConsentForm.OnConsentFormDismissedListener {
    public final SplashActivity activity;

    public ConsentDismissListener(final SplashActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onConsentFormDismissed(FormError formError) {
        SplashActivity activity = this.activity;
        // When formError is null, both placeholders receive null, so the log line reads "null:
        // null".
        String format = String.format("%s: %s", Arrays.copyOf((new Object[]{formError != null ? Integer.valueOf(formError.getErrorCode()) : null, formError != null ? formError.getMessage() : null}), 2));
        Log.w("@@@XXX", format);
        Job job = activity.timeoutJob;
        if (job != null) job.cancel((CancellationException) null);
        com.google.android.ump.ConsentInformation it = activity.consentInformation;
        if (((ConsentInformation) it).canRequestAds()) activity.initAds();
        else activity.saveConsentAndNavigate();
    }
}
