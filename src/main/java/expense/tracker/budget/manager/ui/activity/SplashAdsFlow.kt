package expense.tracker.budget.manager.ui.activity

import android.annotation.SuppressLint
import android.content.Context
import android.net.ConnectivityManager
import android.net.Network
import android.net.NetworkCapabilities
import android.util.Log
import androidx.lifecycle.LifecycleOwner
import app.ads.listeners.AdEventHandler
import com.fenvano.ads.SplashIntersAds.ShowStatus
import com.fenvano.ads.base.AdStatus
import com.google.android.gms.ads.AdError
import expense.tracker.budget.manager.R
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.job
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext
import kotlinx.coroutines.withTimeoutOrNull
import splash.SplashAdState
import kotlin.coroutines.coroutineContext
import kotlin.coroutines.resume

private const val TAG = "ads_splash"

/** How long the splash waits for a network to come up when none is connected. */
private const val NETWORK_WAIT_MILLIS = 1500L

/**
 * True when a network with internet is connected; when none is, waits briefly for one through
 * a network callback, which is unregistered again.
 */
@SuppressLint("MissingPermission")
suspend fun registerNetworkCallbackAndCheck(context: Context): Boolean {
    // A missing connectivity service counts as no internet.
    val cm = context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager? ?: return false
    if (hasInternet(cm)) return true
    // On timeout the null becomes false, and the cancellation also unregisters the callback.
    return withTimeoutOrNull(NETWORK_WAIT_MILLIS) {
        suspendCancellableCoroutine { continuation ->
            val callback = object : ConnectivityManager.NetworkCallback() {
                override fun onAvailable(network: Network) {
                    // isActive stops a second resume when onAvailable fires more than once.
                    if (continuation.isActive) continuation.resume(true)
                }
            }
            cm.registerDefaultNetworkCallback(callback)
            // This runs only when the wait is cancelled, which includes the timeout.
            continuation.invokeOnCancellation { runCatching { cm.unregisterNetworkCallback(callback) } }
        }
    } ?: false
}

@Suppress("DEPRECATION")
@SuppressLint("MissingPermission")
private fun hasInternet(cm: ConnectivityManager): Boolean {
    val capabilities = cm.getNetworkCapabilities(cm.activeNetwork)
    // Falls back to activeNetworkInfo when the capabilities are missing or lack INTERNET.
    if (capabilities?.hasCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET) == true) return true
    return cm.activeNetworkInfo?.isConnected == true
}

/** Loads the splash interstitial; a failure marks SplashAdState.adFailed and ends the splash. */
suspend fun loadSplashInters(context: Context, callback: SplashAdCallback) {
    // Reset before each load so a failure from an earlier attempt does not end this one.
    SplashAdState.adFailed = false
    // Stored so startTimer can cancel the load when it times out.
    SplashAdState.loadJob = coroutineContext.job
    SplashAdState.intersPool?.loadAds(context, SplashAdState.timeoutMillis, 1, AdEventHandler(4, callback, context))
}

/**
 * Waits until the splash interstitial is ready (or failed), then shows it behind the loading
 * dialog and lets the next screen's native ads preload.
 */
suspend fun startSplashAds(activity: SplashActivity, owner: LifecycleOwner, callback: SplashAdCallback, context: Context) {
    val pool = SplashAdState.intersPool ?: return
    // The predicate runs only on emitted statuses, so adFailed is seen only when some status
    // arrives.
    val status = pool.adStatus.first { it == AdStatus.Ready || it == AdStatus.Failure || SplashAdState.adFailed }
    if (status != AdStatus.Ready || SplashAdState.adFailed) {
        Log.e(TAG, "splash inters not loaded: $status")
        SplashAdState.showStatus.setStatus(ShowStatus.FAIL)
        return
    }
    // The activity may have finished while this was waiting.
    if (activity.isFinishing || activity.isDestroyed) return
    // Once adsStarted is set, startTimer no longer ends the splash.
    SplashAdState.adsStarted = true
    SplashAdState.showJob = coroutineContext.job
    SplashAdState.showStatus.setStatus(ShowStatus.SHOWING)
    callback.showAdsIfAllowed()
    SplashAdState.loadingDialog = ads.interstitial.LoadingAdsDialog.show(activity, activity.getString(R.string.loading_ads))
    pool.showAds(activity, true, false, AdEventHandler(4, callback, context))
}

/** Ends the splash through the callback when its ad has not started within timeoutMillis. */
suspend fun startTimer(activity: SplashActivity, callback: SplashAdCallback) {
    // Races startSplashAds: if the ad has not started by timeoutMillis, the start and load jobs
    // are cancelled and the failure path runs.
    delay(SplashAdState.timeoutMillis)
    if (SplashAdState.adsStarted) return
    Log.e(TAG, "splash ad timed out")
    SplashAdState.startJob?.cancel()
    SplashAdState.loadJob?.cancel()
    // The failure callback is delivered on the main dispatcher.
    withContext(Dispatchers.Main) {
        callback.onAdFailedToLoad("", AdError(-1, "The splash ad timed out.", "app"))
    }
}
