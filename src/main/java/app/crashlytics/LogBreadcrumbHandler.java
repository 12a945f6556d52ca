/*
 * Breadcrumb registration here ignores the given handler and only logs, at debug level, that
 * registering failed.
 */
package app.crashlytics;

import android.util.Log;

import breadcrumbs.BreadcrumbEvent;

public final class LogBreadcrumbHandler implements BreadcrumbHandler {
    @Override
    public final void registerHandler(BreadcrumbEvent handler) {
        // The check skips the log call entirely unless debug logging is on for this tag.
        if (Log.isLoggable("FirebaseCrashlytics", Log.DEBUG)) {
            Log.d("FirebaseCrashlytics", "Could not register handler for breadcrumbs events.", null);
        }
    }
}
