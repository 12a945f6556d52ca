/*
 * Stores the chosen category on ExpenseActivity and re-filters its list right away, so a selection
 * narrows the shown transactions at once.
 */
package expense.tracker.budget.manager.ui.activity

import expense.tracker.budget.manager.model.TransactionItem

class CategorySelectedAction(private val activity: ExpenseActivity) :
    (TransactionItem) -> Unit {
    override fun invoke(selectedCategory: TransactionItem) {
        activity.selectedCategory = selectedCategory
        activity.filterTransactions()
    }
}
