package expense.tracker.budget.manager.ui.activity

import app.dialog.CategoryAlertDialog

/**
 * Shown when the update reports no saved row; the dialog gets the current categoryItem.
 */
fun DetailBudgetActivity.showBudgetAvailableDialog() {
    val dialog = CategoryAlertDialog(categoryItem)
    dialog.show(supportFragmentManager, "BudgetAvailableDialog")
}
