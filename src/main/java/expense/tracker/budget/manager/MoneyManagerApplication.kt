package expense.tracker.budget.manager

import android.app.Application

import androidx.lifecycle.ProcessLifecycleOwner

import remoteconfig.RemoteConfig
import remoteconfig.RemoteConfigSettingsBuilder

import prefs.AdFlowController

import com.adjust.sdk.Adjust
import com.adjust.sdk.AdjustConfig
import com.google.android.gms.ads.AdActivity

import ads.PaidEventListener
import ads.appopen.AdSdkManager
import ads.appopen.AppOpenAdUnit

import app.analytics.holder.FirebaseAnalyticsHolder

import expense.tracker.budget.manager.ui.activity.SplashActivity

import settings.AppPreferences

import java.lang.ref.WeakReference

import kotlin.jvm.internal.BackPressCallback

import core.ImageLoadCallback

import listener.CurrencySelectListener

import crash.CrashReporter

class MoneyManagerApplication: Application() {

    override fun onCreate() {
        super.onCreate()

        // The two preference holders are assigned first so later startup steps can read them.
        // Changing either file name loses previously stored values.
        AdFlowController.preferences = getSharedPreferences("MusicVideoPlayerOffline", MODE_PRIVATE)
        AppPreferences.preferences = getSharedPreferences("FenvanoApp", MODE_PRIVATE)
        BackPressCallback.analytics = FirebaseAnalyticsHolder.analytics
        // Startup stops with a NullPointerException if the CrashReporter component is missing,
        // before remote config or ads are set up.
        if(ImageLoadCallback.getInstance().get(CrashReporter::class.java) == null){
            throw NullPointerException("FirebaseCrashlytics component is not present.")
        }

        // An exception from remote config setup is only printed, so attribution and ad setup still
        // run.
        try {
            val remoteConfig = RemoteConfig.getInstance()
            val configSettings = CurrencySelectListener(
                RemoteConfigSettingsBuilder().also(RemoteConfigSettingsInit)
            )
            remoteConfig.setConfigSettingsAsync(configSettings)
            remoteConfig.fetchAndActivate().addOnCompleteListener {
            }

        }
        catch (e:Exception){
            e.printStackTrace()
        }

        val adjustConfig = AdjustConfig(
            this,
            "YOUR_ADJUST_APP_TOKEN",
            AdjustConfig.ENVIRONMENT_PRODUCTION
        )
        adjustConfig.enableCostDataInAttribution()
        adjustConfig.enableSendingInBackground()
        Adjust.initSdk(adjustConfig)


        AdSdkManager.getInstance().setAdCallback(PaidEventListener())
        AdSdkManager.getInstance().setExcludedActivities(SplashActivity::class.java)
        AdSdkManager.getInstance().addExcludedActivities(AdActivity::class.java)
        AdSdkManager.getInstance().setAppOpenAdUnits(AppOpenAdUnit())

        // The manager is registered with both lifecycles only after its callback, exclusions and
        // ad units are configured.
        ProcessLifecycleOwner.get().lifecycle.addObserver(
            AdSdkManager.getInstance()
        )
        registerActivityLifecycleCallbacks(AdSdkManager.getInstance())
        WeakReference(this)
    }

}
