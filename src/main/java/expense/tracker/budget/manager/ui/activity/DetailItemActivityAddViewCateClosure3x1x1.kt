package expense.tracker.budget.manager.ui.activity

import expense.tracker.budget.manager.model.TransactionItem
import categories.TransactionCategories
import java.util.ArrayList

/**
 * Same rule as the other category closure: the tapped item, then at most two other categories of
 * the chosen type.
 */
internal class DetailItemActivityAddViewCateClosure3x1x1(
    private val activity: DetailItemActivity,
) : (TransactionItem) -> Unit {
    override fun invoke(it: TransactionItem) {
        activity.selectedItem = it
        // Replacing the list rather than clearing it drops every earlier pick.
        activity.selectedItems = ArrayList()
        activity.selectedItems.add(it)

        if (activity.transactionType == "income") {
            val incomeCats = TransactionCategories.getIncomeCategories() as ArrayList<TransactionItem>
            for (item in incomeCats) {

                // thêm 2 nếu không trùng 1
                if (item.categoryId == activity.selectedItem!!.categoryId)
                    continue
                // Stops once three entries exist; fewer remain if the category list is short.
                if (activity.selectedItems.size >= 3)
                    break
                activity.selectedItems.add(item)
            }
            activity.addCategoryViews()
        } else {
            val expenseCats =
                TransactionCategories.getExpenseCategories() as ArrayList<TransactionItem>

            for (item in expenseCats) {

                // thêm 2 nếu không trùng 1

                if (item.categoryId == activity.selectedItem!!.categoryId)
                    continue
                if (activity.selectedItems.size >= 3)
                    break
                activity.selectedItems.add(item)
            }
            activity.addCategoryViews()
        }
    }
}
