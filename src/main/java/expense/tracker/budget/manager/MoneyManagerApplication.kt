/*
 * Sets up process-wide services when the application starts: ad flag preferences, analytics for ad
 * revenue, a Crashlytics presence check, Firebase Remote Config, Adjust attribution and the
 * app-open ad manager. Remote config is fetched asynchronously. On success, copyRemoteValues
 * writes the remotely sourced values into the same preferences AdFlowController holds, so until
 * then the stored values stay in effect. The app-open manager singleton gets its callback,
 * excluded activities and ad units before it is registered for lifecycle events.
 */
package expense.tracker.budget.manager

import android.app.Application

import androidx.lifecycle.ProcessLifecycleOwner

import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.google.firebase.remoteconfig.FirebaseRemoteConfigSettings

import prefs.AdFlowController

import com.adjust.sdk.Adjust
import com.adjust.sdk.AdjustConfig
import com.google.android.gms.ads.AdActivity

import ads.PaidEventListener
import ads.appopen.AppOpenManager
import ads.appopen.AppOpenAdUnit

import app.analytics.holder.FirebaseAnalyticsHolder

import expense.tracker.budget.manager.ui.activity.SplashActivity

import analytics.AdRevenueLogger

import com.google.firebase.FirebaseApp

import com.google.firebase.crashlytics.FirebaseCrashlytics

class MoneyManagerApplication: Application() {

    override fun onCreate() {
        super.onCreate()

        // The preference holder is assigned first so later startup steps can read it.
        // Changing the file name loses previously stored values.
        AdFlowController.preferences = getSharedPreferences("MusicVideoPlayerOffline", MODE_PRIVATE)
        // The analytics handle is stored on AdRevenueLogger during startup, before any ad setup
        // below runs.
        AdRevenueLogger.firebaseAnalytics = FirebaseAnalyticsHolder.getAnalytics()
        // Startup stops with a NullPointerException if the Crashlytics component is missing,
        // before remote config or ads are set up.
        if(FirebaseApp.getInstance().get(FirebaseCrashlytics::class.java) == null){
            throw NullPointerException("FirebaseCrashlytics component is not present.")
        }

        // Any exception while setting up remote config is printed and swallowed, so Adjust and
        // app-open ad setup still run.
        try {
            val remoteConfig = FirebaseRemoteConfig.getInstance()
            val configSettings = FirebaseRemoteConfigSettings(
                FirebaseRemoteConfigSettings.Builder().also(RemoteConfigSettingsInit)
            )
            // The returned task is not awaited, and the fetch starts immediately after.
            remoteConfig.setConfigSettingsAsync(configSettings)
            remoteConfig.fetchAndActivate().addOnCompleteListener {
                // The fetched values become the ad flags and limits, each with the type its getter reads.
                if (it.isSuccessful) copyRemoteValues(remoteConfig)
            }

        }
        catch (e:Exception){
            e.printStackTrace()
        }

        // Adjust is initialised on every process start, in the production environment, with cost
        // data and background sending enabled.
        val adjustConfig = AdjustConfig(
            this,
            "YOUR_ADJUST_APP_TOKEN",
            AdjustConfig.ENVIRONMENT_PRODUCTION
        )
        adjustConfig.enableCostDataInAttribution()
        adjustConfig.enableSendingInBackground()
        Adjust.initSdk(adjustConfig)


        // All configuration is applied to the singleton before it is registered as an observer, so
        // it is in place when the first lifecycle events arrive.
        AppOpenManager.getInstance().setAdCallback(PaidEventListener())
        AppOpenManager.getInstance().setExcludedActivities(SplashActivity::class.java)
        AppOpenManager.getInstance().addExcludedActivities(AdActivity::class.java)
        AppOpenManager.getInstance().setAppOpenAdUnits(AppOpenAdUnit())

        // The same instance receives process foreground and background events here and
        // per-activity events through the registration below.
        ProcessLifecycleOwner.get().lifecycle.addObserver(
            AppOpenManager.getInstance()
        )
        registerActivityLifecycleCallbacks(AppOpenManager.getInstance())
    }

    /** Copies every remote value that was fetched into AdFlowController.preferences. */
    private fun copyRemoteValues(remoteConfig: FirebaseRemoteConfig) {
        // Each pair holds a key name and a default value; only the default's runtime type is used,
        // to pick the typed setter.
        val keys = listOf(
            AdFlowController.splashInter, AdFlowController.intersAll, AdFlowController.appResumeAds,
            AdFlowController.safeTimeoutForOtherInters, AdFlowController.nativeLanguage,
            AdFlowController.secondNativeLanguageAds, AdFlowController.nativeOb1, AdFlowController.nativeOb3,
            AdFlowController.nativeHome, AdFlowController.nativePersonal, AdFlowController.nativeCurrency,
            AdFlowController.nativeSaving, AdFlowController.nativeCurrencyExchange,
            AdFlowController.nativeLanguageSize, AdFlowController.nativeCurrencySize,
            AdFlowController.nativePersonalPlanSize, AdFlowController.reloadBanner,
            AdFlowController.countLimitChat, AdFlowController.timeLimitChat, AdFlowController.endPoint,
        )
        val editor = AdFlowController.preferences.edit()
        for (pair in keys) {
            val value = remoteConfig.getValue(pair.first)
            // Values whose source is the default or static layer are skipped, so a key missing
            // from the fetched template keeps its stored preference.
            if (value.source != FirebaseRemoteConfig.VALUE_SOURCE_REMOTE) continue
            when (pair.second) {
                is Boolean -> editor.putBoolean(pair.first, value.asBoolean())
                is Int -> editor.putInt(pair.first, value.asLong().toInt())
                is Long -> editor.putLong(pair.first, value.asLong())
                else -> editor.putString(pair.first, value.asString())
            }
        }
        // All puts are committed together in one asynchronous write.
        editor.apply()
    }
}
