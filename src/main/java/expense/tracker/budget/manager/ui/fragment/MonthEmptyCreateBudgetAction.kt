/*
 * Callback run for the month tab's type-0 create button that opens CreateBudgetActivity from the
 * host activity. It passes TypePeriod.MONTH.days under the "Period" extra.
 */
package expense.tracker.budget.manager.ui.fragment

import android.content.Intent
import expense.tracker.budget.manager.ui.activity.CreateBudgetActivity
import expense.tracker.budget.manager.ui.activity.TypePeriod

class MonthEmptyCreateBudgetAction(private val fragment: MonthFragment) : Function0<Unit> {
    override operator fun invoke() =
        fragment.startActivity(
            Intent(fragment.requireActivity(), CreateBudgetActivity::class.java).apply {
                putExtra("Period", TypePeriod.MONTH.days)
            }
        )
}
