/*
 * Passes the category picker's dismissal on to the activity's onPickerClosed.
 */
package expense.tracker.budget.manager.ui.activity

class CreateBudgetCategoryPickerClosedAction(private val activity: CreateBudgetActivity) : () -> Unit {
    override fun invoke() {
        activity.onPickerClosed()
    }
}
