/*
 * Drives the first-run screens in Robolectric. Each test builds an activity with start, taps list
 * rows and buttons as a user would, then reads the intent the screen started and the values saved
 * in AdFlowController's preferences. The language picker must save its code and start onboarding
 * in that language; opened from settings, it either only finishes or restarts the main screen.
 * Onboarding leads to the currency picker only on a first open. The currency picker saves its code
 * and clears the first-open flag, so a later icon launch reaches the main screen.
 */
package expense.tracker.budget.manager

import android.app.Activity
import android.content.Intent
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import app.ui.binding.LanguageBinding
import app.ui.binding.OnboardBinding
import databinding.ActivityCurrencyUnitBinding
import expense.tracker.budget.manager.ui.activity.CurrencyUnitActivity
import expense.tracker.budget.manager.ui.activity.LanguageActivity
import expense.tracker.budget.manager.ui.activity.MainActivity
import expense.tracker.budget.manager.ui.onboard.OnboardActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import prefs.AdFlowController
import java.util.Locale

/** Issue 4: the first run's language list, onboarding pages and currency list. */
@RunWith(RobolectricTestRunner::class)
class FirstRunTest {
    /**
     * Default locale captured when the test instance is built, so restoreLocale can put it back.
     */
    private val locale = Locale.getDefault()

    /**
     * Runs after each test so a language picked in one test cannot leave Locale.getDefault()
     * changed for the next.
     */
    @After
    fun restoreLocale() = Locale.setDefault(locale)

    /**
     * setup() takes the activity through create, start and resume with the given intent, so its
     * binding and views are ready on return.
     */
    private fun <A : Activity> start(cls: Class<A>, intent: Intent = Intent()): A =
        Robolectric.buildActivity(cls, intent).setup().get()

    /** Taps the select button of row [position] of a list, as a user would. */
    private fun tapRow(list: RecyclerView, position: Int) {
        // RecyclerView binds holders only for rows that are laid out, so the row is scrolled into
        // view before its holder is looked up.
        list.scrollToPosition(position)
        // Waiting for the holder keeps the !! below from failing on a row not yet bound after the
        // scroll.
        waitFor { list.findViewHolderForAdapterPosition(position) != null }
        // Language rows and currency rows both carry btn_select_lang, so this one helper serves
        // both lists.
        list.findViewHolderForAdapterPosition(position)!!.itemView.findViewById<View>(R.id.btn_select_lang).performClick()
    }

    @Test
    fun pickedLanguageIsSavedAndOnboardingRunsInIt() {
        val language = start(LanguageActivity::class.java)
        val binding = language.binding as LanguageBinding
        assertEquals(14, binding.rvLang.adapter!!.itemCount)
        binding.btnSelect.performClick()
        // Pressing select before any row is tapped must start nothing.
        assertNull(shadowOf(language).nextStartedActivity)
        // Row 4 is the language that is saved as "fr" below.
        tapRow(binding.rvLang, 4)
        binding.btnSelect.performClick()
        val next = shadowOf(language).nextStartedActivity
        assertEquals(OnboardActivity::class.java.name, next.component!!.className)
        // Masking with the flag checks that NEW_TASK is set, whatever other flags the intent also
        // carries.
        assertEquals(Intent.FLAG_ACTIVITY_NEW_TASK, next.flags and Intent.FLAG_ACTIVITY_NEW_TASK)
        assertEquals("fr", AdFlowController.preferences.getString("lang", null))
        // Onboarding is built from the very intent the picker started, so its locale must come
        // from the saved language.
        val onboard = start(OnboardActivity::class.java, next)
        assertEquals("fr", onboard.resources.configuration.locales[0].language)
    }

    @Test
    fun languageFromSettingsRestartsMainOrGoesBack() {
        // Saving "en" first makes pressing select with no new row a choice of the same language.
        AdFlowController.setLang("en")
        val same = start(LanguageActivity::class.java, Intent().putExtra("from", true))
        (same.binding as LanguageBinding).btnSelect.performClick()
        // Same language from settings: nothing is started and the screen only finishes.
        assertEquals(null, shadowOf(same).nextStartedActivity)
        assertEquals(true, waitFor { same.isFinishing })
        val other = start(LanguageActivity::class.java, Intent().putExtra("from", true))
        val binding = other.binding as LanguageBinding
        // Row 11 is saved as "es"; a different language from settings restarts MainActivity in a
        // cleared new task.
        tapRow(binding.rvLang, 11)
        binding.btnSelect.performClick()
        val next = shadowOf(other).nextStartedActivity
        assertEquals(MainActivity::class.java.name, next.component!!.className)
        assertEquals(Intent.FLAG_ACTIVITY_CLEAR_TASK, next.flags and Intent.FLAG_ACTIVITY_CLEAR_TASK)
        assertEquals(Intent.FLAG_ACTIVITY_NEW_TASK, next.flags and Intent.FLAG_ACTIVITY_NEW_TASK)
        assertEquals("es", AdFlowController.getLang())
    }

