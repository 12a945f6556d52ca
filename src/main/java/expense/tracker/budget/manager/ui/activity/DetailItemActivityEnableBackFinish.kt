/*
 * Back action that finishes the transaction detail screen without an ad.
 */
package expense.tracker.budget.manager.ui.activity

internal class DetailItemActivityEnableBackFinish(
    private val activity: DetailItemActivity,
) : () -> Unit {
    override fun invoke() {
        activity.finish()
    }
}
