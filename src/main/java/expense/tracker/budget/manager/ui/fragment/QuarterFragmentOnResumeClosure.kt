package expense.tracker.budget.manager.ui.fragment

import expense.tracker.budget.manager.ui.activity.TypePeriod
import java.util.Date
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.withContext

/**
 * Loads quarter budgets, keeps those active now, then refreshes the budget view on the main
 * thread; the repository read and filtering run on the caller's dispatcher.
 */
internal class QuarterFragmentOnResumeClosure(
    private val fragment: QuarterFragment
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        fragment.budgets = ArrayList(fragment.moneyRepository.getBudgetsByPeriod(TypePeriod.QUARTER.days).first())
        // Keep only the budgets whose period covers the current moment
        fragment.budgets = ArrayList(fragment.budgets.filter { budget ->
            budget.timeFrom < Date() && budget.timeTo > Date()
        })
        // View and adapter updates in updateBudgetSpend must run on the main thread.
        withContext(Dispatchers.Main) {
            fragment.updateBudgetSpend()
        }
    }
}
