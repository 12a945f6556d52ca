/*
 * Callback that opens CreateBudgetActivity for a yearly budget, passing TypePeriod.YEAR.days under
 * the "Period" extra.
 */
package expense.tracker.budget.manager.ui.fragment

import android.content.Intent
import expense.tracker.budget.manager.ui.activity.CreateBudgetActivity
import expense.tracker.budget.manager.ui.activity.TypePeriod

class YearEmptyCreateBudgetAction(private val fragment: YearFragment) : () -> Unit {
    override fun invoke() {
        val intent = Intent(fragment.requireActivity(), CreateBudgetActivity::class.java)
        intent.putExtra("Period", TypePeriod.YEAR.days)
        fragment.startActivity(intent)
    }
}
