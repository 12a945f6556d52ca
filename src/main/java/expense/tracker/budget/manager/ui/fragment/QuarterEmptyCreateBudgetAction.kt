/*
 * Callback run after the interstitial for the quarter tab's type-0 create button. It opens
 * CreateBudgetActivity with TypePeriod.QUARTER.days under the "Period" extra.
 */
package expense.tracker.budget.manager.ui.fragment

import android.content.Intent
import expense.tracker.budget.manager.ui.activity.CreateBudgetActivity
import expense.tracker.budget.manager.ui.activity.TypePeriod

internal class QuarterEmptyCreateBudgetAction(
    private val fragment: QuarterFragment
) : () -> Unit {
    override fun invoke() {
        val intent = Intent(fragment.requireActivity(), CreateBudgetActivity::class.java)
        intent.putExtra("Period", TypePeriod.QUARTER.days)
        fragment.startActivity(intent)
    }
}
