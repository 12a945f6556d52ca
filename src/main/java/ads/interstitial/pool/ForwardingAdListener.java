/*
 * Wraps a caller's AdEventListener and forwards each ad event to it, adding pool-specific work
 * chosen by the mode that the constructor sets: 0 for IntersAdPool, 1 for AppOpenAdPool. The
 * pool's loading dialog is closed when showing fails or shortly after the ad shows. The static
 * InterstitialSafeTimer.lastShownAt is stamped on show and again on dismiss. After an impression
 * the owning pool may be asked to load again. A null listener is allowed, and every forward checks
 * for it.
 */
package ads.interstitial.pool;

import android.app.Activity;
import android.app.Dialog;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.AdValue;
import com.google.android.gms.ads.ResponseInfo;

import ads.appopen.AppOpenManager;
import ads.appopen.AppOpenAdPool;
import ads.core.AdEventListener;
import ads.core.AdPool;
import analytics.AnalyticsManager;

public final class ForwardingAdListener extends AdEventListener {

    /**
     * Cast to IntersAdPool or AppOpenAdPool depending on mode. The casts hold because each
     * constructor fixes the mode together with its pool type.
     */
    public final AdPool owner;
    public final AdEventListener listener;
    /**
     * In mode 0 this gates the reload after an impression. In mode 1 show and dismiss stamp
     * lastShownAt only when it is false.
     */
    public final boolean safeTimerEnabled;
    /**
     * Only used as the context handed to owner.loadAds when an impression triggers a reload.
     */
    public final Activity activity;
    // 0 = interstitial pool, 1 = app open pool
    public final int mode;

    // One constructor per mode
    public ForwardingAdListener(IntersAdPool pool, AdEventListener listener,
                                boolean safeTimerEnabled, Activity activity) {
        this.mode = 0;
        this.owner = pool;
        this.listener = listener;
        this.safeTimerEnabled = safeTimerEnabled;
        this.activity = activity;
    }

    public ForwardingAdListener(boolean safeTimerEnabled, AdEventListener listener,
                                AppOpenAdPool pool, Activity activity) {
        this.mode = 1;
        this.safeTimerEnabled = safeTimerEnabled;
        this.listener = listener;
        this.owner = pool;
        this.activity = activity;
    }

    @Override
    public void onAdFailedToLoad(String adUnitId, AdError adError) {
        // Both modes forward a load failure unchanged, and neither starts a reload here.
        if (mode == 0) {
            if (listener != null) listener.onAdFailedToLoad(adUnitId, adError);
        } else {
            if (listener != null) listener.onAdFailedToLoad(adUnitId, adError);
        }
    }

    @Override
    public void onAdLoaded() {
        if (mode == 0) {
            if (listener != null) listener.onAdLoaded();
        } else {
            if (listener != null) listener.onAdLoaded();
        }
    }

