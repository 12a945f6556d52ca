/*
 * Drives the currency exchange screen against the local rate service. It covers a fresh screen
 * converting INR to USD, picking other currencies from the unit popups, and the failure paths when
 * the service stops or the network is gone. Each test sets the stored currency to INR first and
 * opens the screen, waiting for its loading view to hide. It then types an amount, taps Exchange
 * and reads the result field.
 */
package expense.tracker.budget.manager

import android.content.Context
import android.content.Intent
import android.net.ConnectivityManager
import android.os.Looper
import android.view.View
import app.dialog.NoInternetDialog
import expense.tracker.budget.manager.ui.activity.CurrencyExchangeActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import prefs.AdFlowController
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class ExchangeTest {
    private val app get() = RuntimeEnvironment.getApplication()
    /**
     * Recreated before each test and closed after it, so stopping the rates in one test does not
     * carry into the next.
     */
    private lateinit var services: LocalServices

    @Before
    fun start() { services = LocalServices(); AdFlowController.setCurrency("INR") }

    @After
    fun stop() = services.close()

    /** Opens the screen as the home shortcut does and waits for the opening rate. */
    private fun screen(): CurrencyExchangeActivity {
        val a = Robolectric.buildActivity(CurrencyExchangeActivity::class.java, Intent(app, CurrencyExchangeActivity::class.java)).setup().get()
        waitFor { a.binding!!.viewLoading.visibility != View.VISIBLE }
        return a
    }

    /** Types [amount], presses Exchange (a second apart, as the button ignores double taps) and reads the "to" field once the spinner is gone. */
    private fun exchange(a: CurrencyExchangeActivity, amount: String): String {
        val b = a.binding!!
        // The result field is cleared first, so a failed exchange reads as an empty string instead
        // of the previous result.
        b.btnCurrencyExchangeTo.setText("")
        b.btnCurrencyExchangeFrom.setText(amount)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        b.btnExchange.performClick()
        waitFor { b.viewLoading.visibility != View.VISIBLE }
        return b.btnCurrencyExchangeTo.text
    }

    private fun pick(a: CurrencyExchangeActivity, to: Boolean, name: String) {
        val field = if (to) a.binding!!.btnCurrencyExchangeTo else a.binding!!.btnCurrencyExchangeFrom
        field.findViewById<View>(R.id.view_action_unit).performClick(); pickInPopup(name)
    }

    // The stand-in's table: INR 83.10, EUR 0.92, GBP 0.79 per USD.
    @Test
    fun convertsAtTheServiceRatesAndCopiesTheSameCurrency() {
        val a = screen()
        assertEquals("INR" to "USD", a.fromCurrency.code to a.toCurrency.code)
        // 100 INR at 83.10 per USD is about 1.2034 USD, shown as 1.20.
        assertEquals("1.20", exchange(a, "100"))
        pick(a, false, "Euro"); pick(a, true, "British Pound")
        // 250 EUR to GBP is 250 × 0.79 / 0.92 ≈ 214.673, shown as 214.67; the hint then holds the
        // unit rate 0.79 / 0.92 ≈ 0.85869565.
        assertEquals("214.67", exchange(a, "250"))
        assertEquals("0.85869565", a.binding!!.btnCurrencyExchangeTo.hint)
        pick(a, true, "Euro")
        // With Euro on both sides the amount comes back as 250,00, and none of the picks change
        // the stored currency.
        assertEquals("250,00", exchange(a, "250"))
        assertEquals("INR", AdFlowController.getCurrency())
    }

    @Test
    fun serviceDownShowsTheErrorAndNoNetworkTheDialog() {
        val a = screen()
        pick(a, true, "British Pound")
        services.rates.stop()
        // With the service stopped the result stays empty and an error toast shows.
        assertEquals("", exchange(a, "250"))
        assertEquals(app.getString(R.string.exchange_error), ShadowToast.getTextOfLatestToast())
        pick(a, true, "Indian Rupee")
        // Indian Rupee on both sides still gives 250.00 while the service is down.
        assertEquals("250.00", exchange(a, "250"))

        val cm = app.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        // Clearing the active network makes the next Exchange open the NoInternetDialog.
        shadowOf(cm).setActiveNetworkInfo(null)
        exchange(a, "250")
        assertTrue(a.supportFragmentManager.findFragmentByTag("NoInternetDialog") is NoInternetDialog)
    }
}
