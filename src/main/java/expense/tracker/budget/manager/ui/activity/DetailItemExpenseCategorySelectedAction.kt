/*
 * Handles a tap in the expense category picker on the transaction detail screen. The tapped item
 * becomes selected and goes first in a fresh suggestion list. The list is then filled from the
 * category list chosen by the screen's source, not by the tapped item, and shown with
 * populateSuggestions.
 */
package expense.tracker.budget.manager.ui.activity

import expense.tracker.budget.manager.model.TransactionItem
import categories.TransactionCategories
import java.util.ArrayList

/**
 * Same rule as DetailItemIncomeCategorySelectedAction: the tapped item, then at most two other categories of
 * the chosen type.
 */
internal class DetailItemExpenseCategorySelectedAction(
    private val activity: DetailItemActivity,
) : (TransactionItem) -> Unit {
    override fun invoke(it: TransactionItem) {
        activity.selectedItem = it
        activity.suggestedItems = ArrayList()
        activity.suggestedItems.add(it)

        // Any source other than "income" falls back to the expense categories.
        if (activity.source == "income") {
            val incomeCats = TransactionCategories.getIncomeCategories() as ArrayList<TransactionItem>
            for (item in incomeCats) {

                // thêm 2 nếu không trùng 1
                if (item.id == activity.selectedItem!!.id)
                    continue
                // Checked after the skip. Example: with expense categories A, B, C, D and C
                // tapped, the list ends as C, A, B.
                if (activity.suggestedItems.size >= 3)
                    break
                activity.suggestedItems.add(item)
            }
            activity.populateSuggestions()
        } else {
            val expenseCats =
                TransactionCategories.getExpenseCategories() as ArrayList<TransactionItem>

            for (item in expenseCats) {

                // thêm 2 nếu không trùng 1

                if (item.id == activity.selectedItem!!.id)
                    continue
                if (activity.suggestedItems.size >= 3)
                    break
                activity.suggestedItems.add(item)
            }
            activity.populateSuggestions()
        }
    }
}
