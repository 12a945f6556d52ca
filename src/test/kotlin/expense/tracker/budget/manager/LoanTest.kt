/*
 * Checks the loan calculator end to end. Each case fills the form through a lambda, presses
 * Calculate, opens the result screen from the intent it started and compares the five texts it
 * shows with amounts from the amortization formula P·r / (1 − (1 + r)^−n). Currency is set to USD
 * before each test, so amounts read as $ with thousands separators. History and validation cases
 * reuse the same compute path, and the last test calls LoanCalculator directly.
 */
package expense.tracker.budget.manager

import android.content.Intent
import android.view.View
import app.ui.binding.LoanCalculatorBinding
import calculator.LoanCalculator
import expense.tracker.budget.manager.ui.activity.HistoryLoanActivity
import expense.tracker.budget.manager.ui.activity.LoanCalculatorActivity
import expense.tracker.budget.manager.ui.activity.LoanResultActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import prefs.AdFlowController
import java.text.DateFormat
import java.util.Calendar

@RunWith(RobolectricTestRunner::class)
class LoanTest {
    private val app get() = RuntimeEnvironment.getApplication()

    @Before
    fun usd() = AdFlowController.setCurrency("USD")

    /** Opens the calculator as the home shortcut does. */
    private fun calculator() = Robolectric.buildActivity(LoanCalculatorActivity::class.java, Intent(app, LoanCalculatorActivity::class.java)).setup().get()

    /** Fills the calculator, presses Calculate and opens the result it starts. */
    private fun compute(fill: (LoanCalculatorBinding) -> Unit): Pair<Intent, List<String>> {
        val calc = calculator()
        fill(calc.binding!!)
        calc.binding!!.btnLoanCalculator.performClick()
        val next = startedBy(calc)
        return next to shown(next)
    }

    /** Payment, interest, total, payoff and term as the result screen shows them. */
    private fun shown(intent: Intent): List<String> {
        val b = Robolectric.buildActivity(LoanResultActivity::class.java, intent).setup().get().binding!!
        // The result texts are read only once the payment text is non-empty, not right after
        // setup.
        waitFor { b.tvMonthlyPay.text.isNotEmpty() }
        return listOf(b.tvMonthlyPay, b.tvInterest, b.tvTotalPayBack, b.tvPayoff, b.tvLoanTerm).map { it.text.toString() }
    }

    /**
     * Expected payoff date: today plus n months in the default MEDIUM date format, e.g.
     * monthsAhead(24) for a two-year loan.
     */
    private fun monthsAhead(n: Int) = DateFormat.getDateInstance(DateFormat.MEDIUM).format(Calendar.getInstance().apply { add(Calendar.MONTH, n) }.time)

    /**
     * Business loans take the term from btnLoanTenure and a payment frequency picked from a popup,
     * instead of inputTerm.
     */
    private fun business(frequency: Int): (LoanCalculatorBinding) -> Unit = { b ->
        b.btnLoanType.performClick(); pickInPopup(app.getString(R.string.business_loan))
        b.inputAmount.setText("100000"); b.inputExpectedInterestRate.setText("10"); b.btnLoanTenure.setText("5")
        b.bgPaymentFrequency.performClick(); pickInPopup(app.getString(frequency))
    }

    @Test
    fun personalLoanInYears() {
        val (_, shown) = compute { b ->
            b.inputAmount.setText("10000"); b.inputExpectedInterestRate.setText("12"); b.inputTerm.setText("2")
            chooseTermUnit(b.inputTerm, app.getString(R.string.years))
        }
        // 10000 at 12% over 24 months: r = 0.01, payment 100 / (1 − 1.01^−24) = 470.73; 24
        // unrounded payments total 11,297.63, of which 1,297.63 is interest.
        assertEquals(listOf("$470.73", "$1,297.63", "$11,297.63", monthsAhead(24), "2 years"), shown)
        // A fresh calculator shows the last amount entered, so the form keeps its input between
        // openings.
        assertEquals("10000", calculator().binding!!.inputAmount.text)
    }