    @Override
    public void onAdShowFailed(String adUnitId,
                                                  AdError adError) {
        if (mode == 0) {
            // The dialog is closed before the listener is told, and any exception from logging or
            // dismissing is caught and printed, so the listener is still called.
            if (((IntersAdPool) owner).loadingDialog != null) {
                try {
                    // Logs only whether the pool's loadingDelayMillis is above zero, not the delay
                    // itself.
                    Log.e("@@@XXX", "adShown adFailToShow loadingDialog = " + (((IntersAdPool) owner).loadingDelayMillis > 0));
                    Dialog d = ((IntersAdPool) owner).loadingDialog;
                    if (d != null) d.dismiss();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            if (listener != null) listener.onAdShowFailed(adUnitId, adError);
        } else {
            if (listener != null) listener.onAdShowFailed(adUnitId, adError);
        }
    }

    @Override
    public void onAdImpression(String adUnitId) {
        if (mode == 0) {
            if (listener != null) listener.onAdImpression(adUnitId);

            // Interstitial pools reload after an impression only with safeTimerEnabled, while app
            // open pools always reload. The caller's listener is not handed on: its action has run
            // on show, and a failed reload would run it again.
            if (safeTimerEnabled) {
                owner.loadAds(activity, 30000L, 2, null);
            }
        } else {
            // The event name is the pool tag plus a suffix, so a tag of "splash" logs
            // "splash_impression".
            AnalyticsManager.logEvent(((AppOpenAdPool) owner).tag + "_impression");
            if (listener != null) listener.onAdImpression(adUnitId);

            // Unlike mode 0, the caller's listener is passed on, so it also receives the results
            // of this reload.
            owner.loadAds(activity, 30000L, 2, listener);
        }
    }

    @Override
    public void onAdClicked(String adUnitId) {
        if (mode == 0) {
            // interstitial logic
            AppOpenManager.disableAppOpenResumeOnce();
            if (listener != null) listener.onAdClicked(adUnitId);
        } else {
            // app open logic

            AnalyticsManager.logEvent(((AppOpenAdPool) owner).tag + "_clicked");
            if (listener != null) listener.onAdClicked(adUnitId);
        }
    }

    @Override
    public void onAdShown(String adUnitId) {
        // The dialog field is read when the 500 ms delay ends on the main thread, not now, so a
        // dialog assigned in the meantime is closed too.
        if (mode == 0) {

            (new Handler(Looper.getMainLooper()))
                    .postDelayed(() -> { Dialog d = ((IntersAdPool) owner).loadingDialog; if (d != null) d.dismiss(); }, 500L);

            // A pool with disableCrossIntervalWithOthers set never writes the shared timestamp, so
            // its shows leave the interval seen by other pools unchanged.
            if (!((IntersAdPool) owner).disableCrossIntervalWithOthers) {
                Log.i("ads_inter_safe_timer", "InterstitialSafeTimer -> set last time show");
                ads.interstitial.InterstitialSafeTimer.lastShownAt = System.currentTimeMillis();
            }

            if (listener != null) listener.onAdShown(adUnitId);
        } else {
            // Mode 1 reads the flag the other way round: it stamps the shared time only when
            // safeTimerEnabled is false.
            if (!safeTimerEnabled) {
                Log.i("ads_inter_safe_timer", "InterstitialSafeTimer -> set last time show");
                ads.interstitial.InterstitialSafeTimer.lastShownAt = System.currentTimeMillis();
            }
            if (listener != null) listener.onAdShown(adUnitId);
        }
    }

    @Override
    public void onAdDismissedFullScreenContent(String adUnitId) {
        if (mode == 0) {
            // The dismiss stamp overwrites the show stamp, so the stored time ends up as the close
            // time. An ad shown at t and closed at t+20 s leaves t+20 s.
            if (!((IntersAdPool) owner).disableCrossIntervalWithOthers) {
                Log.i("ads_inter_safe_timer", "InterstitialSafeTimer -> set last time show");
                ads.interstitial.InterstitialSafeTimer.lastShownAt = System.currentTimeMillis();
            }

            if (listener != null) listener.onAdDismissedFullScreenContent(adUnitId);
        } else {
            // Same rule as in onAdShown for mode 1, applied again at close so the stored time
            // moves to the dismissal.
            if (!safeTimerEnabled) {
                Log.i("ads_inter_safe_timer", "InterstitialSafeTimer -> set last time show");
                ads.interstitial.InterstitialSafeTimer.lastShownAt = System.currentTimeMillis();
            }
            if (listener != null) listener.onAdDismissedFullScreenContent(adUnitId);
        }
    }


    @Override
    public void onPaidEvent(AdValue adValue) {
        // Paid events go out as onPaidEvent only in mode 1 and as onPaidEventWithInfo only
        // in mode 0, so each pool type sends one kind.
        if (mode == 1) {
            if (listener != null) listener.onPaidEvent(adValue);
        }
    }

    @Override
    public void onPaidEventWithInfo(AdValue adValue,
                                            ResponseInfo responseInfo) {
        // Forwarded only for interstitial pools; mode 1 drops this variant and relies on
        // onPaidEvent instead.
        if (mode == 0) {
            if (listener != null) listener.onPaidEventWithInfo(adValue, responseInfo);
        }
    }
}
