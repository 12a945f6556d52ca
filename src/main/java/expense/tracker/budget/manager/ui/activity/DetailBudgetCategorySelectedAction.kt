/*
 * Stores the picked category on the budget detail screen and shows its name and icon when the
 * binding exists. It then re-checks the save button so the button reflects the new category.
 */
package expense.tracker.budget.manager.ui.activity

import expense.tracker.budget.manager.model.TransactionItem

internal class DetailBudgetCategorySelectedAction(
    private val activity: DetailBudgetActivity,
) : (TransactionItem) -> Unit {
    override fun invoke(item: TransactionItem) {
        activity.categoryItem = item
        val binding = activity.binding
        binding?.tvTransaction?.setText(
            activity.resources.getString(activity.categoryItem.transactionResource),
        )
        binding?.imgTransaction?.setImageResource(activity.categoryItem.iconRes)
        // Re-checks the save button against the stored budget.
        activity.updateSaveButtonState()
    }
}
