/*
 * Groups app-open ad units so they can be loaded together and the first ready one handed out. The
 * constructor copies the unit array and builds a coroutine scope on the IO dispatcher with a
 * supervisor job, so one failed load coroutine does not cancel its siblings. loadAds picks a load
 * coroutine by the ordinal of the strategy field, and getReadyAd scans the units and can fall back
 * to calling loadAds.
 */
package ads.appopen;

import kotlinx.coroutines.BuildersKt;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;
import android.content.Context;
import android.util.Log;

import com.fenvano.ads.base.AdLoadStrategy;
import com.fenvano.ads.base.AdStatus;

import ads.core.AdEventListener;
import ads.core.AdPool;
import ads.core.AdUnit;

import java.util.Arrays;

import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.SupervisorKt;

import com.fenvano.ads.openapp.AlternativeLoad;
import com.fenvano.ads.openapp.ParallelUnitLoad;

public final class AppOpenAdPool extends AdPool {

	 public AppOpenAdPool(AppOpenAdUnit[] units) {
		super(Arrays.copyOf(units, units.length), true, CoroutineScopeKt.CoroutineScope(Dispatchers.getIO().plus(SupervisorKt.SupervisorJob(null))));
	}

    public final String tag = "app_open_manager";

    public final AdLoadStrategy strategy = AdLoadStrategy.Alternative;

    public final String logTag = "ads_AppOpenAdPool";

    @Override
    public void loadAds(Context context, long timeout, int retries, AdEventListener adCallback) {
        // Refuses a second load while the pool is Loading or Ready, so repeated calls, including
        // those from getReadyAd, start no duplicate coroutines.
        if (getStatus() != AdStatus.Loading && getStatus() != AdStatus.Ready) {
            Log.i(logTag, "loadAds: " + tag);
            // The first strategy constant loads every unit in parallel, the second one alternates.
            switch (strategy.ordinal()) {
                case 0:
                    Log.i(logTag, "loadAdInParallel strategy");
                    // Each unit gets its own coroutine on the pool's scope; the cast relies on the
                    // constructor having been given an AppOpenAdUnit array.
                    for (AdUnit unit : this.units) {
                        BuildersKt.launch(scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT,
                                new ParallelUnitLoad(retries, timeout, context, adCallback, (AppOpenAdUnit) unit));
                    }
                    break;
                case 1:
                    Log.i(logTag, "loadAdInAlternative strategy");
                    BuildersKt.launch(scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new AlternativeLoad(this, context, timeout, retries, adCallback));
                    break;
                default:
                    break;
            }
        } else {
            Log.i(logTag, "loadAds: " + tag + " is already loading or ready: status=" + getStatus());
        }
    }

    /**
     * Returns the first ready unit in array order. If none is ready and autoLoadIfNotReady is set,
     * it requests a load with a 30 000 ms timeout and 2 retries, but it still returns null because
     * that load runs asynchronously.
     */
    public AdUnit getReadyAd(Context context, boolean autoLoadIfNotReady, AdEventListener adCallback) {
        for (AdUnit ad : this.units) {
            if (ad.isReady()) return ad;
        }

        if (autoLoadIfNotReady) {
            loadAds(context, 30_000L, 2, adCallback);
        }

        return null;
    }
}
