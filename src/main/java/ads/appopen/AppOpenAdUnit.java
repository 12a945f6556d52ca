/*
 * Wraps one app-open ad slot and turns the callback-based AppOpenAd.load into a suspending call.
 * loadAd marks the unit Loading when needsLoad allows it and runs AppOpenLoadAdCoroutine on the
 * main dispatcher; otherwise it returns TRUE at once. fetchAd suspends on a cancellable
 * continuation that AppOpenLoadCallback resumes with the ad or with null, and CancelHandler runs
 * if the waiting coroutine is cancelled.
 */
package ads.appopen;

import kotlinx.coroutines.BuildersKt;
import android.content.Context;
import android.util.Log;

import com.fenvano.ads.base.AdStatus;
import com.fenvano.ads.openapp.AppOpenLoadAdCoroutine;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.appopen.AppOpenAd;

import ads.core.AdEventListener;
import ads.core.AdUnit;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlinx.coroutines.CancellableContinuationImpl;
import kotlinx.coroutines.Dispatchers;

import com.fenvano.ads.openapp.CancelHandler;

public final class AppOpenAdUnit extends AdUnit {
    public AppOpenAdUnit() {
        super("ca-app-pub-XXXXXXXXXXXXXXXX/XXXXXXXXXX");
    }

    public static Object fetchAd(AppOpenAdUnit unit, Context context, AdEventListener adCallback, Continuation $completion) {
         // Wrapping the caller's intercepted continuation means that resuming it from the SDK
         // callback dispatches back onto the caller's dispatcher.
         CancellableContinuationImpl continuation = new CancellableContinuationImpl(IntrinsicsKt.intercepted($completion), 1);
        continuation.initCancellability();

        AdRequest request = new AdRequest.Builder().build();
        AppOpenLoadCallback callback = new AppOpenLoadCallback(unit, adCallback, continuation);
        AppOpenAd.load(context, unit.adUnitId, request, callback);

        continuation.invokeOnCancellation(new CancelHandler(unit));

        // Yields the suspension marker while the load is pending, or the resumed value if the
        // callback already fired; this is how the Java method acts as a suspend function.
        return continuation.getResult();
    }

    public final Object loadAd(Context context, long timeout, int retries, AdEventListener adCallback, Continuation $completion) {

        Log.i(logTag, "loadAd: " + tag);

        // Status becomes Loading before the load coroutine starts, so AppOpenAdPool.loadAds ignores
        // further calls until the status changes.
        if (needsLoad()) {

            Log.i(logTag, "loadAd: " + tag + " loading");
            status.setValue(AdStatus.Loading);

            return BuildersKt.withContext(Dispatchers.getMain(), new AppOpenLoadAdCoroutine(retries, timeout, this, context, adCallback), $completion);

        } else {
            Log.i(logTag, "loadAd: " + tag + " doesn't need to be loaded");
        }
        return Boolean.TRUE;
    }


    public final String tag = "app_open_manager";

    /** The loaded ad and when it was loaded; set by AppOpenLoadAdCoroutine. */
    public AppOpenAd appOpenAd;

    public long loadTime;

    public final String logTag = "ads_AppOpenAdUnit";

    public final String adUnitId = "ca-app-pub-XXXXXXXXXXXXXXXX/XXXXXXXXXX";
}
