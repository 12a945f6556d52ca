/*
 * Confirms with a long toast that the budget was saved, then closes the activity.
 */
package expense.tracker.budget.manager.ui.activity

import android.widget.Toast
import expense.tracker.budget.manager.R

internal fun DetailBudgetActivity.showBudgetSavedAndFinish() {
    Toast.makeText(this, getString(R.string.budget_saved), Toast.LENGTH_LONG).show()
    finish()
}
