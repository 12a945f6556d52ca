/*
 * Handles a category picked in the add screen's grid. That category becomes both the selected one
 * and the first quick category, and the two others of the same type fill the remaining quick
 * slots. Matching is by string resource, not by id. A category outside the three known ones is
 * followed by the first two of its type.
 */
package expense.tracker.budget.manager.ui.activity

import android.view.View
import expense.tracker.budget.manager.R
import expense.tracker.budget.manager.model.TransactionItem

class AddMoneyCategorySelectedAction(private val activity: AddMoneyActivity) : (TransactionItem) -> Unit {
    override fun invoke(selectedCategory: TransactionItem) {
        // Both are set to the same item so that refreshCategory finds its id in the first quick
        // slot and highlights it.
        activity.selectedCategory = selectedCategory
        activity.pickedCategory = selectedCategory
        // Income has three known categories with ids 101 to 103, expense with ids 1 to 3.
        if (activity.isIncome) {
            if (activity.selectedCategory.transactionResource == R.string.salary) {
                activity.optionOne = TransactionItem(102, R.string.invest, R.drawable.ic_invest, View.GONE)
                activity.optionTwo = TransactionItem(103, R.string.business, R.drawable.ic_business, View.GONE)
            } else if (activity.selectedCategory.transactionResource == R.string.invest) {
                activity.optionOne = TransactionItem(101, R.string.salary, R.drawable.ic_salary, View.GONE)
                activity.optionTwo = TransactionItem(103, R.string.business, R.drawable.ic_business, View.GONE)
            } else if (activity.selectedCategory.transactionResource == R.string.business) {
                activity.optionOne = TransactionItem(101, R.string.salary, R.drawable.ic_salary, View.GONE)
                activity.optionTwo = TransactionItem(102, R.string.invest, R.drawable.ic_invest, View.GONE)
            } else {
                // A grid category that is not salary, invest or business still gets salary and
                // invest beside it.
                activity.optionOne = TransactionItem(101, R.string.salary, R.drawable.ic_salary, View.GONE)
                activity.optionTwo = TransactionItem(102, R.string.invest, R.drawable.ic_invest, View.GONE)
            }
        } else {
            if (activity.selectedCategory.transactionResource == R.string.food) {
                activity.optionOne = TransactionItem(2, R.string.transportation, R.drawable.ic_transportation, View.GONE)
                activity.optionTwo = TransactionItem(3, R.string.social, R.drawable.ic_social, View.GONE)
            } else if (activity.selectedCategory.transactionResource == R.string.transportation) {
                activity.optionOne = TransactionItem(1, R.string.food, R.drawable.ic_food, View.GONE)
                activity.optionTwo = TransactionItem(3, R.string.social, R.drawable.ic_social, View.GONE)
            } else if (activity.selectedCategory.transactionResource == R.string.social) {
                activity.optionOne = TransactionItem(1, R.string.food, R.drawable.ic_food, View.GONE)
                activity.optionTwo = TransactionItem(2, R.string.transportation, R.drawable.ic_transportation, View.GONE)
            } else {
                // Other expense categories get food and transportation beside them.
                activity.optionOne = TransactionItem(1, R.string.food, R.drawable.ic_food, View.GONE)
                activity.optionTwo = TransactionItem(2, R.string.transportation, R.drawable.ic_transportation, View.GONE)
            }
        }
        // Copies pickedCategory, optionOne and optionTwo into the quick row, redraws its icons and
        // names, then re-runs the highlight.
        activity.refreshSuggestions()
    }
}
