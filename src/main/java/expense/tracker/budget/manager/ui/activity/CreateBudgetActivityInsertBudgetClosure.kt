/*
 * Saves a new budget unless another budget with the same category and period starts on the same
 * day. It reads the stored budgets once and compares start days as yyyy-MM-dd strings in the
 * default locale. On a clash it shows the budget dialog on the main thread and stops. Otherwise it
 * inserts the budget, then shows a toast and finishes on the main thread.
 */
package expense.tracker.budget.manager.ui.activity

import android.widget.Toast

import app.dialog.CategoryAlertDialog as BudgetAvailableDialog
import expense.tracker.budget.manager.R
import expense.tracker.budget.manager.data.local.entities.Budget

import java.text.DateFormat
import java.text.SimpleDateFormat
import java.util.Locale

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.withContext

class CreateBudgetActivityInsertBudgetClosure(
    private val activity: CreateBudgetActivity,
    private val budget: Budget
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val list = activity.moneyRepository.observeBudgets().first()
        for (item in list) {
            if (item.category != budget.category || item.period != budget.period) continue
            // Only the day part is compared, so starts at 09:00 and 17:30 on one day count as the
            // same.
            val format: DateFormat = SimpleDateFormat("yyyy-MM-dd", Locale.getDefault())
            val firstFormat = format.format(item.timeFrom)
            val secondFormat = format.format(budget.timeFrom)
            if (firstFormat == secondFormat) {
                // A budget for this category and period already starts on the same day
                withContext(Dispatchers.Main) {
                    BudgetAvailableDialog(activity.selectedTransaction).show(
                        activity.supportFragmentManager,
                        "BudgetAvailableDialog"
                    )
                }
                // Leaving here skips the insert, so a clash saves nothing.
                return
            }
        }
        // This runs on the caller's dispatcher; only the UI steps switch to Main.
        activity.moneyRepository.insertBudget(budget)
        withContext(Dispatchers.Main) {
            Toast.makeText(
                activity,
                activity.getString(R.string.budget_saved),
                Toast.LENGTH_LONG
            )
                .show()
            activity.finish()
        }
    }
}
