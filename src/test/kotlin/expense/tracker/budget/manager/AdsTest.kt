/*
 * Robolectric tests of the ad flow across screens: the back interstitial and its retry backoff,
 * native ads on the language, home and exchange screens, the app-open ad on return to the
 * foreground, paid-event logging and remote-config switches. Ad loads are steered with
 * MobileAds.failLoads, results are read from FirebaseAnalytics.events, and remote values are set
 * in FirebaseRemoteConfig.serverValues. After each test, reset() undoes those settings and
 * destroys the pooled interstitials, because the pools are process-wide.
 */
package expense.tracker.budget.manager

import android.app.Activity
import android.content.Intent
import android.widget.TextView
import ads.appopen.AppOpenManager
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.ProcessLifecycleOwner
import app.ads.listeners.AdManager
import com.fenvano.ads.base.AdStatus
import com.google.android.gms.ads.MobileAds
import com.google.firebase.analytics.FirebaseAnalytics
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import app.ui.binding.HomeFragmentBinding
import app.ui.binding.LanguageBinding
import expense.tracker.budget.manager.ui.activity.CurrencyExchangeActivity
import expense.tracker.budget.manager.ui.activity.ExpenseActivity
import expense.tracker.budget.manager.ui.fragment.HomeFragment
import expense.tracker.budget.manager.ui.activity.LanguageActivity
import expense.tracker.budget.manager.ui.activity.MainActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import prefs.AdFlowController

@RunWith(RobolectricTestRunner::class)
class AdsTest {
    private val app get() = RuntimeEnvironment.getApplication()

    @After fun reset() {
        MobileAds.failLoads = false
        FirebaseRemoteConfig.serverValues.clear()
        AdManager.intersPool.units.forEach { it.destroy() }
    }

    /**
     * reset() does not clear the recorded events, so tests compare counts against a baseline taken
     * first.
     */
    private fun impressions(format: String) = FirebaseAnalytics.events.filter { it.name == "ad_impression" && it.params.getString("ad_format") == format }

    /** The headline of the native ad shown in the screen's slot, if any. */
    private fun headline(a: Activity): String? = texts(a.window.decorView).firstOrNull { it == "Test ad" }

    /**
     * Walks the view tree depth first and keeps the text of each shown ad_headline TextView.
     * isShown also needs every ancestor visible, so a headline inside a hidden container is not
     * counted.
     */
    private fun texts(v: android.view.View): List<String> = when {
        v.id == R.id.ad_headline && v is TextView && v.isShown -> listOf(v.text.toString())
        v is android.view.ViewGroup -> (0 until v.childCount).flatMap { texts(v.getChildAt(it)) }
        else -> emptyList()
    }

    /** Time has passed since the splash's interstitial (the process-wide guards of the splash and of the last full-screen ad). */
    private fun afterTheSplashGuards() {
        // Both guards are process-wide and would otherwise block the interstitial a test expects
        // right away.
        splash.SplashAdState.isSafeForOthers = true
        ads.interstitial.InterstitialSafeTimer.lastShownAt = 0L
    }

