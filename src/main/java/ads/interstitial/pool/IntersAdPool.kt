/*
 * Loads a pool of IntersAdUnit objects and shows the first one that is ready, after passing
 * several checks. loadAds starts loading unless the pool is already loading or ready, and tries
 * the units one after another until one succeeds. showAds checks the enabled flag, SplashAdState,
 * the pool status, whether a unit is ready and the time since InterstitialSafeTimer.lastShownAt.
 * Most failed checks end by calling onAdDismissedFullScreenContent, so the caller can move on.
 * When every check passes, reallyShowInter runs on the main thread, may show a loading dialog and
 * wait, then gives the unit a ForwardingAdListener that wraps the caller's callback.
 */
package ads.interstitial.pool

import android.app.Activity
import android.app.Dialog
import android.content.Context
import android.graphics.Color
import android.util.Log
import android.view.Gravity
import android.widget.LinearLayout
import android.widget.TextView
import ads.core.AdEventListener
import ads.core.AdPool
import ads.core.AdUnit
import com.fenvano.ads.base.AdLoadStrategy
import com.fenvano.ads.base.AdStatus
import expense.tracker.budget.manager.R
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import splash.SplashAdState
import java.lang.ref.WeakReference

/**
 * A loadingDelayMillis at or below zero skips the loading dialog and the wait in reallyShowInter,
 * and an empty loadingText falls back to the loading_ads string resource.
 */
