/*
 * Reads the saving calculator's three inputs, its term unit, currency and start date from the
 * activity, then opens the result screen with them as intent extras. Each field's text is parsed
 * directly, so a blank or non-numeric field throws before the result screen opens.
 */
package expense.tracker.budget.manager.ui.activity

import android.content.Intent
import app.ui.binding.SavingCalculatorBinding
import expense.tracker.budget.manager.R

class OpenResultAction(private val activity: SavingCalculatorActivity) : () -> Unit {
    override fun invoke() {
        val intent = Intent(activity, SavingCalculatorResultActivity::class.java)
        val binding = activity.binding as SavingCalculatorBinding
        intent.putExtra("initial_deposit", binding.initialDeposit.text.toDouble())
        intent.putExtra("interest_rate", binding.interestRate.text.toFloat())
        intent.putExtra("saving_period", binding.savingPeriod.text.toInt())
        // termTime goes out as the fixed key "months"/"years", as stored in history.
        intent.putExtra("termTime", if (activity.termTime == activity.getString(R.string.years)) "years" else "months")
        intent.putExtra("currency", activity.selectedCurrency)
        intent.putExtra("timeStart", activity.timeStart)
        activity.startActivity(intent)
    }
}
