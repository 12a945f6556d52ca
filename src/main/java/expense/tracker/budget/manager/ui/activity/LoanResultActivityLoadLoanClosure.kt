/*
 * Loads the loan behind a history entry and copies its figures onto the loan result screen.
 * typeLoan picks the query: 0 for personal, 1 for car, 2 for business. Each is looked up by the
 * entry's idSub and taken as the first emitted row. Each branch copies the amount, rate, start and
 * term unit, stores the term in months, sets the term label and resolves the currency; the
 * business branch also derives the tenure. A ListUpdateRunnable is posted to the main thread
 * afterwards, even when typeLoan matches no branch.
 */
package expense.tracker.budget.manager.ui.activity

import android.annotation.SuppressLint
import model.Currencies
import expense.tracker.budget.manager.R
import expense.tracker.budget.manager.model.CurrencyItem
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.first

class LoanResultActivityLoadLoanClosure(
    private val activity: LoanResultActivity
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        when (activity.history.typeLoan) {
            0 -> {
                // first() suspends until the query emits once, then stops collecting.
                activity.personalLoan = activity.loanRepository.dao.getPersonalLoanById(activity.history.idSub).first()
                activity.termUnit = activity.personalLoan.termTime
                activity.startDate = activity.personalLoan.timeStart
                activity.loanAmount = activity.personalLoan.amount
                activity.interestRate = activity.personalLoan.interestRate
                // A term given in years is kept in months
                activity.loanTerm = if (activity.termUnit == "months") activity.personalLoan.loanTerm
                else activity.personalLoan.loanTerm * 12
                // The label gets the term as entered: 2 years shows 2 with the unit, while
                // loanTerm holds 24.
                bindLoanTerm(activity.personalLoan.loanTerm)
                // The default currency is kept when no entry matches the stored code.
                activity.currency = Currencies.appCurrencies().filter { it.code == activity.personalLoan.currency }.toList().firstOrNull() ?: CurrencyItem()
            }

            1 -> {
                activity.carLoan = activity.loanRepository.dao.getCarLoanById(activity.history.idSub).first()
                activity.termUnit = activity.carLoan.termTime
                activity.startDate = activity.carLoan.timeStart
                activity.loanAmount = activity.carLoan.amount
                activity.interestRate = activity.carLoan.interestRate
                // Same conversion as for the personal loan: a term of 3 in any unit other than
                // "months" becomes 36.
                activity.loanTerm = if (activity.termUnit == "months") activity.carLoan.loanTerm
                else activity.carLoan.loanTerm * 12
                bindLoanTerm(activity.carLoan.loanTerm)
                activity.currency = Currencies.appCurrencies().filter { it.code == activity.carLoan.currency }.toList().firstOrNull() ?: CurrencyItem()
            }

            2 -> {
                activity.businessLoan = activity.loanRepository.dao.getBusinessLoanById(activity.history.idSub).first()
                activity.termUnit = activity.businessLoan.termTime
                activity.startDate = activity.businessLoan.timeStart
                activity.loanAmount = activity.businessLoan.amount
                activity.interestRate = activity.businessLoan.interestRate
                // A business loan's timeStart holds its payment frequency key; monthly payments
                // make the tenure in years a count of months.
                activity.paymentFrequency = activity.businessLoan.timeStart
                // Example: a loanTerm of 5 with "monthly" gives a tenure of 60; any other
                // frequency keeps 5.
                activity.loanTenure = if (activity.paymentFrequency == "monthly") activity.businessLoan.loanTerm * 12
                else activity.businessLoan.loanTerm
                // loanTerm follows termUnit alone, separately from the tenure above.
                activity.loanTerm = if (activity.termUnit == "months") activity.businessLoan.loanTerm
                else activity.businessLoan.loanTerm * 12
                bindLoanTerm(activity.businessLoan.loanTerm)
                activity.currency = Currencies.appCurrencies().filter { it.code == activity.businessLoan.currency }.toList().firstOrNull() ?: CurrencyItem()
            }
        }
        activity.runOnUiThread(ListUpdateRunnable(activity, 2))
    }

    /**
     * Sets the term label. A count of exactly 1 uses the singular month or year string. Any other
     * count is followed by the string resource named after termUnit, or by termUnit itself when no
     * such resource exists.
     */
    @SuppressLint("DiscouragedApi")
    private fun bindLoanTerm(number: Int) {
        val strTerm: String
        if (number == 1) {
            strTerm = if (activity.termUnit == "months") "$number ${activity.resources.getString(R.string.month1)}"
            else "$number ${activity.resources.getString(R.string.year1)}"
            // This runs on the IO dispatcher, so the view is set on the main thread.
            activity.runOnUiThread { activity.binding!!.tvLoanTerm.text = strTerm }
        } else {
            // The binding is read here off the main thread, so it must already be set.
            val binding = activity.binding!!
            var strTerm = activity.termUnit
            // getIdentifier returns 0 when no string resource has that name, so the raw unit text
            // stays.
            val resId = activity.resources.getIdentifier(strTerm, "string", activity.packageName)
            if (resId != 0) strTerm = activity.getString(resId)
            activity.runOnUiThread { binding.tvLoanTerm.text = "$number $strTerm" }
        }
    }
}
