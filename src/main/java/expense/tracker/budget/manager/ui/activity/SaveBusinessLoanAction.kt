package expense.tracker.budget.manager.ui.activity

import prefs.AdFlowController
import android.content.Intent
import androidx.lifecycle.lifecycleScope
import app.ui.binding.LoanCalculatorBinding
import expense.tracker.budget.manager.R
import expense.tracker.budget.manager.data.local.entities.BusinessLoan
import expense.tracker.budget.manager.data.local.entities.HistoryMoneyManager
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch

/**
 * Click handler for the business loan form; term is always in years and the history row is tagged
 * with type 2.
 */
internal class SaveBusinessLoanAction(private val activity: LoanCalculatorActivity) : () -> Unit {
    // Read anew on every access from the activity's nullable binding.
    private val v: LoanCalculatorBinding
        get() = activity.binding!!

    override fun invoke() {
        val loan = BusinessLoan().apply {
            // Saving the amount sits inside the apply block, so it runs before the amount is
            // parsed and is stored even if parsing below throws.
            AdFlowController.preferences.edit().putString(AdFlowController.loanAmount.first, v.inputAmount.text).apply()
            amount = v.inputAmount.text.toDouble()
            interestRate = v.inputExpectedInterestRate.text.toFloat()
            // timeStart here holds the payment frequency key ("monthly"/"yearly"), not a start time
            // nor the translated label, so a saved loan reads the same in any language.
            timeStart = if (v.tvPaymentFrequency.text.toString() == activity.getString(R.string.yearly)) "yearly" else "monthly"
            termTime = "years"
            currency = activity.selectedCurrency.code
            // The tenure comes from the button label, so that label must be a plain integer.
            loanTerm = v.btnLoanTenure.text.toInt()
        }
        // Not awaited: the result screen below starts while the inserts may still be pending.
        activity.lifecycleScope.launch(Dispatchers.IO) {
            activity.moneyManagerRepository.insertBusinessLoan(loan)
            // Relies on the first emitted id being the row just inserted, as in the car loan
            // handler.
            val id = activity.moneyManagerRepository.getBusinessLoanId().first()
            val historyMoneyManager = HistoryMoneyManager().apply {
                // The id is narrowed to Int; a value above Int.MAX_VALUE would wrap around.
                this.idSub = id.toInt()
                this.currency = loan.currency
                this.amount = loan.amount
                this.interestRate = loan.interestRate
                // Copied from the loan parsed on the main thread; the binding is not read here.
                this.loanTerm = loan.loanTerm
                this.termTime = "years"
                // 2 marks a business loan; LoanResultActivityLoadLoanClosure uses it to pick the
                // business loan query.
                this.typeLoan = 2
            }
            activity.moneyManagerRepository.insertHistoryMoneyManager(historyMoneyManager)
        }
        activity.startActivity(Intent(activity, LoanResultActivity::class.java).apply {
            putExtra("loanType", "Business Loan")
            // These are parsed again from the views rather than taken from loan, so they match
            // only while the text is unchanged.
            putExtra("amount", v.inputAmount.text.toDouble())
            putExtra("rate", v.inputExpectedInterestRate.text.toFloat())
            // Uses "loanTenure" and "paymentFrequency" keys instead of "term" and "timeStart", so
            // the result screen must read these for business loans.
            putExtra("loanTenure", v.btnLoanTenure.text.toInt())
            putExtra("paymentFrequency", loan.timeStart)
            putExtra("termTime", "years")
            putExtra("currency", activity.selectedCurrency)
        })
    }
}
