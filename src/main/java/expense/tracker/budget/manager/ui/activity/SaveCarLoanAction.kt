/*
 * Saves a car loan from the loan calculator's inputs and opens the result screen. invoke keeps the
 * raw amount text in preferences and parses the inputs into a CarLoan on the calling thread. It
 * then launches an IO coroutine on the activity's lifecycleScope that inserts the loan, reads an
 * id and inserts a matching history row. LoanResultActivity is started right after the launch,
 * without waiting for the inserts, and gets its values from intent extras.
 */
package expense.tracker.budget.manager.ui.activity

import prefs.AdFlowController
import android.content.Intent
import androidx.lifecycle.lifecycleScope
import app.ui.binding.LoanCalculatorBinding
import expense.tracker.budget.manager.R
import expense.tracker.budget.manager.data.local.entities.CarLoan
import expense.tracker.budget.manager.data.local.entities.HistoryMoneyManager
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch

internal class SaveCarLoanAction(private val activity: LoanCalculatorActivity) : () -> Unit {
    // Read anew on every access from the activity's nullable binding.
    private val v: LoanCalculatorBinding
        get() = activity.binding!!

    override fun invoke() {
        val amountText = v.inputAmount.text
        // The amount text is stored under the key in carAmount's first element before any parsing,
        // so it is written even when a later parse throws.
        val editor = AdFlowController.preferences.edit()
        editor.putString(AdFlowController.carAmount.first, amountText)
        editor.apply()
        val loan = CarLoan().apply {
            amount = v.inputAmount.text.toDouble()
            interestRate = v.inputExpectedInterestRate.text.toFloat()
            timeStart = activity.startDateText
            // Stores a fixed key, not a label: only a termUnit equal to the localized years string
            // gives "years", and any other unit gives "months".
            termTime =
                if (activity.termUnit == activity.getString(R.string.years)) "years"
                else "months"
            currency = activity.selectedCurrency.code
            loanTerm = v.inputTerm.text.toInt()
        }
        activity.lifecycleScope.launch(Dispatchers.IO) {
            activity.moneyManagerRepository.insertCarLoan(loan)
            // Only the first value the id flow emits is used, and idSub links the history row to
            // that value as an Int.
            val id = activity.moneyManagerRepository.getCarLoanId().first()
            val historyMoneyManager = HistoryMoneyManager().apply {
                this.idSub = id.toInt()
                // Copied from the loan parsed on the main thread; the binding is not read here.
                this.amount = loan.amount
                this.interestRate = loan.interestRate
                this.loanTerm = loan.loanTerm
                this.termTime = loan.termTime
                this.currency = loan.currency
                // The history row tags car loans as 1, while SaveBusinessLoanAction tags business
                // loans as 2.
                this.typeLoan = 1
            }
            activity.moneyManagerRepository.insertHistoryMoneyManager(historyMoneyManager)
        }
        activity.startActivity(Intent(activity, LoanResultActivity::class.java).apply {
            putExtra("loanType", "Car Loan")
            putExtra("timeStart", activity.startDateText)
            // These extras are parsed again from the binding rather than taken from loan.
            putExtra("amount", v.inputAmount.text.toDouble())
            putExtra("rate", v.inputExpectedInterestRate.text.toFloat())
            putExtra("term", v.inputTerm.text.toInt())
            putExtra(
                "termTime",
                if (activity.termUnit == activity.getString(R.string.years)) "years"
                else "months"
            )
            putExtra("currency", activity.selectedCurrency)
        })
    }

}
