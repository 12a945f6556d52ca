package expense.tracker.budget.manager.ui.activity

import prefs.AdFlowController
import android.content.Intent
import androidx.lifecycle.lifecycleScope
import databinding.LoanCalculatorBinding
import expense.tracker.budget.manager.data.local.entities.BusinessLoan
import expense.tracker.budget.manager.data.local.entities.HistoryMoneyManager
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch

/**
 * Click handler for the business loan form; term is always in years and the history row is tagged
 * with type 2.
 */
internal class LoanCalculatorActivityUpdateUIBasedOnLoanTypeClosure3x1(private val activity: LoanCalculatorActivity) : () -> Unit {
    // Read anew on every access from the activity's nullable binding.
    private val v: LoanCalculatorBinding
        get() = activity.binding!! as LoanCalculatorBinding

    override fun invoke() {
        val loan = BusinessLoan().apply {
            // Saving the amount sits inside the apply block, so it runs before the amount is
            // parsed and is stored even if parsing below throws.
            AdFlowController.saveAmount(v.amountInput.text)
            amount = v.amountInput.text.toDouble()
            interestRate = v.rateInput.text.toFloat()
            // timeStart here holds the payment frequency text, not a start time.
            timeStart = v.paymentFrequencyInput.text.toString()
            termTime = "years"
            currency = activity.currencyFormat.selectedCurrency()
            loanTerm = v.tenureInput.text.toInt()
        }
        activity.lifecycleScope.launch(Dispatchers.IO) {
            activity.moneyManagerRepository.insertBusinessLoan(loan)
            // Relies on the first emitted id being the row just inserted, as in the car loan
            // handler.
            val id = activity.moneyManagerRepository.getBusinessLoanId().first()
            val historyMoneyManager = HistoryMoneyManager().apply {
                this.idSub = id.toInt()
                this.currency = activity.currencyFormat.selectedCurrency()
                this.amount = v.amountInput.text.toDouble()
                this.interestRate = v.rateInput.text.toFloat()
                // Reads the binding from the IO thread; a destroyed activity makes this throw.
                this.loanTerm = v.tenureInput.text.toInt()
                this.termTime = "years"
                this.typeLoan = 2
            }
            activity.moneyManagerRepository.insertHistoryMoneyManager(historyMoneyManager)
        }
        activity.startActivity(Intent(activity, LoanResultActivity::class.java).apply {
            putExtra("loanType", "Business Loan")
            putExtra("amount", v.amountInput.text.toDouble())
            putExtra("rate", v.rateInput.text.toFloat())
            // Uses "loanTenure" and "paymentFrequency" keys instead of "term" and "timeStart", so
            // the result screen must read these for business loans.
            putExtra("loanTenure", v.tenureInput.text.toInt())
            putExtra("paymentFrequency", v.paymentFrequencyInput.text)
            putExtra("termTime", "years")
            putExtra("currency", activity.currencyFormat)
        })
    }
}