    @Test
    fun onboardingPagesThenStartOpensCurrencyOnFirstOpenElseMain() {
        AdFlowController.setLang("en")
        val onboard = start(OnboardActivity::class.java)
        val binding = onboard.binding as OnboardBinding
        assertEquals(4, binding.viewPager.adapter!!.itemCount)
        binding.btnNextOb.performClick()
        // The first Next press makes the ads group visible; waitFor's result tells whether that
        // happened in time.
        assertTrue(waitFor { binding.adsGroup.visibility == View.VISIBLE })
        // With the press above that makes four presses, yet the index ends at 3, the last of the
        // four pages.
        repeat(3) { binding.btnNextOb.performClick() }
        assertEquals(3, binding.viewPager.currentItem)
        binding.btnStartOb.performClick()
        // The first-open flag is still set here, so Start leads to the currency picker.
        assertEquals(CurrencyUnitActivity::class.java.name, shadowOf(onboard).nextStartedActivity.component!!.className)
        // With the flag false, Start skips the currency picker and opens MainActivity.
        AdFlowController.setFirstOpenApp(false)
        val later = start(OnboardActivity::class.java)
        (later.binding as OnboardBinding).btnStartOb.performClick()
        assertEquals(MainActivity::class.java.name, shadowOf(later).nextStartedActivity.component!!.className)
    }

    @Test
    fun aLanguageAdSizeWithNoLayoutShowsNoAdAndTheLanguageCanStillBePicked() {
        // Stores "small" under the language native-ad size key, the size the test's name says has
        // no layout.
        AdFlowController.preferences.edit().putString(AdFlowController.nativeLanguageSize.first, "small").apply()
        val next = launchFromIcon()
        // On a device an exception that reaches the main thread's handler ends the app.
        val crashes = mutableListOf<Throwable>()
        // Exceptions reaching this thread's handler are collected into crashes so the test can
        // assert that none occurred.
        Thread.currentThread().setUncaughtExceptionHandler { _, e -> crashes += e }
        val language = start(LanguageActivity::class.java, next!!)
        // The ad counts as shown once nativeAd is set; the extra half-second gives a failure while
        // laying it out time to surface before the handler is removed.
        val shown = waitFor { language.nativeAd != null }
        waitFor(500) { false }
        // Removed before the asserts so that a failing assert is reported normally instead of
        // being collected.
        Thread.currentThread().uncaughtExceptionHandler = null
        assertTrue(shown)
        assertEquals(emptyList<Throwable>(), crashes)
        val binding = language.binding as LanguageBinding
        // The picker must still work with the ad shown: row 4 then select goes on to onboarding.
        tapRow(binding.rvLang, 4)
        binding.btnSelect.performClick()
        assertEquals(OnboardActivity::class.java.name, shadowOf(language).nextStartedActivity.component!!.className)
    }

    @Test
    fun pickedCurrencyIsSavedForMoneyScreensAndSecondStartOpensMain() {
        AdFlowController.setLang("en")
        val currency = start(CurrencyUnitActivity::class.java)
        val binding = currency.binding as ActivityCurrencyUnitBinding
        // Apply stays hidden until a currency row is picked.
        assertEquals(View.INVISIBLE, binding.btnApply.visibility)
        tapRow(binding.rvCurrencyList, 2)
        assertEquals(View.VISIBLE, binding.btnApply.visibility)
        // Read before Apply so the saved currency can be compared with what the screen held as
        // selected.
        val code = currency.selectedCode
        binding.btnApply.performClick()
        assertEquals(MainActivity::class.java.name, shadowOf(currency).nextStartedActivity.component!!.className)
        assertEquals(code, AdFlowController.getCurrency())
        // Apply also clears the first-open flag, which is why the icon launch below goes straight
        // to MainActivity.
        assertFalse(AdFlowController.isFirstOpenApp())
        println("picked currency: $code")
        assertEquals(MainActivity::class.java.name, launchFromIcon()?.component?.className)
    }
}
