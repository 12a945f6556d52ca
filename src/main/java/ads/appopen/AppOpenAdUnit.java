package ads.appopen;

import android.content.Context;
import android.util.Log;

import com.fenvano.ads.base.AdStatus;
import com.fenvano.ads.openapp.AppOpenLoadAdLambda;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.appopen.AppOpenAd;

import core.AdEventListener;
import core.AdUnit;

import kotlin.coroutines.Continuation;
import kotlinx.coroutines.internal.p_2;
import kotlinx.coroutines.k_2;

import loading.CancelHandler;
import support.ViewBindings;

public final class AppOpenAdUnit extends AdUnit {
    public AppOpenAdUnit() {
        super("ca-app-pub-XXXXXXXXXXXXXXXX/XXXXXXXXXX");
    }

    /**
     * Suspends until the SDK load callback resumes the continuation. The result is the loaded ad,
     * or null when loading failed.
     */
    public static Object fetchAd(AppOpenAdUnit unit, Context context, AdEventListener adCallback, Continuation $completion) {
         k_2 continuation = new k_2(1, ViewBindings.intercept($completion));
        continuation.t();

        AdRequest raq = new AdRequest.Builder().build();
        AppOpenLoadCallback callback = new AppOpenLoadCallback(unit, adCallback, continuation);
        AppOpenAd.load(context, unit.adUnitId, raq, callback);

        continuation.l(new CancelHandler(unit));

        return continuation.s();
    }

    public final Object loadAd(Context context, long timeout, int retries, AdEventListener adCallback, Continuation $completion) {

        Log.i(logTag, "loadAd: " + tag);

        // Status becomes Loading before the load coroutine starts, so AppOpenAdPool.load ignores
        // further calls until the status changes.
        if (needsLoading()) {

            Log.i(logTag, "loadAd: " + tag + " loading");
            adStatus.i(AdStatus.Loading);

            return w8.a_2.l0($completion, p_2.a, new AppOpenLoadAdLambda(retries, timeout, context, adCallback, this, null));

        } else {
            Log.i(logTag, "loadAd: " + tag + " doesn't need to be loaded");
        }
        // When no load is needed, this returns TRUE without suspending.
        return Boolean.TRUE;
    }


    public final String tag = "app_open_manager";

    public final String logTag = "ads_AppOpenAdUnit";

    /**
     * Same literal that is passed to the superclass constructor; change both together.
     */
    public final String adUnitId = "ca-app-pub-XXXXXXXXXXXXXXXX/XXXXXXXXXX";
}
