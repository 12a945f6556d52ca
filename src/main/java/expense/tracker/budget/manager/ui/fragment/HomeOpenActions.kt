package expense.tracker.budget.manager.ui.fragment

import android.content.Intent
import expense.tracker.budget.manager.ui.activity.ExpenseActivity
import expense.tracker.budget.manager.ui.activity.IncomeActivity

/** Opens the month's expense list from the home shortcut, after the interstitial. */
class OpenExpenseAction(private val fragment: HomeFragment) : () -> Unit {
    override fun invoke() {
        fragment.startActivity(Intent(fragment.requireActivity(), ExpenseActivity::class.java))
    }
}

/** Opens the month's income list from the home shortcut, after the interstitial. */
class OpenIncomeAction(private val fragment: HomeFragment) : () -> Unit {
    override fun invoke() {
        fragment.startActivity(Intent(fragment.requireActivity(), IncomeActivity::class.java))
    }
}
