/*
 * Stores the picked category on the create-budget screen, then shows its name and icon; both view
 * updates are skipped while the binding is null.
 */
package expense.tracker.budget.manager.ui.activity

import expense.tracker.budget.manager.model.TransactionItem

class CreateBudgetCategorySelectedAction(private val activity: CreateBudgetActivity) : (TransactionItem) -> Unit {
    override fun invoke(item: TransactionItem) {
        activity.selectedTransaction = item
        activity.binding?.tvTransaction?.setText(activity.resources.getString(activity.selectedTransaction.transactionResource))
        activity.binding?.imgTransaction?.setImageResource(activity.selectedTransaction.iconRes)
    }
}
