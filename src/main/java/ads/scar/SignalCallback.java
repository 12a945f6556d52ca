/*
 * Receives the outcome of a QueryInfo generation request and forwards it to a SignalReporter. On
 * success it hands the ad unit id, the query string and the full QueryInfo to the reporter. On
 * failure it stores the error text in the reporter's result holder and counts down the reporter's
 * completion latch under its lock. ScarSignalGenerator builds it with variant 0, and every variant
 * branch does the same work.
 */
package ads.scar;

import com.google.android.gms.ads.query.QueryInfo;
import com.google.android.gms.ads.query.QueryInfoGenerationCallback;

import latch.CompletionLatch;

import reporting.SignalReporter;

import results.SignalResultHolder;

/**
 * This class is a callback for Queries generated for the UnityScar Ads Adapter.
 */
public final class SignalCallback extends QueryInfoGenerationCallback {
    /**
     * The identifier for the variant of the callback.
     */
    public final int variant;

    /**
     * The ad unit ID.
     */
    public final String adUnitId;

    /**
     * The signal reporter.
     */
    public final SignalReporter reporter;

    /**
     * Instantiates a new SignalCallback.
     *
     * @param adUnitId The ad unit ID.
     * @param reporter The signal reporter.
     * @param variant  The variant of the callback.
     */
    public SignalCallback(String adUnitId, SignalReporter reporter, int variant) {
        // The callback keeps the ad unit id itself because QueryInfo carries only the query, and
        // the id has to travel with it to the reporter.
        super();
        this.variant = variant;
        this.adUnitId = adUnitId;
        this.reporter = reporter;
    }

    /**
     * Called when the signal generation fails.
     *
     * @param error A description of the error.
     */
    @Override
    public final void onFailure(String error) {
        // All three branches are identical, so the variant value never changes what a failure
        // does.
        switch (this.variant) {
            case 0: {
                SignalReporter reportSignal = this.reporter;
                ((SignalResultHolder) reportSignal.resultHolder).errorMessage = error;
                // This is the same kind of latch that ScarSignalGenerator.reportUnsupported counts
                // down, so each failure here stands for one finished signal job.
                CompletionLatch latch = (CompletionLatch) reportSignal.latch;
                synchronized (latch) {
                    // The check is "<= 0", not "== 0", so onComplete runs on every countdown that
                    // leaves pending at or below zero. With pending 1, this failure brings it to 0
                    // and fires the completion action.
                    if (--latch.pending <= 0) {
                        Object onComplete = latch.onComplete;
                        // With no completion action set, the countdown is still recorded and
                        // nothing else happens.
                        if (onComplete != null) {
                            ((Runnable) onComplete).run();
                        }
                    }
                }
                // Returning here keeps control from reaching the next case block.
                return;
            }
            case 1: {
                SignalReporter reportSignal = this.reporter;
                ((SignalResultHolder) reportSignal.resultHolder).errorMessage = error;
                CompletionLatch latch = (CompletionLatch) reportSignal.latch;
                synchronized (latch) {
                    if (--latch.pending <= 0) {
                        Object onComplete = latch.onComplete;
                        if (onComplete != null) {
                            ((Runnable) onComplete).run();
                        }
                    }
                }
                return;
            }
            default: {
                SignalReporter reportSignal = this.reporter;
                ((SignalResultHolder) reportSignal.resultHolder).errorMessage = error;
                CompletionLatch latch = (CompletionLatch) reportSignal.latch;
                synchronized (latch) {
                    if (--latch.pending <= 0) {
                        Object onComplete = latch.onComplete;
                        if (onComplete != null) {
                            ((Runnable) onComplete).run();
                        }
                    }
                }
                return;
            }
        }
    }

    /**
     * Called when the signal generation is successful.
     *
     * @param queryInfo The generated QueryInfo object.
     */
    @Override
    public final void onSuccess(QueryInfo queryInfo) {
        switch (this.variant) {
            case 0: {
                SignalReporter reportSignal = this.reporter;
                String adUnit = this.adUnitId;
                // The query string is taken out separately, yet the whole QueryInfo is also passed
                // on, so the reporter gets both forms.
                String query = queryInfo.getQuery();
                // No latch countdown happens in this method; on success, finishing the job is left
                // to onSignalGenerated.
                reportSignal.onSignalGenerated(adUnit, query, queryInfo);
                return;
            }
            case 1: {
                SignalReporter reportSignal = this.reporter;
                String adUnit = this.adUnitId;
                String query = queryInfo.getQuery();
                reportSignal.onSignalGenerated(adUnit, query, queryInfo);
                return;
            }
            default: {
                SignalReporter reportSignal = this.reporter;
                String adUnit = this.adUnitId;
                String query = queryInfo.getQuery();
                reportSignal.onSignalGenerated(adUnit, query, queryInfo);
            }
        }
    }
}