    @Test
    fun carLoanInMonths() {
        val (_, shown) = compute { b ->
            b.btnLoanType.performClick(); pickInPopup(app.getString(R.string.car_loan))
            b.inputAmount.setText("15000"); b.inputExpectedInterestRate.setText("6"); b.inputTerm.setText("36")
        }
        // 15000 at 6% for 36 months: r = 0.005 gives 456.33, and 36 payments total 16,427.85; with
        // no unit chosen the term is read as months.
        assertEquals(listOf("$456.33", "$1,427.85", "$16,427.85", monthsAhead(36), "36 months"), shown)
    }

    @Test
    fun businessLoanYearlyAndMonthly() {
        // Yearly: five payments, 10000 / (1 − 1.1^−5) = 26,379.75; monthly: 60 payments at 0.1/12
        // give 2,124.70. For business loans the payoff slot shows the frequency.
        assertEquals(listOf("$26,379.75", "$31,898.74", "$131,898.74", "Yearly", "5 years"), compute(business(R.string.yearly)).second)
        assertEquals(listOf("$2,124.70", "$27,482.27", "$127,482.27", "Monthly", "5 years"), compute(business(R.string.monthly)).second)
    }

    @Test
    fun historyReopensEachLoanToItsResult() {
        // Computed first, so it is the older of the two history rows.
        val business = compute(business(R.string.monthly)).second
        val car = compute { b ->
            b.btnLoanType.performClick(); pickInPopup(app.getString(R.string.car_loan))
            b.inputAmount.setText("15000"); b.inputExpectedInterestRate.setText("6"); b.inputTerm.setText("36")
        }.second
        val calc = calculator()
        calc.binding!!.btnHistory.performClick()
        val history = Robolectric.buildActivity(HistoryLoanActivity::class.java, shadowOf(calc).nextStartedActivity).setup().get()
        val rv = history.binding!!.rvLoanHistory
        // Both loans computed above were stored; the list fills after setup, so the count is
        // waited for.
        waitFor { rv.adapter!!.itemCount == 2 }
        // Row 0 is the car loan computed last, so the list is newest first; each row must reopen a
        // result with the same five texts.
        clickRow(rv, 0)
        assertEquals(car, shown(shadowOf(history).nextStartedActivity))
        clickRow(rv, 1)
        assertEquals(business, shown(shadowOf(history).nextStartedActivity))
    }

    @Test
    fun emptyAmountOrRateOverTheLimitShowsTheMessage() {
        AdFlowController.setCurrency("")
        val calc = calculator()
        val b = calc.binding!!
        b.inputAmount.setText(""); b.inputExpectedInterestRate.setText("12"); b.inputTerm.setText("24")
        b.btnLoanCalculator.performClick()
        // An empty amount shows the amount error under its field.
        assertEquals(View.VISIBLE, b.inputAmount.errorView.visibility)
        assertEquals(app.getString(R.string.error_loan_amount), b.inputAmount.errorView.text.toString())
        // With a valid amount, a 120% rate is rejected with the interest-rate error.
        b.inputAmount.setText("1000"); b.inputExpectedInterestRate.setText("120")
        b.btnLoanCalculator.performClick()
        assertEquals(View.VISIBLE, b.inputExpectedInterestRate.errorView.visibility)
        assertEquals(app.getString(R.string.error_interest_rate), b.inputExpectedInterestRate.errorView.text.toString())
        // Gives any delayed navigation time to happen before asserting that none did.
        waitFor(1000) { false }
        assertNull(shadowOf(calc).nextStartedActivity)
    }

    @Test
    fun loanCalculatorPaymentPerPeriod() {
        // Calls the calculator class directly; with "yearly" n counts years, with "monthly"
        // months.
        fun payment(p: Double, rate: Float, n: Int, f: String) = LoanCalculator(p, rate, n, f).apply { calculateAmortization() }.monthlyPayment
        // A tolerance of 0.005 allows for rounding to cents.
        assertEquals(470.73, payment(10000.0, 12f, 24, "monthly"), 0.005)
        assertEquals(26379.75, payment(100000.0, 10f, 5, "yearly"), 0.005)
    }
}