    /** Like waitFor, with the clock moving on (the show coroutines wait with delay()). */
    private fun waitWithClock(millis: Long = 10000, done: () -> Boolean) =
        waitFor(millis) { shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(100)); done() }

    /**
     * Goes through the dispatcher, as the system back key does, so the screen's registered back
     * callbacks run.
     */
    private fun back(a: androidx.activity.ComponentActivity) {
        a.onBackPressedDispatcher.onBackPressed()
    }

    @Test
    fun backShowsTheInterstitialThenLeavesAndLeavesAtOnceWhenTheAdFails() {
        afterTheSplashGuards()
        Robolectric.buildActivity(MainActivity::class.java).setup()
        // Starting the main screen begins filling the interstitial pool; the test waits until a
        // unit is Ready.
        assertTrue(waitFor { AdManager.intersPool.getStatus() == AdStatus.Ready })
        val shown = impressions("Back").size
        val screen = Robolectric.buildActivity(ExpenseActivity::class.java).setup().get()
        back(screen)
        assertTrue(waitFor { screen.isFinishing })
        assertEquals(shown + 1, impressions("Back").size)

        MobileAds.failLoads = true
        AdManager.intersPool.units.forEach { it.destroy() }
        Robolectric.buildActivity(MainActivity::class.java).setup()
        // The predicate never holds, so this only lets 500 ms pass while the failing loads settle.
        waitFor(500) { false }
        val failing = Robolectric.buildActivity(ExpenseActivity::class.java).setup().get()
        back(failing)
        // Checked without waiting: with no ad to show, back finishes the screen at once and adds
        // no Back impression.
        assertTrue(failing.isFinishing)
        assertEquals(shown + 1, impressions("Back").size)
    }

    @Test
    fun anAdThatFillsOnARetryIsReadyWithoutAnotherBackoffWait() {
        MobileAds.failLoads = true
        AdManager.intersPool.units.forEach { it.destroy() }
        Robolectric.buildActivity(MainActivity::class.java).setup()
        waitFor(500) { false } // the first request and its quick retry find no fill
        MobileAds.failLoads = false // the next retry, after a 2 s backoff, fills
        // 4 s leaves room for the 2 s backoff before the retry.
        assertTrue(waitFor(4000) { AdManager.intersPool.getStatus() == AdStatus.Ready })
    }

    /** The interstitial before the home's Expense shortcut: a reload that then fails opens the list no second time. */
    @Test
    fun aFailingReloadAfterTheAdDoesNotRepeatTheAction() {
        afterTheSplashGuards()
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        assertTrue(waitFor { AdManager.intersPool.getStatus() == AdStatus.Ready })
        // From here on loads fail, so the reload that follows the shown ad fails too.
        MobileAds.failLoads = true
        val home = main.supportFragmentManager.fragments.filterIsInstance<HomeFragment>().first()
        (home.binding as HomeFragmentBinding).btnExpense.performClick()
        // Advances the clock in 100 ms steps for up to 4 s, so the delayed show and reload
        // coroutines run.
        waitWithClock(4000) { false }
        // Drains every started intent; the sequence stops at the first null.
        val started = generateSequence { shadowOf(app).nextStartedActivity }.toList()
        // Exactly one launch of the expense list is expected, even though the reload failed after
        // the ad.
        assertEquals(1, started.count { it.component?.className == ExpenseActivity::class.java.name })
    }

    /** The exchange screen as the home tab's shortcut opens it. */
    private fun exchangeFromHome(main: MainActivity): Activity {
        val home = main.supportFragmentManager.fragments.filterIsInstance<HomeFragment>().first()
        (home.binding as HomeFragmentBinding).btnExchange.performClick()
        // Builds the exchange screen from the very intent the shortcut started, keeping its
        // extras.
        return Robolectric.buildActivity(CurrencyExchangeActivity::class.java, shadowOf(main).nextStartedActivity).setup().get()
    }

    @Test
    fun languageHomeAndExchangeScreensShowAPlainNativeAd() {
        val language = Robolectric.buildActivity(LanguageActivity::class.java, launchFromIcon()).setup().get()
        assertTrue(waitFor { headline(language) == "Test ad" })
        val rows = (language.binding as LanguageBinding).rvLang
        // Scrolls so the fifth row is bound before its select button is tapped.
        rows.scrollToPosition(4)
        assertTrue(waitFor { rows.findViewHolderForAdapterPosition(4) != null })
        rows.findViewHolderForAdapterPosition(4)!!.itemView.findViewById<android.view.View>(R.id.btn_select_lang).performClick()
        // After a language is chosen, the frNative container is hidden, yet a native headline must
        // still be shown somewhere on the screen.
        assertTrue(waitFor { !(language.binding as LanguageBinding).frNative.isShown && headline(language) == "Test ad" })
        // Saves English as the chosen language before the main screen opens.
        AdFlowController.setLang("en")
        val main = Robolectric.buildActivity(MainActivity::class.java, launchFromIcon()).setup().get()
        assertTrue(waitFor { headline(main) == "Test ad" })
        assertTrue(waitFor { headline(exchangeFromHome(main)) == "Test ad" })
    }

    @Test
    fun foregroundShowsTheAppOpenAdOnceAndNotAfterAnAdClick() {
        AdFlowController.setLang("en")
        val main = Robolectric.buildActivity(MainActivity::class.java, launchFromIcon()).setup()
        afterTheSplashGuards()
        val owner = ProcessLifecycleOwner.get()
        // Recounted on each call and compared with the count taken before the foreground event.
        val opened = { FirebaseAnalytics.events.count { it.name == "app_open_manager_impression" } }
        assertTrue(waitWithClock { AppOpenManager.pool.getStatus() == AdStatus.Ready && headline(main.get()) == "Test ad" })
        val before = opened()
        // Calls the observer directly with ON_START, as the process coming to the foreground
        // would.
        AppOpenManager.getInstance().onStateChanged(owner, Lifecycle.Event.ON_START)
        assertTrue(waitWithClock { opened() == before + 1 })

        // A tap on the native ad's call-to-action counts as an ad click; the stop and start that
        // follow must then bring no app-open ad.
        main.get().findViewById<TextView>(R.id.ad_call_to_action).performClick()
        AppOpenManager.getInstance().onStateChanged(owner, Lifecycle.Event.ON_STOP)
        main.pause().stop().restart().start().resume()
        AppOpenManager.getInstance().onStateChanged(owner, Lifecycle.Event.ON_START)
        waitWithClock(1500) { false }
        assertEquals(before + 1, opened())
        // disabledOnce is expected to be false again after that skipped return.
        assertFalse(AppOpenManager.disabledOnce)
    }

    @Test
    fun aPaidEventReachesAnalyticsWithItsValue() {
        AdFlowController.setLang("en")
        Robolectric.buildActivity(MainActivity::class.java, launchFromIcon()).setup()
        afterTheSplashGuards()
        waitWithClock { AppOpenManager.pool.getStatus() == AdStatus.Ready }
        AppOpenManager.getInstance().onStateChanged(ProcessLifecycleOwner.get(), Lifecycle.Event.ON_START)
        assertTrue(waitWithClock { impressions("OpenApp").isNotEmpty() })
        // The paid value 0.001 and its currency code must reach the params of the OpenApp
        // impression event.
        assertEquals(0.001, impressions("OpenApp").last().params.getDouble("value"), 1e-9)
        assertEquals("USD", impressions("OpenApp").last().params.getString("currency"))
    }

    @Test
    fun aRemoteFlagSetFalseTurnsItsAdOff() {
        check(AdManager.nativeHome.enabled) // the pools were built at the process's first start, before this fetch
        FirebaseRemoteConfig.serverValues["native_home"] = "false"
        app.onCreate() // the Application's fetch, now with the server's value
        // The stored flag is polled until the fetched false arrives.
        assertTrue(waitFor { !AdFlowController.getNativeHome() })
        AdFlowController.setLang("en")
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        waitFor(2000) { false }
        // Two seconds give a native load time to happen; the home slot must still show no ad
        // headline.
        assertTrue(headline(main) != "Test ad")

        FirebaseRemoteConfig.serverValues["native_currency_exchange"] = "false"
        app.onCreate()
        assertTrue(waitFor { !AdFlowController.getNativeCurrencyExchange() })
        val exchange = exchangeFromHome(main)
        waitFor(2000) { false }
        // Once its flag is off, the exchange screen's adsGroup must not be shown.
        assertFalse(exchange.findViewById<android.view.View>(R.id.adsGroup).isShown)
    }
}
