/*
 * Checks the saving calculator the way LoanTest checks loans: compute fills the form, presses
 * Calculate and reads interest earned, total saving and due date off the result screen it starts.
 * Expected amounts follow simple interest, deposit × rate × period in years, and the due date is
 * the period added to today. The second test checks the rate and period errors, the start-date
 * picker and what Reset restores.
 */
package expense.tracker.budget.manager

import android.app.DatePickerDialog
import android.content.DialogInterface
import android.content.Intent
import android.view.View
import app.ui.binding.SavingCalculatorBinding
import expense.tracker.budget.manager.ui.activity.HistorySavingActivity
import expense.tracker.budget.manager.ui.activity.SavingCalculatorActivity
import expense.tracker.budget.manager.ui.activity.SavingCalculatorResultActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import prefs.AdFlowController
import java.text.DateFormat
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date

@RunWith(RobolectricTestRunner::class)
class SavingTest {
    private val app get() = RuntimeEnvironment.getApplication()

    @Before
    fun usd() = AdFlowController.setCurrency("USD")

    private fun calculator() = Robolectric.buildActivity(SavingCalculatorActivity::class.java, Intent(app, SavingCalculatorActivity::class.java)).setup().get()

    private fun fill(b: SavingCalculatorBinding, deposit: String, rate: String, period: String) {
        b.initialDeposit.setText(deposit); b.interestRate.setText(rate); b.savingPeriod.setText(period)
    }

    private fun compute(fill: (SavingCalculatorBinding) -> Unit): Pair<Intent, List<String>> {
        val calc = calculator()
        fill(calc.binding!!)
        calc.binding!!.btnCalculate.performClick()
        val next = startedBy(calc)
        return next to shown(next)
    }

    /** Interest earned, total saving and due date as the result screen shows them. */
    private fun shown(intent: Intent): List<String> {
        val b = Robolectric.buildActivity(SavingCalculatorResultActivity::class.java, intent).setup().get().binding!!
        // The texts are read only once the interest text is non-empty.
        waitFor { b.tvInterestEarned.text.isNotEmpty() }
        return listOf(b.tvInterestEarned, b.tvTotalSaving, b.tvDueDate).map { it.text.toString() }
    }

    private fun monthsAhead(n: Int) = DateFormat.getDateInstance(DateFormat.MEDIUM).format(Calendar.getInstance().apply { add(Calendar.MONTH, n) }.time)

    @Test
    fun savingInMonthsAndYearsAndTheirHistory() {
        // 1000000 at 7.5% for 13 months: 1000000 × 0.075 × 13 / 12 = 81,250, total 1,081,250, due
        // 13 months from today.
        val months = compute { fill(it, "1000000", "7.5", "13") }.second
        assertEquals(listOf("$81,250.00", "$1,081,250.00", monthsAhead(13)), months)
        val years = compute { b ->
            fill(b, "5000", "4", "2")
            // In years: 5000 × 0.04 × 2 = 400, total 5,400, due 24 months ahead.
            chooseTermUnit(b.savingPeriod, app.getString(R.string.years))
        }.second
        assertEquals(listOf("$400.00", "$5,400.00", monthsAhead(24)), years)

        val calc = calculator()
        calc.binding!!.btnHistory.performClick()
        val history = Robolectric.buildActivity(HistorySavingActivity::class.java, shadowOf(calc).nextStartedActivity).setup().get()
        val rv = history.binding!!.rvHistory
        // Two saved computations; row 0 is the years one computed last, so the list is newest
        // first.
        waitFor { rv.adapter!!.itemCount == 2 }
        clickRow(rv, 0)
        assertEquals(years, shown(shadowOf(history).nextStartedActivity))
        clickRow(rv, 1)
        assertEquals(months, shown(shadowOf(history).nextStartedActivity))
    }

    @Test
    fun zeroRateOrLongPeriodShowsTheMessageAndResetClearsTheForm() {
        AdFlowController.setCurrency("")
        val calc = calculator()
        val b = calc.binding!!
        // Rate 0 and a 400-month period are both rejected, so both fields show their errors at
        // once and nothing is started.
        fill(b, "5000", "0", "400")
        b.btnCalculate.performClick()
        assertEquals(View.VISIBLE, b.interestRate.errorView.visibility)
        assertEquals(app.getString(R.string.error_interest_rate), b.interestRate.errorView.text.toString())
        assertEquals(View.VISIBLE, b.savingPeriod.errorView.visibility)
        assertEquals(app.getString(R.string.error_loan_term), b.savingPeriod.errorView.text.toString())
        // Gives any delayed start time to happen before asserting that none did.
        waitFor(1000) { false }
        assertNull(shadowOf(calc).nextStartedActivity)

        b.btnTime.performClick()
        val picker = ShadowDialog.getLatestDialog() as DatePickerDialog
        val later = Calendar.getInstance().apply { add(Calendar.MONTH, 2) }
        picker.updateDate(later.get(Calendar.YEAR), later.get(Calendar.MONTH), later.get(Calendar.DAY_OF_MONTH))
        picker.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        // timeStart is kept as dd/MM/yyyy text; the wait ends once it has moved off today's date
        // after the picker's positive button.
        waitFor { calc.timeStart != SimpleDateFormat("dd/MM/yyyy").format(Date()) }
        assertEquals(SimpleDateFormat("dd/MM/yyyy").format(later.time), calc.timeStart)
        // Reset empties the three inputs and puts both the shown date and timeStart back to today.
        b.btnReset.performClick()
        assertEquals(listOf("", "", ""), listOf(b.initialDeposit.text, b.interestRate.text, b.savingPeriod.text))
        assertEquals(DateFormat.getDateInstance(DateFormat.MEDIUM).format(Date()), b.tvTime.text.toString())
        assertEquals(SimpleDateFormat("dd/MM/yyyy").format(Date()), calc.timeStart)
    }
}
