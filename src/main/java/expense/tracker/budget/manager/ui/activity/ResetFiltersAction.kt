/*
 * Forwards a no-argument call to ExpenseActivity.resetFilters, which leaves the filters unchanged.
 */
package expense.tracker.budget.manager.ui.activity

class ResetFiltersAction(private val activity: ExpenseActivity) : () -> Unit {
    override fun invoke() {
        activity.resetFilters()
    }
}