class IntersAdPool(
    adUnits: Array<IntersAdUnit>,
    private val alias: String,
    enabled: Boolean,
    private val shouldCheckSafeWhenShow: Boolean = true,
    @JvmField var loadingDelayMillis: Long = -1,
    var loadingText: String = "",
    @JvmField val disableCrossIntervalWithOthers: Boolean = false,
    scope: CoroutineScope = CoroutineScope(Dispatchers.Main + SupervisorJob()),
) : AdPool(*adUnits, enabled = enabled, scope = scope) {

    /**
     * Holds the dialog most recently shown by reallyShowInter, and stays null until a show with a
     * positive loadingDelayMillis.
     */
    @JvmField var loadingDialog: Dialog? = null
    val strategy = AdLoadStrategy.Alternative
    /**
     * When true, reallyShowInter replaces the dialog content after one second with the
     * ads_coming_next2 message.
     */
    var loadingDialogEnabled = false
    private val TAG = "ads_IntersAdPool"

    override fun loadAds(
        context: Context,
        timeoutMillis: Long,
        maxRetries: Int,
        callback: AdEventListener?,
    ) {
        // This guard stops repeated calls, including the reload from findReadyAd, from starting a
        // second load while one is running or an ad is already waiting.
        if (getStatus() == AdStatus.Loading || getStatus() == AdStatus.Ready) {
            Log.i(TAG, "loadAds: $alias is already loading or ready: status=${getStatus()}")
            return
        }
        Log.i(TAG, "loadAds: $alias")
        when (strategy) {
            AdLoadStrategy.Parallel -> {
                Log.i(TAG, "loadAdInParallel strategy")
                // Each unit loads in its own coroutine, so all units load at once and several may
                // end up ready.
                units.forEach { adUnit ->
                    scope.launch {
                        adUnit.loadAd(
                            context,
                            timeoutMillis,
                            maxRetries,
                            callback
                        )
                    }
                }
            }

            AdLoadStrategy.Alternative -> {
                Log.i(TAG, "loadAdInAlternative strategy")
                // One coroutine runs the units in order, so with units A, B and C, if A's load
                // returns false and B's returns true, C is never loaded.
                scope.launch {
                    // Try the units one after another until one of them loads
                    loop@ for (adUnit in units) {
                        val loaded =
                            adUnit.loadAd(
                                context,
                                timeoutMillis,
                                maxRetries,
                                callback
                            )
                        if (loaded) {
                            break@loop
                        }
                    }
                }
            }

            else -> {}
        }
    }


    fun showAds(
        act: Activity,
        showImmediately: Boolean,
        isAutoLoadNext: Boolean,
        callback: AdEventListener,
    ) {


        val actReference = WeakReference(act)

        Log.d(TAG, "showAds pool: $alias")

        // Calling onAdLoaded and then onAdDismissedFullScreenContent on an early exit lets a
        // caller that waits for dismissal continue as if an ad had closed.
        if (!enabled) {
            Log.e(TAG, "showAds: pool $alias disabled")
            callback.onAdLoaded()
            callback.onAdDismissedFullScreenContent("")
            return
        }

        Log.i(
            TAG,
            "shouldCheckSafeWhenShow = $shouldCheckSafeWhenShow, SplashSafeForOthers = ${!SplashAdState.isSafeForOthers}"
        )

        // Skipped when shouldCheckSafeWhenShow is false, and otherwise blocks the show while
        // SplashAdState.isSafeForOthers is false.
        if (shouldCheckSafeWhenShow && !SplashAdState.isSafeForOthers) {
            Log.e(TAG, "showAds: pool $alias not safe for other inters")
            callback.onAdLoaded()
            callback.onAdDismissedFullScreenContent("")
            return
        }

        if (getStatus() != AdStatus.Ready) {
            Log.e(TAG, "showAds: pool $alias not ready, status = ${getStatus()}")
            callback.onAdLoaded()
            callback.onAdDismissedFullScreenContent("")
            return
        }

        val activity = actReference.get() ?: return

        // Takes the first ready unit; with none, it only reports dismissal, without onAdLoaded,
        // and may start a new load.
        val adUnit = findReadyAd(activity, isAutoLoadNext, null) as IntersAdUnit?
            ?: return callback.onAdDismissedFullScreenContent("")

        Log.i(
            TAG,
            "disableCrossIntervalWithOthers = $disableCrossIntervalWithOthers, safeForShowOthers = ${
                !(System.currentTimeMillis() - ads.interstitial.InterstitialSafeTimer.lastShownAt > ads.interstitial.InterstitialSafeTimer.safeTimeout)
            }"
        )

        // Shows only when the time since InterstitialSafeTimer.lastShownAt exceeds its safeTimeout;
        // disableCrossIntervalWithOthers skips this check.
        if (!disableCrossIntervalWithOthers &&
            !(System.currentTimeMillis() - ads.interstitial.InterstitialSafeTimer.lastShownAt > ads.interstitial.InterstitialSafeTimer.safeTimeout)
        ) {
            // With a safeTimeout of 30000 and the last show 20000 ms ago, the test 20000 > 30000
            // fails, so this branch runs and reports the unit's adUnitId as dismissed.
            Log.e(TAG, "showAd Pool: ${adUnit.alias} not enough time")
            callback.onAdLoaded()
            callback.onAdDismissedFullScreenContent(adUnit.adUnitId)
            return
        }

        // The show runs on the main dispatcher because reallyShowInter builds dialogs and views
        // and suspends during its delays.
        scope.launch(Dispatchers.Main) {
            reallyShowInter(
                act = activity,
                myCallback = callback,
                pool = this@IntersAdPool,
                adUnit = adUnit,
                showImmediately = showImmediately
            )
        }
    }


    fun findReadyAd(
        context: Context,
        isAutoLoadNext: Boolean,
        callback: AdEventListener?,
    ): AdUnit? {
        // The order of units sets priority, so the first ready unit wins even if later ones are
        // also ready.
        units.forEach { adUnit ->
            if (adUnit.isReady()) {
                return adUnit
            }
        }
        if (isAutoLoadNext) {
            // The reload uses a fixed 30000 ms timeout and 2 retries, and loadAds ignores it if
            // the pool is already loading or ready.
            loadAds(context, 30000L, 2, callback)
        }
        return null
    }

    companion object {
        suspend fun reallyShowInter(
            act: Activity,
            myCallback: AdEventListener,
            pool: IntersAdPool,
            adUnit: IntersAdUnit,
            showImmediately: Boolean,
        ) {
            // With a loadingDelayMillis of 2000 and loadingDialogEnabled true, the dialog appears,
            // its content changes at 1000 ms, and showAd runs about 3000 ms after the start.
            if (pool.loadingDelayMillis > 0) {
                pool.loadingDialog = if (pool.loadingText.isEmpty()) {
                    ads.interstitial.LoadingAdsDialog.show(act, act.getString(R.string.loading_ads))
                } else {
                    ads.interstitial.LoadingAdsDialog.show(act, pool.loadingText)
                }

                if (pool.loadingDialogEnabled) {
                    delay(1000)
                    pool.loadingDialog.createLoadingDialog(act)
                }
                delay(pool.loadingDelayMillis)
            }

            // The caller's callback reaches the unit only through ForwardingAdListener, which is
            // built with the pool, showImmediately and the activity.
            val forwardingListener = ForwardingAdListener(pool, myCallback, showImmediately, act)
            adUnit.showAd(act, forwardingListener)
        }

        // Replaces the dialog content with a centered "ads coming next" message
        private fun Dialog?.createLoadingDialog(context: Context) {
            val message = context.getString(R.string.ads_coming_next2)
            // A null receiver makes this a no-op, so the call site needs no null check on
            // loadingDialog.
            if (this != null) {
                val layout = LinearLayout(context)
                layout.orientation = LinearLayout.VERTICAL
                layout.gravity = Gravity.CENTER
                layout.setBackgroundColor(Color.TRANSPARENT)
                val textView = TextView(context)
                textView.text = message
                textView.setTextColor(Color.WHITE)
                textView.textSize = 24f
                textView.gravity = Gravity.CENTER
                textView.setPadding(20, 20, 20, 20)
                layout.addView(
                    textView,
                    LinearLayout.LayoutParams(
                        LinearLayout.LayoutParams.WRAP_CONTENT,
                        LinearLayout.LayoutParams.WRAP_CONTENT
                    )
                )
                setContentView(layout)
            }
        }
    }
}
