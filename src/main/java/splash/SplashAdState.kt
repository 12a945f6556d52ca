package splash

import ads.interstitial.pool.IntersAdPool
import android.app.Dialog
import com.fenvano.ads.SplashIntersAds
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import prefs.AdFlowController

/** State shared by the splash interstitial's load, show and timer. */
object SplashAdState {
    /** The screen the splash ad may show on. */
    var allowScreen: Class<*> = Any::class.java
    var intersPool: IntersAdPool? = null
    /** Milliseconds after the splash ad during which no other interstitial shows. */
    var safeTimeout: Int = AdFlowController.safeTimeoutForOtherInters.second
    /** How long the splash waits for its ad before it moves on. */
    var timeoutMillis: Long = 23000L
    var adsStarted: Boolean = false
    var adFailed: Boolean = false
    var startJob: Job? = null
    var timerJob: Job? = null
    var loadJob: Job? = null
    var showJob: Job? = null
    var loadingDialog: Dialog? = null
    /**
     * SupervisorJob, so a failing load, show or timer coroutine cancels neither its siblings nor
     * the scope. Nothing in this object cancels the scope, so its coroutines can outlive any
     * screen.
     */
    val scope: CoroutineScope = CoroutineScope(Dispatchers.Main + SupervisorJob())
    val showStatus = SplashIntersAds.ShowStatusHolder()
    /** False while the splash interstitial's safe interval runs. */
    @Volatile
    var isSafeForOthers: Boolean = true
}
