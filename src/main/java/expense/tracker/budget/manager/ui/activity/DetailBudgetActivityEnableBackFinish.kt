package expense.tracker.budget.manager.ui.activity

/**
 * Back-press step of [DetailBudgetActivity.enableBack]: closes the activity directly.
 */
internal class DetailBudgetActivityEnableBackFinish(
    private val activity: DetailBudgetActivity
) : () -> Unit {
    /**
     * Finishes at once; no interstitial is shown on this path.
     */
    override operator fun invoke(): Unit = activity.finish()
}
