/*
 * Bridges ad SDK callbacks for one NativeAdUnit to its optional parent listener, logging each
 * event under the unit's tag. A click also suppresses the next app-open resume and, for enabled
 * units, starts a reload coroutine. A load failure resumes the suspended load continuation, and an
 * impression marks the unit's status as Shown.
 */
package ads.nativeunit;

import kotlinx.coroutines.BuildersKt;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.CoroutineStart;
import android.content.Context;
import android.util.Log;

import com.fenvano.ads.base.AdStatus;
import com.fenvano.ads.native_.NativeReloadAfterClick;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.LoadAdError;

import ads.appopen.AppOpenManager;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.CancellableContinuation;
import kotlinx.coroutines.GlobalScope;

public final class NativeAdListener extends AdListener {
    public final NativeAdUnit adUnit;
    public final Context context;
    /**
     * Within this class it is resumed only from onAdFailedToLoad.
     */
    public final CancellableContinuation continuation;

    public NativeAdListener(NativeAdUnit adUnit, Context context, CancellableContinuation continuation) {
        super();
        this.adUnit = adUnit;
        this.context = context;
        this.continuation = continuation;


    }

    @Override
    public final void onAdClicked() {
        super.onAdClicked();
        Log.i(this.adUnit.logTag, adUnit.unitName + " onAdClicked");
        // Runs on every click, whether or not the unit is enabled.
        AppOpenManager.disableAppOpenResumeOnce();
        if (this.adUnit.enabled) {
            // GlobalScope ties the reload to no parent job, so cancelling the pool's scope does
            // not stop it.
            BuildersKt.launch(GlobalScope.INSTANCE, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new NativeReloadAfterClick(this.adUnit,
                    this.context));
        }

        // A null parent skips forwarding; the logging and reload above still happen.
        if (this.adUnit.parent != null) {
            this.adUnit.parent.onAdClicked(this.adUnit.adUnitId);
        }

    }

    @Override
    public final void onAdClosed() {
        super.onAdClosed();
        Log.i(this.adUnit.logTag, this.adUnit.unitName + " onAdClosed");
        if (this.adUnit.parent != null) {
            this.adUnit.parent.onAdDismissedFullScreenContent(this.adUnit.adUnitId);
        }

    }

    @Override
    public final void onAdFailedToLoad(LoadAdError error) {
        Intrinsics.checkNotNullParameter(error, "error");
        super.onAdFailedToLoad(error);
        Log.i(this.adUnit.logTag, this.adUnit.unitName + " onAdFailedToLoad");
        if (this.adUnit.parent != null) {
            this.adUnit.parent.onAdFailedToLoad(this.adUnit.adUnitId, error);
        }

        // Resumes with null only after the parent has heard of the error, so the waiting load ends
        // without an ad.
        this.continuation.resumeWith(null);
    }

    @Override
    public final void onAdImpression() {
        super.onAdImpression();
        Log.i(this.adUnit.logTag, this.adUnit.unitName + " onAdImpression");
        if (this.adUnit.parent != null) {
            this.adUnit.parent.onAdImpression(this.adUnit.adUnitId);
        }

        // The status changes after the parent is notified.
        this.adUnit.status.setValue(AdStatus.Shown);
    }
}
