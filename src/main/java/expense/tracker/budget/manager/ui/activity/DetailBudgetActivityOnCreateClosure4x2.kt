package expense.tracker.budget.manager.ui.activity

internal class DetailBudgetActivityOnCreateClosure4x2(
    private val activity: DetailBudgetActivity,
) : () -> Unit {
    /**
     * Reloads the transaction list when invoked.
     */
    override fun invoke() {
        activity.loadTransactions()
    }
}
