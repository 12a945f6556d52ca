package expense.tracker.budget.manager

import android.content.Context
import android.content.Intent
import android.net.ConnectivityManager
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

@RunWith(RobolectricTestRunner::class)
class ExchangeTest {
    private val app get() = RuntimeEnvironment.getApplication()
    private lateinit var services: LocalServices

    @Before
    fun start() { services = LocalServices(); AdFlowController.setCurrency("INR") }

    @After
    fun stop() = services.close()

    private fun screen() = Robolectric.buildActivity(CurrencyExchangeActivity::class.java, Intent(app, CurrencyExchangeActivity::class.java)).setup().get()

    /** Types [amount], presses Exchange and reads the "to" field once the spinner is gone. */
    private fun exchange(a: CurrencyExchangeActivity, amount: String): String {
        val b = a.binding!!
        b.btnCurrencyExchangeTo.setText("")
        b.btnCurrencyExchangeFrom.setText(amount)
        b.btnExchange.performClick()
        waitFor { b.viewLoading.visibility != View.VISIBLE && b.btnCurrencyExchangeTo.text.isNotEmpty() }
        return b.btnCurrencyExchangeTo.text
    }

    private fun pick(a: CurrencyExchangeActivity, to: Boolean, code: String) {
        val field = if (to) a.binding!!.btnCurrencyExchangeTo else a.binding!!.btnCurrencyExchangeFrom
        field.findViewById<View>(R.id.view_action_unit).performClick(); pickInPopup(code)
    }

    @Test
    fun explore() {
        val a = screen()
        println("OPEN from=${a.fromCurrency.code} to=${a.toCurrency.code} '${a.binding!!.btnCurrencyExchangeFrom.text}'")
        waitFor { a.binding!!.viewLoading.visibility != View.VISIBLE }
        println("HINT '${a.binding!!.btnCurrencyExchangeTo.editInput.hint}'")
        println("INR-USD '${exchange(a, "100")}'")
        pick(a, false, "Euro"); pick(a, true, "British Pound")
        println("EUR-GBP '${exchange(a, "250")}'")
        pick(a, true, "Euro")
        println("EUR-EUR '${exchange(a, "250")}'")
        pick(a, true, "British Pound")
        services.rates.stop()
        println("STOPPED '${exchange(a, "250")}' toast=${ShadowToast.getTextOfLatestToast()} loading=${a.binding!!.viewLoading.visibility}")
        val cm = app.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        shadowOf(cm).setActiveNetworkInfo(null)
        a.binding!!.btnExchange.performClick()
        waitFor { a.supportFragmentManager.findFragmentByTag("NoInternetDialog") != null }
        println("OFFLINE ${a.supportFragmentManager.findFragmentByTag("NoInternetDialog")}")
        println("APPCUR ${AdFlowController.getCurrency()}")
    }
}
