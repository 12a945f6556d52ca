/*
 * Lazily creates one process-wide FirebaseAnalytics instance from the default FirebaseApp's
 * application context and hands that same instance to every caller.
 */
package app.analytics.holder;

import com.google.firebase.analytics.FirebaseAnalytics;

import com.google.firebase.FirebaseApp;

import kotlin.jvm.internal.Intrinsics;

public abstract class FirebaseAnalyticsHolder {
    public static final Object LOCK = new Object();
    public static volatile FirebaseAnalytics instance = null;

    public static final FirebaseAnalytics getAnalytics() {
        // The volatile field plus a second null check under LOCK mean only the first racing thread
        // creates the instance.
        if (instance == null) {
            synchronized (LOCK) {
                if (instance == null) {
                    FirebaseApp app = FirebaseApp.getInstance();
                    instance = FirebaseAnalytics.getInstance(app.getApplicationContext());
                }
            }
        }
        FirebaseAnalytics analytics = instance;
        Intrinsics.checkNotNull(analytics);
        return analytics;
    }
}
