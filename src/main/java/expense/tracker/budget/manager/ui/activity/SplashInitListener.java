/*
 * Runs when Mobile Ads initialisation completes and ignores the status. It posts SplashTask with
 * index 0 through runOnUiThread, so the task runs on the main thread whichever thread delivers the
 * callback.
 */
package expense.tracker.budget.manager.ui.activity;

import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;

public final class SplashInitListener implements OnInitializationCompleteListener {
    public final SplashActivity activity;

    public SplashInitListener(SplashActivity splashActivity) {
        this.activity = splashActivity;
    }

    @Override
    public final void onInitializationComplete(InitializationStatus initializationStatus) {
        SplashActivity splashActivity = this.activity;
        splashActivity.runOnUiThread(new SplashTask(splashActivity, 0));
    }
}
