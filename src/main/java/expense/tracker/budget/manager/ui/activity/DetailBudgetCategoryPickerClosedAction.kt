package expense.tracker.budget.manager.ui.activity

internal class DetailBudgetCategoryPickerClosedAction(
    private val activity: DetailBudgetActivity,
) : () -> Unit {
    /**
     * Runs when the category picker is dismissed: the screen goes edge to edge again.
     */
    override fun invoke() {
        // Layout only; no category state is touched here.
        activity.setupEdgeToEdge()
    }
}
