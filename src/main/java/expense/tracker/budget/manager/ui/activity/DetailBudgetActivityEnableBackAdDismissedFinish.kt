package expense.tracker.budget.manager.ui.activity

/**
 * Back-press step of [DetailBudgetActivity.enableBack]: closes the activity once the interstitial is done.
 */
internal class DetailBudgetActivityEnableBackAdDismissedFinish(
    private val activity: DetailBudgetActivity
) : () -> Unit {
    /**
     * Runs once the interstitial is done, so back always ends by closing.
     */
    override operator fun invoke(): Unit = activity.finish()
}
