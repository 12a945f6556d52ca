/*
 * Callback that opens CreateBudgetActivity for a weekly budget, with TypePeriod.WEEK.days under
 * the "Period" extra. It extends kotlin.jvm.internal.Lambda with arity 0, so it fits wherever a ()
 * -> Unit is taken.
 */
package expense.tracker.budget.manager.ui.fragment

import android.content.Intent
import expense.tracker.budget.manager.ui.activity.CreateBudgetActivity
import expense.tracker.budget.manager.ui.activity.TypePeriod
import kotlin.jvm.functions.Function0
import kotlin.jvm.internal.Lambda

internal class WeekEmptyCreateBudgetAction(private val fragment: WeekFragment) : Lambda<Unit>(0), Function0<Unit> {
    override fun invoke() {
        val intent =
            Intent(
                fragment.requireActivity(),
                CreateBudgetActivity::class.java,
            )
        intent.putExtra("Period", TypePeriod.WEEK.days)
        fragment.startActivity(intent)
    }
}
