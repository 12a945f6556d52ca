/*
 * Passes the period picker's dismissal on to the activity's onPickerClosed.
 */
package expense.tracker.budget.manager.ui.activity

class CreateBudgetPeriodPickerClosedAction(private val activity: CreateBudgetActivity) : () -> Unit {
    override fun invoke() {
        activity.onPickerClosed()
    }
}
