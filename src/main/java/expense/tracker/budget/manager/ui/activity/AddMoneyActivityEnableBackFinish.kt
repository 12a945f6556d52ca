/*
 * Invoked as an action, it closes the given add-money screen immediately.
 */
package expense.tracker.budget.manager.ui.activity

class AddMoneyActivityEnableBackFinish(private val activity: AddMoneyActivity) : () -> Unit {
    override fun invoke() {
        activity.finish()
    }
}
