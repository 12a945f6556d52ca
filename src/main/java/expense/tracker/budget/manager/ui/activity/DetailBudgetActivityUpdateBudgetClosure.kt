/*
 * Copies the edited fields into the shown budget, derives its end time and saves it off the main
 * thread. The end is the start day at midnight, moved to the start of the next week, month,
 * three-month span or year. If another budget shares the category, period and start day, the
 * dialog is shown instead of saving.
 */
package expense.tracker.budget.manager.ui.activity

import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import java.math.BigDecimal
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale

internal class DetailBudgetActivityUpdateBudgetClosure(
    private val activity: DetailBudgetActivity,
    private val note: String,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        activity.budget.category = activity.categoryItem.id
        val binding = activity.binding
        activity.budget.amount =
            BigDecimal(binding?.inputField?.getText().toString())
        activity.budget.period = activity.period.days
        activity.budget.note = note
        // A null binding or switch counts as not repeating.
        activity.budget.repeat = binding?.btnSwitch?.isChecked == true
        val time = Calendar.getInstance()
        time.time = activity.budget.timeFrom
        time.set(Calendar.HOUR_OF_DAY, 0)
        time.set(Calendar.MINUTE, 0)
        time.set(Calendar.SECOND, 0)
        time.set(Calendar.MILLISECOND, 0)
        // The budget ends at the start of the following period
        when (activity.period) {
            TypePeriod.WEEK -> {
                // Weeks start on Monday, as where budgets are created and renewed.
                time.firstDayOfWeek = Calendar.MONDAY
                // Example: a Wednesday start goes back to that week's Monday, then ahead seven
                // days, ending at the next Monday's midnight.
                time.set(Calendar.DAY_OF_WEEK, Calendar.MONDAY)
                time.add(Calendar.DAY_OF_WEEK, 7)
            }

            TypePeriod.MONTH -> {
                time.set(Calendar.DAY_OF_MONTH, 1)
                // Example: a start on the 20th ends on the 1st of the following month.
                time.add(Calendar.MONTH, 1)
            }

            TypePeriod.QUARTER -> {
                time.set(Calendar.DAY_OF_MONTH, 1)
                // This counts three months from the first of the start month, so a start in
                // February ends on the first of May.
                time.add(Calendar.MONTH, 3)
            }

            TypePeriod.YEAR -> {
                time.set(Calendar.DAY_OF_YEAR, 1)
                time.add(Calendar.YEAR, 1)
            }

            else -> {}
        }
        // For any other period, timeTo is the start day's midnight.
        activity.budget.timeTo = time.time
        // This launch is not awaited; the closure returns before the check and the write run on
        // IO.
        activity.lifecycleScope.launch(Dispatchers.IO) {
            // Another budget with the same category and period starting on the same day blocks the update
            val budgets =
                activity.moneyRepository.observeBudgets().first().firstOrNull {
                    // The edited budget itself is excluded, so saving it unchanged never clashes.
                    it.category == activity.budget.category
                            && it.period == activity.budget.period
                            && it.id != activity.budget.id
                            && SimpleDateFormat(
                        "yyyy-MM-dd",
                        Locale.getDefault(),
                    ).format(it.timeFrom) == SimpleDateFormat(
                        "yyyy-MM-dd",
                        Locale.getDefault(),
                    ).format(activity.budget.timeFrom)
                }
            if (budgets == null) {
                activity.moneyRepository.updateBudget(
                    activity.budget.id,
                    activity.budget.category,
                    activity.budget.amount,
                    activity.budget.period,
                    activity.budget.note,
                    activity.budget.repeat,
                    activity.budget.timeTo,
                )
                withContext(Dispatchers.Main) { activity.showBudgetSavedAndFinish() }
            } else {
                withContext(Dispatchers.Main) { activity.showBudgetAvailableDialog() }
            }
        }
    }
}
