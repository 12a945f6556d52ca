package ads.nativeunit;

import kotlinx.coroutines.BuildersKt;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;
import android.content.Context;
import android.util.Log;

import com.fenvano.ads.base.AdLoadStrategy;
import com.fenvano.ads.base.AdStatus;

import java.util.Arrays;

import ads.core.AdEventListener;
import ads.core.AdPool;
import ads.core.AdUnit;
import ads.nativepool.WaterfallLoadAdInAlternativeCoroutine;
import ads.nativepool.WaterfallLoadAdInParallelCoroutine;
import kotlin.jvm.internal.Intrinsics;

import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.SupervisorKt;

/**
 * A native pool whose load strategy is fixed to Alternative in the constructor.
 */
public final class NativeAdWaterfallPool extends AdPool {
    public final String poolName;
    public final AdLoadStrategy loadStrategy;
    public final String logTag;

    /**
     * The IO dispatcher keeps loads off the main thread. SupervisorJob keeps one failed unit
     * coroutine from cancelling the others in the scope.
     */
    public NativeAdWaterfallPool(NativeAdUnit[] nativeAdUnits, String nativeAdPoolName, boolean enable) {
        // The copy means later writes to the caller's array do not change this pool's units. The
        // NativeAd objects themselves are shared, not copied.
        super(Arrays.copyOf(nativeAdUnits, nativeAdUnits.length), enable, CoroutineScopeKt.CoroutineScope(Dispatchers.getIO().plus(SupervisorKt.SupervisorJob(null))));
        this.poolName = nativeAdPoolName;
        // Fixed here for every pool. No constructor argument chooses the strategy.
        this.loadStrategy = AdLoadStrategy.Alternative;
        // This is the same tag as NativeAdPool, so the log lines show only poolName to tell the
        // pools apart.
        this.logTag = "ads_NativeAdPool";
    }

    /*
     * Loads the ads of this pool unless it is already loading, ready or disabled. The parallel
     * strategy starts every unit at once and passes the maxRetries only to the last unit, the
     * alternative strategy hands the whole pool to a single coroutine.
     */
    @Override
    public final void loadAds(Context context, long timeout, int maxRetries,
                              AdEventListener eventListener) {
        // The parameter is reported under the name "ctx".
        Intrinsics.checkNotNullParameter(context, "ctx");
        Context parallelContext;
        // A call while Loading or Ready, or when disabled, only logs. It never starts a second
        // load.
        if (getStatus() != AdStatus.Loading && getStatus() != AdStatus.Ready
                && enabled) {
            // Logged before the strategy is chosen, so it also appears when an unknown ordinal
            // launches nothing.
            Log.i(logTag, "loadAds: " + poolName);
            // Ordinal 0 runs the parallel case and ordinal 1 the alternative case. Any other
            // ordinal launches nothing.
            switch (WaterfallAdLoadStrategyMap.$SwitchMap$com$fenvano$ads$base$AdLoadStrategy[loadStrategy.ordinal()]) {
                case 1:
                    // Only the application context reaches the coroutines, which can outlive the
                    // caller.
                    parallelContext = context.getApplicationContext();
                    Intrinsics.checkNotNullExpressionValue(parallelContext, "context");
                    Log.i(logTag, "loadAd parallel strategy");
                    AdUnit[] adUnits = units;
                    int index = 0;

                    // One coroutine per unit, all launched together. An empty pool launches
                    // nothing.
                    for (AdUnit adUnit : adUnits) {
                        // The for-each loop has no position of its own, so index tracks it to find
                        // the last unit.
                        int nextIndex = index + 1;
                        NativeAdUnit nativeAd = (NativeAdUnit) adUnit;
                        // Only the last unit gets the caller's maxRetries. With three units and
                        // maxRetries 5, the units get 0, 0 and 5. A single unit gets the maxRetries
                        // itself.
                        int unitRetries = index == adUnits.length - 1 ? maxRetries : 0;
                        BuildersKt.launch(scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new WaterfallLoadAdInParallelCoroutine(nativeAd, parallelContext, timeout, unitRetries));
                        // Advanced after the launch, so the last-unit test uses this unit's own
                        // position.
                        index = nextIndex;
                    }
                    break;
                case 2:
                    Context alternativeContext = context.getApplicationContext();
                    Intrinsics.checkNotNullExpressionValue(alternativeContext, "context");
                    Log.i(logTag, "loadAd alternative strategy");
                    // The argument order here is pool, maxRetries, context, timeout, which differs
                    // from the parallel coroutine's order.
                    BuildersKt.launch(scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new WaterfallLoadAdInAlternativeCoroutine(this, maxRetries, alternativeContext, timeout));
                    break;
            }
        } else {
            // The status is read again for the log, so it can differ from the one that was
            // checked.
            Log.i(logTag, "loadAds: " + poolName + " is already loading or ready: status=" + getStatus() + " or enable = " + enabled);
        }

    }

    /**
     * Find first unit that Ad is ready
     *
     * @param context context used when loading is started
     * @return AdUnit If first unit with Ad is ready, this will return its unit, otherwise null. Or
     * all units is return disabled, return as null
     */
    public final AdUnit findReadyAd(Context context, boolean loadIfNotReady, AdEventListener adEventListener) {
        // The context is used only when a load is started.
        Intrinsics.checkNotNullParameter(context, "context");

        // A disabled pool always returns null and never starts a load.
        if (enabled) {
            AdUnit readyUnit = null;
            // Array order decides the winner. The first ready unit is returned even when a later
            // one is also ready.
            for (AdUnit adUnit : units) {
                if (adUnit.isReady()) {
                    readyUnit = adUnit;
                    break;
                }
            }

            if (readyUnit != null) {
                return readyUnit;

            }

            if (loadIfNotReady) {
                // Starts a load with default arguments but still returns null. The caller has to
                // ask again after loading finishes.
                loadAds(context, 30000L, 2, null);
            }
        }

        // Also reached when the pool is disabled or when no unit is ready.
        return null;
    }

}
