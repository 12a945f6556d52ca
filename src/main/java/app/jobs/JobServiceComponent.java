package app.jobs;

import android.content.ComponentName;
import android.content.Context;

import androidx.work.Logger;
import androidx.work.impl.background.systemjob.SystemJobService;

/*
 * Holds the component name of the system job service for the application context.
 */
public final class JobServiceComponent {
    /**
     * Tag passed through Logger.tagWithPrefix, so it carries the same prefix as the other
     * WorkManager log tags.
     */
    public static final String logTag = Logger.tagWithPrefix("SystemJobInfoConverter");
    public final ComponentName component;

    public JobServiceComponent(Context appContext) {
        // ComponentName takes only the package name from the context, so every context of the app
        // yields the same component.
        Context context = appContext.getApplicationContext();
        component = new ComponentName(context, SystemJobService.class);
    }
}
