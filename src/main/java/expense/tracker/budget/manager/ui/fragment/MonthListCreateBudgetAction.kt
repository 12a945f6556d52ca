package expense.tracker.budget.manager.ui.fragment

import expense.tracker.budget.manager.ui.activity.CreateBudgetActivity
import expense.tracker.budget.manager.ui.activity.TypePeriod

/**
 * Chosen for any type other than 0. It runs after the interstitial, when the fragment may already
 * be detached.
 */
class MonthListCreateBudgetAction(private val fragment: MonthFragment) : Function0<Unit> {
    override operator fun invoke() =
        fragment.startActivity(
            android.content.Intent(fragment.requireActivity(), CreateBudgetActivity::class.java).apply {
                // Same extra as MonthEmptyCreateBudgetAction, so both entry points open the monthly
                // period.
                putExtra("Period", TypePeriod.MONTH.days)
            }
        )
}
