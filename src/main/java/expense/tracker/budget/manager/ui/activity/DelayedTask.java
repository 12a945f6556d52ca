/*
 * Runnable for deferred work: in mode 0 it re-enables back navigation on the activity, and in any
 * other mode it only writes an error-level log line.
 */
package expense.tracker.budget.manager.ui.activity;

import android.util.Log;

public final class DelayedTask implements Runnable {

    public final BaseActivity activity;
    public final int mode;

    public DelayedTask(BaseActivity activity, int mode) {
        this.mode = mode;
        this.activity = activity;
    }

    @Override
    public final void run() {
        switch (mode) {
            case 0 :
                BaseActivity host = activity;
                host.enableBack();
                break;
            default :
                // Logging only; no activity state changes in this mode.
                Log.e("Home resume", "requestPermissionsLauncher done -> requestingPermission = false");
                break;
        }

    }

}
