/*
 * Click handler that switches the add-money screen to income, then refreshes its type selection.
 */
package expense.tracker.budget.manager.ui.activity

import android.view.View

class AddMoneySelectIncomeAction(private val activity: AddMoneyActivity) : (View) -> Unit {
    override fun invoke(view: View) {
        activity.isIncome = true;
        activity.updateTypeSelection()
    }
}
