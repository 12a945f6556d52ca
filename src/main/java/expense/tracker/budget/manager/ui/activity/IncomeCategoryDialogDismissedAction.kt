/*
 * When the category dialog is dismissed, the income screen reloads its data.
 */
package expense.tracker.budget.manager.ui.activity

internal class IncomeCategoryDialogDismissedAction(
    private val activity: IncomeActivity
) : Function0<Unit> {
    override fun invoke() {
        activity.refreshData()
    }
}
