/*
 * Receives the outcome of one AppOpenAd.load call and resumes the fetchAd continuation waiting on
 * it. A failure is logged, passed to the listener when one is set, and resumes the continuation
 * with null. A success gets a PaidEventHandler and an analytics event before it resumes the
 * continuation with the ad.
 */
package ads.appopen;

import android.util.Log;

import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.appopen.AppOpenAd;

import analytics.AnalyticsManager;
import ads.core.AdEventListener;
import ads.core.PaidEventHandler;

import kotlinx.coroutines.CancellableContinuation;

public final class AppOpenLoadCallback extends AppOpenAd.AppOpenAdLoadCallback {
	public final AppOpenAdUnit unit;
	public final AdEventListener listener;
	public final CancellableContinuation continuation;

	public AppOpenLoadCallback(AppOpenAdUnit unit, AdEventListener listener, CancellableContinuation continuation) {
	    this.unit = unit;
	    this.listener = listener;
	    this.continuation = continuation;
    }

    @Override
    public void onAdFailedToLoad(LoadAdError error) {
	    Log.e(unit.logTag, "loadAd: " + unit.tag + " onAdFailedToLoad: " + error.getMessage());
	    super.onAdFailedToLoad(error);
	    if (listener != null) listener.onAdFailedToLoad(unit.adUnitId, error);
	    // Resuming even on failure keeps the suspended loader from waiting forever.
	    continuation.resumeWith(null);
   }

    @Override
    public void onAdLoaded(AppOpenAd ad) {
    super.onAdLoaded(ad);
	    ad.setOnPaidEventListener(new PaidEventHandler(this.listener, ad, this.unit, 18, 0));

	   AnalyticsManager.logEvent(unit.tag + "_loaded");

	     continuation.resumeWith(ad);
    }
}
