package expense.tracker.budget.manager.ui.activity

import android.content.Intent
import android.os.Bundle
import android.util.Log
import androidx.activity.OnBackPressedCallback
import androidx.lifecycle.lifecycleScope
import app.ui.binding.SplashBinding
import com.fenvano.ads.InitMobileAds
import com.google.android.ump.ConsentInformation
import com.google.android.ump.ConsentRequestParameters
import com.google.android.ump.UserMessagingPlatform
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import prefs.AdFlowController
import splash.SplashAdState

/**
 * The launcher screen: consent (with a timeout guard) → ad SDK start → splash interstitial →
 * the first screen (language choice on a first run, else the main screen), once.
 */
class SplashActivity : BaseActivity<SplashBinding>() {

    companion object {
        /** How long the consent request may take before the splash goes on without it. */
        const val CONSENT_TIMEOUT_MILLIS = 10000L

        /** Preference that keeps whether consent allows ad requests. */
        const val KEY_CAN_REQUEST_ADS = "can_request_ads"
    }

    @JvmField
    var timeoutJob: Job? = null

    /** lateinit: Java reads it as a public field. */
    lateinit var consentInformation: ConsentInformation

    private var adsInitialised = false
    private var navigated = false

    override fun createBinding(): SplashBinding = SplashBinding.inflate(layoutInflater)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Back does nothing while the splash runs.
        onBackPressedDispatcher.addCallback(this, object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {}
        })

        consentInformation = UserMessagingPlatform.getConsentInformation(this)
        // The timeout and the consent listener race. initAds and saveConsentAndNavigate each guard
        // against a second run, so whichever comes first wins.
        timeoutJob = lifecycleScope.launch {
            delay(CONSENT_TIMEOUT_MILLIS)
            Log.w("ads_splash", "consent request timed out")
            // On timeout, a consent state that already allows ads still starts the SDK; otherwise
            // the splash moves on without ads.
            if (consentInformation.canRequestAds()) initAds() else saveConsentAndNavigate()
        }
        // The same listener class handles both the success and the failure callback.
        consentInformation.requestConsentInfoUpdate(
            this,
            ConsentRequestParameters.Builder().build(),
            SplashConsentListener(this),
            SplashConsentListener(this),
        )
    }

    /** Starts the ad SDK once; its completion runs SplashTask(type 0) on the UI thread. */
    fun initAds() {
        if (adsInitialised) return
        adsInitialised = true
        InitMobileAds(applicationContext, SplashInitListener(this)).run()
    }

    /**
     * Keeps the consent outcome and opens the first screen; runs once, whichever of its callers
     * comes first.
     */
    fun saveConsentAndNavigate() {
        // isFinishing and isDestroyed stop a late timer or callback from opening a screen after
        // the activity is gone.
        if (navigated || isFinishing || isDestroyed) return
        navigated = true
        // Cancelling these jobs keeps the consent timer and the splash ad flow from calling back
        // after navigation.
        timeoutJob?.cancel()
        SplashAdState.timerJob?.cancel()
        SplashAdState.startJob?.cancel()

        val preferences = AdFlowController.preferences
        preferences.edit().putBoolean(KEY_CAN_REQUEST_ADS, consentInformation.canRequestAds()).apply()

        // getLang() falls back to the device language, so the raw preference tells a first run.
        val languageSaved = !preferences.getString(AdFlowController.lang.first, "").isNullOrEmpty()
        val next = if (languageSaved) MainActivity::class.java else LanguageActivity::class.java
        startActivity(Intent(this, next))
        // finish() removes the splash from the back stack.
        finish()
    }
}
