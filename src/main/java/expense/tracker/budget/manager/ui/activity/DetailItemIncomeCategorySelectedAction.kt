/*
 * Handles a tap in the income category picker on the transaction detail screen, with the same
 * steps as the expense handler. The selected item goes first, then up to two categories from the
 * list chosen by the screen's source.
 */
package expense.tracker.budget.manager.ui.activity

import expense.tracker.budget.manager.model.TransactionItem
import categories.TransactionCategories
import java.util.ArrayList

internal class DetailItemIncomeCategorySelectedAction(
    private val activity: DetailItemActivity,
) : (TransactionItem) -> Unit {
    override fun invoke(it: TransactionItem) {
        activity.selectedItem = it
        activity.suggestedItems = ArrayList()
        activity.suggestedItems.add(it)

        // A source other than "income" builds the suggestions from expense categories, even for an
        // income pick.
        if (activity.source == "income") {
            val incomeCats = TransactionCategories.getIncomeCategories() as ArrayList<TransactionItem>

            for (item in incomeCats) {
                // thêm 2 nếu không trùng 1
                if (item.id == activity.selectedItem!!.id)
                    continue
                if (activity.suggestedItems.size >= 3)
                    break
                activity.suggestedItems.add(item)
            }
            activity.populateSuggestions()

        } else {
            val expenseCats = TransactionCategories.getExpenseCategories() as ArrayList<TransactionItem>

            for (item in expenseCats) {
                // A short or empty list just yields fewer suggestions, down to the tapped item
                // alone.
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
