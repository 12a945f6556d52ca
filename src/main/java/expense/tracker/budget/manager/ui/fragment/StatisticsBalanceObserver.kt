/*
 * Writes a balance into the statistics fragment's balanceText: total income minus total expense
 * over a list of SpendingSummary rows. The write is skipped when the binding is null.
 */
package expense.tracker.budget.manager.ui.fragment

import prefs.AdFlowController
import expense.tracker.budget.manager.utils.AmountFormatter
import model.SpendingSummary
import java.math.BigDecimal

internal class StatisticsBalanceObserver(private val fragment: StatisticsFragment) : (List<SpendingSummary>?) -> Unit {
    override fun invoke(summary: List<SpendingSummary>?) {
        // A null or empty list shows a zero BigDecimal balance.
        if (summary.isNullOrEmpty()) {
            fragment.binding?.balanceText?.text = AmountFormatter.formatBigDecimal(
                BigDecimal(0),
                AdFlowController.getCurrency(),
                true,
                24
            )
        } else {
            // sumOf adds every row: incomes 200.0 and 50.0 with expense 80.0 give 170.0, passed to
            // formatString as text.
            val income = summary.sumOf { it.income }
            val expense = summary.sumOf { it.expense }
            val balance = income - expense

            fragment.binding?.balanceText?.text = AmountFormatter.formatString(balance.toString(), AdFlowController.getCurrency(), false, 24)
        }
    }
}
