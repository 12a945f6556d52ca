package expense.tracker.budget.manager.ui.activity

/**
 * Runs when the period picker is dismissed.
 */
class CreateBudgetActivityOnCreateClosure4x2(private val activity: CreateBudgetActivity) : () -> Unit {
    override fun invoke() {
        activity.onPickerClosed()
    }
}
