/*
 * Decides when the app-open ad is shown by combining per-activity callbacks with an app-wide
 * lifecycle observer. onActivityStarted keeps the latest started activity in a weak reference,
 * except while the pool is Shown, so an activity started during the ad doesn't replace it. On
 * ON_START, onStateChanged requires a recorded activity, a pool that is not disabled, the enabled
 * flag, no exclusion match and no pending one-time skip; only then does it launch
 * AppOpenShowAdsCoroutine on the main dispatcher. ON_STOP clears the reference. All state lives in
 * static fields reached through the single instance.
 */
package ads.appopen;

import kotlinx.coroutines.BuildersKt;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.CoroutineStart;
import android.app.Activity;
import android.app.Application;
import android.os.Bundle;
import android.util.Log;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;

import com.fenvano.ads.base.AdStatus;
import com.fenvano.ads.openapp.AppOpenShowAdsCoroutine;

import ads.core.AdEventListener;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.Objects;

import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.Dispatchers;

public final class AppOpenManager implements Application.ActivityLifecycleCallbacks, LifecycleEventObserver {
    public static AppOpenAdPool pool;
    /**
     * Weak, so a recorded activity can still be collected after it goes away.
     */
    public static WeakReference<Activity> currentActivity = new WeakReference<Activity>(null);
    public static final boolean enabled = true;
    /**
     * Set by disableAppOpenResumeOnce and consumed by the next ON_START that passes the activity,
     * enabled and exclusion checks, which suppresses one show.
     */
    public static boolean disabledOnce;
    public static AdEventListener adCallback;
    public static final ArrayList excludedActivities = new ArrayList();

    public static void disableAppOpenResumeOnce() {
        Log.d("ads_AppOpenManager", "disableAppOpenResumeOnce");
        disabledOnce = true;
    }

    public static AppOpenManager getInstance() {
        return instance;
    }

    /** The listener that hears the app-open ad's events (revenue). */
    public void setAdCallback(AdEventListener callback) {
        adCallback = callback;
    }

    /** Activities on which the app-open ad never shows (matched by simple name). */
    public void setExcludedActivities(Class<?>... activities) {
        // Clearing first makes this a replacement, unlike addExcludedActivities, which appends and
        // keeps duplicates.
        excludedActivities.clear();
        excludedActivities.addAll(Arrays.asList(activities));
    }

    public void addExcludedActivities(Class<?>... activities) {
        excludedActivities.addAll(Arrays.asList(activities));
    }

    /** Builds the app-open pool from its units. */
    public void setAppOpenAdUnits(AppOpenAdUnit... units) {
        // Each call builds a new pool with its own IO scope and replaces the static reference.
        pool = new AppOpenAdPool(units);
    }

    public static void notifyAdLoaded() {
        Log.d("ads_AppOpenManager", "notifyAdLoaded");
    }

    @Override
    public void onActivityCreated(Activity activity, Bundle bundle) {
        Log.d("ads_AppOpenManager", "onActivityCreated: " + activity.getClass().getSimpleName());
   }

    @Override
    public void onActivityStarted(Activity activity) {
        // A null pool counts as not Shown, so activities are recorded even before any units are
        // set.
        if ((pool != null ? pool.getStatus() : null) != AdStatus.Shown) {
            currentActivity = new WeakReference(activity);
        }

    }

    @Override
    public void onActivityResumed(Activity activity) {
     }

    @Override
    public void onActivityPaused(Activity activity) {
     }

    @Override
    public void onActivityStopped(Activity activity) {
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
   }

    @Override
    public void onActivityDestroyed(Activity activity) {
   }

    @Override
    public void onStateChanged(LifecycleOwner source, Lifecycle.Event event) {

        switch (event) {
            case ON_CREATE:
                Log.e("LifeCycleEvent", "on create");
                break;
            case ON_START:
                Log.e("LifeCycleEvent", "ON_START") ;
                // No activity is recorded, for example after ON_STOP cleared the reference, so
                // there is no activity to show the ad over.
                if (currentActivity.get()==null){
                    Log.e("ads_AppOpenManager","currentActivity = null");
                    return ;
                }
                // A null pool passes this check; only a pool whose enabled flag is false stops
                // here.
                if (pool!=null && !pool.enabled){
                    Log.e("ads_AppOpenManager","appOpenPool = false");
                    return ;
                }

                if (!enabled){
                    Log.e("ads_AppOpenManager","enableThisAd = false");
                    return ;
                }
                // Position of the current activity among the excluded ones, -1 when absent.
                Iterator iterator = excludedActivities.iterator();
                int i = 0;

                while (true) {
                    if (!iterator.hasNext()) {
                        i = -1;
                        break;
                    }
                    // Matching by simple name treats same-named classes from different packages as
                    // the same activity.
                    if (Objects.equals(((Class) iterator.next()).getSimpleName(),currentActivity.get().getClass().getSimpleName())){
                        break;
                    }
                    ++i;
                }

                // Example: with excluded [A, B] and current activity B, the loop stops at i = 1
                // and no ad is shown; with no match, i ends at -1.
                if (i >= 0
                        ) {
                    return;
                }
                if (disabledOnce) {
                    Log.d("ads_AppOpenManager", "onActivityStarted: ad disabled once");
                    disabledOnce = false;
                    return;
                }

                // A new main-dispatcher scope is made for each ON_START, separate from the pool's
                // IO scope.
                BuildersKt.launch(CoroutineScopeKt.CoroutineScope(Dispatchers.getMain()),
                        EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT,
                        new AppOpenShowAdsCoroutine());

                break;
            case ON_RESUME:
                Log.e("LifeCycleEvent", "ON_RESUME");
                break;
            case ON_PAUSE:
                Log.e("LifeCycleEvent", "ON_PAUSE");
                break;
            case ON_STOP:
                Log.e("LifeCycleEvent", "ON_STOP");
                // Dropping the reference means the next ON_START shows nothing unless an activity
                // has been started again.
                currentActivity = new WeakReference(null);
                break;
            case ON_DESTROY:
                Log.e("LifeCycleEvent", "ON_DESTROY");
                break;

            default:
        }
    }

    public static final AppOpenManager instance = new AppOpenManager();
}
