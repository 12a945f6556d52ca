/* Stand-in for Firebase (not served by a registry): only the members the app calls. */
package com.google.firebase.remoteconfig;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Values come from {@link #serverValues} (what a fetch would bring; a test fills
 * it). fetchAndActivate copies the server values into the active set.
 */
public final class FirebaseRemoteConfig {
    public static final int VALUE_SOURCE_STATIC = 0;
    public static final int VALUE_SOURCE_REMOTE = 2;

    /** The values the (stand-in) server holds, as strings like Remote Config sends them. */
    public static final Map<String, String> serverValues = new ConcurrentHashMap<>();

    private static FirebaseRemoteConfig instance;
    private final Map<String, String> active = new HashMap<>();
    private FirebaseRemoteConfigSettings settings;

    private FirebaseRemoteConfig() {
    }

    public static synchronized FirebaseRemoteConfig getInstance() {
        if (instance == null) instance = new FirebaseRemoteConfig();
        return instance;
    }

    public Task<Void> setConfigSettingsAsync(FirebaseRemoteConfigSettings settings) {
        this.settings = settings;
        return Tasks.forResult(null);
    }

    /** Activates the server values; the task's result is true when something changed. */
    public synchronized Task<Boolean> fetchAndActivate() {
        Map<String, String> fetched = new HashMap<>(serverValues);
        boolean changed = !fetched.equals(active);
        active.clear();
        active.putAll(fetched);
        return Tasks.forResult(changed);
    }

    public synchronized FirebaseRemoteConfigValue getValue(String key) {
        if (active.containsKey(key)) return new FirebaseRemoteConfigValue(active.get(key), VALUE_SOURCE_REMOTE);
        return new FirebaseRemoteConfigValue("", VALUE_SOURCE_STATIC);
    }

    public boolean getBoolean(String key) { return getValue(key).asBoolean(); }

    public String getString(String key) { return getValue(key).asString(); }

    public long getLong(String key) { return getValue(key).asLong(); }

    public double getDouble(String key) { return getValue(key).asDouble(); }
}
