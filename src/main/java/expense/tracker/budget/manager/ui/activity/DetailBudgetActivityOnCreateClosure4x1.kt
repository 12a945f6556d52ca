package expense.tracker.budget.manager.ui.activity

import expense.tracker.budget.manager.model.TransactionItem

internal class DetailBudgetActivityOnCreateClosure4x1(
    private val activity: DetailBudgetActivity,
) : (TransactionItem) -> Unit {
    /**
     * Called with the chosen category; it is stored before the name and icon are read back from
     * it.
     */
    override fun invoke(item: TransactionItem) {
        activity.transactionItem = item
        val binding = activity.binding
        binding?.categoryName?.setText(
            activity.resources.getString(activity.transactionItem.titleRes),
        )
        binding?.categoryIcon?.setImageResource(activity.transactionItem.iconRes)
        // Refreshes the summary so it reflects the new category.
        activity.updateSummary()
    }
}
