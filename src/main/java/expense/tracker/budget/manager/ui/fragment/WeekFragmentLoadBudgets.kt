/*
 * Loads into WeekFragment.budgets the weekly budgets whose period contains the current moment. It
 * then builds the week summary on the main dispatcher.
 */
package expense.tracker.budget.manager.ui.fragment

import expense.tracker.budget.manager.ui.activity.TypePeriod
import java.util.Date
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.withContext

internal class WeekFragmentLoadBudgets(private val fragment: WeekFragment) {
    suspend fun run() {

        // first() takes only the flow's current list; later changes to the stored budgets are not
        // seen here.
        fragment.budgets = ArrayList(fragment.moneyRepository.observeBudgetsByPeriod(TypePeriod.WEEK.days).first())

        // Keep only the budgets whose period contains the current moment
        fragment.budgets = ArrayList(fragment.budgets.filter { budget ->
            budget.timeFrom < Date() && budget.timeTo > Date()
        })

        // WeekFragmentSummary writes to views, so it must run on the main dispatcher.
        withContext(Dispatchers.Main) {
            WeekFragmentSummary(fragment).run()
        }

    }
}
