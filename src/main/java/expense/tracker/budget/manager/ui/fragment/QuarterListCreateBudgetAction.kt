/*
 * Callback run after the interstitial for the quarter tab's type-1 create button. It sends the
 * same intent and "Period" extra as QuarterEmptyCreateBudgetAction.
 */
package expense.tracker.budget.manager.ui.fragment

import android.content.Intent
import expense.tracker.budget.manager.ui.activity.CreateBudgetActivity
import expense.tracker.budget.manager.ui.activity.TypePeriod

internal class QuarterListCreateBudgetAction(
    private val fragment: QuarterFragment
) : () -> Unit {
    override fun invoke() {
        val intent = Intent(fragment.requireActivity(), CreateBudgetActivity::class.java)
        intent.putExtra("Period", TypePeriod.QUARTER.days)
        fragment.startActivity(intent)
    }
}
