/*
 * Back action that simply finishes the given BaseActivity, with no ad or prompt.
 */
package expense.tracker.budget.manager.ui.activity

class BaseActivityEnableBackFinish(private val activity: BaseActivity<*>) : () -> Unit {
    override fun invoke() {
        activity.finish()
    }
}
