/*
 * Switches the add screen to expense mode, clearing the selected category and refilling the quick
 * row.
 */
package expense.tracker.budget.manager.ui.activity

import android.view.View

class AddMoneySelectExpenseAction(private val activity: AddMoneyActivity) : (View) -> Unit {
    override fun invoke(view: View) {
        activity.isIncome = false;
        activity.updateTypeSelection()
    }
}
