/*
 * Stores the chosen category on the income screen, replacing any earlier pick, then reapplies the
 * screen's filters.
 */
package expense.tracker.budget.manager.ui.activity

import expense.tracker.budget.manager.model.TransactionItem

internal class IncomeCategorySelectedAction(
    private val activity: IncomeActivity
) : Function1<TransactionItem, Unit> {
    override fun invoke(selectedCategory: TransactionItem) {
        activity.selectedCategory = selectedCategory
        activity.applyFilters()
    }
}
