/* Stand-in for Firebase (not served by a registry): only the members the app calls. */
package com.google.firebase;

import android.content.Context;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.google.firebase.crashlytics.FirebaseCrashlytics;

public final class FirebaseApp {
    private static FirebaseApp instance;
    private final Context context;

    private FirebaseApp(Context context) { this.context = context; }

    /** The default app, bound to the running application (as the SDK's init provider does). */
    public static synchronized FirebaseApp getInstance() {
        // Unlike the SDK, never throws when uninitialised; a failed lookup gives a null context.
        if (instance == null || instance.context == null) {
            instance = new FirebaseApp(currentApplication());
        }
        return instance;
    }

    public Context getApplicationContext() { return context; }

    /** Registered components: Crashlytics and Analytics. */
    @SuppressWarnings("unchecked")
    public <T> T get(Class<T> cls) {
        if (cls == FirebaseCrashlytics.class) return (T) FirebaseCrashlytics.getInstance();
        if (cls == FirebaseAnalytics.class) return (T) FirebaseAnalytics.getInstance(context);
        return null;
    }

    private static Context currentApplication() {
        try {
            Object app = Class.forName("android.app.ActivityThread").getMethod("currentApplication").invoke(null);
            return (Context) app;
        } catch (Exception e) {
            return null;
        }
    }
}
