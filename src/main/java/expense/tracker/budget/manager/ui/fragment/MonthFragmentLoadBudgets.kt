/*
 * Loads month-length budgets once, keeps those active now, and refreshes the summary on the main
 * thread.
 */
package expense.tracker.budget.manager.ui.fragment

import expense.tracker.budget.manager.ui.activity.TypePeriod
import java.util.Date
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.withContext

internal suspend fun MonthFragment.loadMonthBudgets() {
        budgets =
            ArrayList(moneyRepository.observeBudgetsByPeriod(TypePeriod.MONTH.days).first())
        // Strict bounds: a budget starting or ending exactly now is dropped.
        budgets = ArrayList(budgets.filter { it.timeFrom < Date() && it.timeTo > Date() })
    withContext(
        Dispatchers.Main) {
        updateSummary()
    }
}
