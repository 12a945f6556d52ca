/*
 * Back action that finishes the create-budget screen straight away, without an ad.
 */
package expense.tracker.budget.manager.ui.activity

class CreateBudgetActivityEnableBackFinish(private val activity: CreateBudgetActivity) : () -> Unit {
    override fun invoke() {
        activity.finish()
    }
}
