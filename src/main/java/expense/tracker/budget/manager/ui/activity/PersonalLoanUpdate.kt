/*
 * Writes a personal loan and a matching history entry through the activity's repository, reading
 * amount, rate and term straight from the input views.
 */
package expense.tracker.budget.manager.ui.activity

import expense.tracker.budget.manager.R
import expense.tracker.budget.manager.data.local.entities.HistoryMoneyManager
import expense.tracker.budget.manager.data.local.entities.PersonalLoan
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.flow.first

// Saves the personal loan, then records it in the loan history under the newest loan id.
suspend fun LoanCalculatorActivity.updatePersonalLoan(
    personalLoan: Ref.ObjectRef<PersonalLoan>
) {
    moneyManagerRepository.insertPersonalLoan(personalLoan.element)
    val latestIdFlow = moneyManagerRepository.getLatestPersonalLoanId()
    val historyMoneyManager = HistoryMoneyManager()
    // Read only after the insert finishes, so the first value emitted is the id of the row just
    // saved.
    historyMoneyManager.idSub = latestIdFlow.first().toInt()
    historyMoneyManager.amount =
        binding!!.inputAmount.getText().toDouble()
    historyMoneyManager.interestRate =
        binding!!.inputExpectedInterestRate.getText().toFloat()
    historyMoneyManager.loanTerm =
        binding!!.inputTerm.getText().toInt()
    historyMoneyManager.termTime =
        if (termUnit == getString(R.string.years)) "years" else "months"
    historyMoneyManager.currency = selectedCurrency.code
    historyMoneyManager.typeLoan = 0
    moneyManagerRepository.insertHistoryMoneyManager(historyMoneyManager)
}
