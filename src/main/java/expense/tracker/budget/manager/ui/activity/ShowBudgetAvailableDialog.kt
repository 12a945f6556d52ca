package expense.tracker.budget.manager.ui.activity

import app.dialog.CategoryAlertDialog

/**
 * Shown when another budget of the same category and period starts the same day; the dialog
 * gets the current categoryItem.
 */
fun DetailBudgetActivity.showBudgetAvailableDialog() {
    val dialog = CategoryAlertDialog(categoryItem)
    dialog.show(supportFragmentManager, "BudgetAvailableDialog")
}
