package ads.scar;

import android.content.Context;

import androidx.room.z_2;

import com.google.android.gms.ads.AdFormat;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.query.QueryInfo;
import com.unity3d.scar.adapter.common.scarads.UnityAdFormat;

import generator.ScarSignalBase;

import latch.CompletionLatch;

import reporting.SignalReporter;

import results.SignalResultHolder;

/**
 * This class is responsible for generating a SCAR signal for an ad unit id and ad format.
 */
public final class ScarSignalGenerator extends ScarSignalBase {
    public final z_2 dao;

    /**
     * Instantiates a new ScarSignalGenerator instance.
     */
    public ScarSignalGenerator(z_2 dao) {
        super();
        this.dao = dao;
    }

    /**
     * Generates the SCAR signal for the supplied parameters.
     * The result is handed to a new SignalReporter.
     *
     * @param context            The current context.
     * @param adUnitId           The ad unit id received from the SCAR signal request.
     * @param unityAdFormat      The ad format received from the SCAR signal request.
     * @param completionLatch    The latch that is counted down when the signal is done.
     * @param signalResultHolder Holder for the result.
     */
    @Override
    public final void generateSignal(Context context, String adUnitId, UnityAdFormat unityAdFormat, CompletionLatch completionLatch, SignalResultHolder signalResultHolder) {
        AdRequest request = new AdRequest.Builder().build();
        // Variant 0 is always used here, and each call gets its own reporter bound to the caller's
        // latch and result holder.
        SignalCallback callback = new SignalCallback(adUnitId, new SignalReporter(completionLatch, this.dao, signalResultHolder), 0);
        final AdFormat adFormat;
        // Mapping goes by enum ordinal, so reordering UnityAdFormat constants silently changes the
        // requested format. Ordinal 2 and any unknown ordinal both fall back to BANNER.
        switch (unityAdFormat.ordinal()) {
            case 0:
                adFormat = AdFormat.INTERSTITIAL;
                break;
            case 1:
                adFormat = AdFormat.REWARDED;
                break;
            case 2:
                adFormat = AdFormat.BANNER;
                break;
            default:
                adFormat = AdFormat.BANNER;
        }

        // The result arrives asynchronously through the callback; this method returns before the
        // latch is counted down.
        QueryInfo.generate(context, adFormat, request, callback);
    }

    /**
     * Reports that generating a signal without a placement id is not supported.
     *
     * @param context            The current context.
     * @param unityAdFormat      The ad format received from the SCAR signal request.
     * @param completionLatch    The latch that is counted down afterwards.
     * @param signalResultHolder Holder that receives the error message.
     */
    @Override
    public final void reportUnsupported(Context context, UnityAdFormat unityAdFormat, CompletionLatch completionLatch, SignalResultHolder signalResultHolder) {
        // The holder always gets this fixed message; the context and format are not used.
        String error = String.format(
                "Operation Not supported: %s.",
                "GMA v2000 - SCAR signal retrieval without a placementId not relevant");
        signalResultHolder.errorMessage = error;
        // Same countdown rule as the callback: onComplete runs only when pending reaches zero or
        // below, so this call counts as one finished signal.
        synchronized (completionLatch) {
            if (--completionLatch.pending <= 0) {
                Object onComplete = completionLatch.onComplete;
                if (onComplete != null) {
                    ((Runnable) onComplete).run();
                }
            }
        }
    }
}
