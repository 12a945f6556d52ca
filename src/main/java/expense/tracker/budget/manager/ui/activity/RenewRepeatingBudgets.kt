package expense.tracker.budget.manager.ui.activity

import expense.tracker.budget.manager.data.local.entities.Budget
import kotlinx.coroutines.flow.first
import java.util.Calendar
import java.util.Date

/**
 * Starts a new period for every expired repeating budget that has no active or later
 * budget with the same category and period.
 */
suspend fun MainActivity.renewRepeatingBudgets() {
    // Both lists are read once before the loop; each budget inserted below is added to
    // currentBudgets, so later expired entries of the same category and period see it as current
    // and the window is renewed once.
    val currentBudgets = moneyRepository.observeBudgets().first().toMutableList()
    val repeatingBudgets = moneyRepository.dao.observeRepeatBudgets(1).first()
    
    for (repeat in repeatingBudgets) {
        // Only budgets whose period has already ended are considered for renewal.
        if (repeat.timeTo < Date()) {
            val hasCurrentBudget = currentBudgets.any {
                // The comparisons are strict, so a budget starting or ending exactly now does not
                // count as current. A later budget of the same category and period (an earlier
                // renewal, perhaps edited or no longer repeating) also takes this one's place.
                it.category == repeat.category && it.period == repeat.period &&
                (it.timeFrom < Date() && it.timeTo > Date() || it.timeFrom > repeat.timeFrom)
            }
            
            if (!hasCurrentBudget) {
                val cal = Calendar.getInstance()
                val budget = Budget().apply {
                    category = repeat.category
                    period = repeat.period
                    this.repeat = repeat.repeat
                    note = repeat.note
                    amount = repeat.amount
                }
                
                // Truncating to midnight makes each new period begin at 00:00. For example, on 17
                // March a MONTH budget runs from 1 March 00:00 to 1 April 00:00.
                cal[Calendar.HOUR_OF_DAY] = 0
                cal[Calendar.MINUTE] = 0
                cal[Calendar.SECOND] = 0
                cal[Calendar.MILLISECOND] = 0
                
                when (budget.period) {
                    TypePeriod.WEEK.days -> {
                        // This moves to the Monday of the current week (weeks start on Monday).
                        cal.firstDayOfWeek = Calendar.MONDAY
                        cal[Calendar.DAY_OF_WEEK] = Calendar.MONDAY
                        budget.timeFrom = cal.time
                        cal.add(Calendar.DAY_OF_WEEK, 7)
                    }
                    TypePeriod.MONTH.days -> {
                        cal[Calendar.DAY_OF_MONTH] = 1
                        budget.timeFrom = cal.time
                        cal.add(Calendar.MONTH, 1)
                    }
                    TypePeriod.QUARTER.days -> {
                        // A quarter starts on the first of the current month, not the first of a
                        // calendar quarter.
                        cal[Calendar.DAY_OF_MONTH] = 1
                        budget.timeFrom = cal.time
                        cal.add(Calendar.MONTH, 3)
                    }
                    TypePeriod.YEAR.days -> {
                        cal[Calendar.DAY_OF_YEAR] = 1
                        budget.timeFrom = cal.time
                        cal.add(Calendar.YEAR, 1)
                    }
                }
                // If the period matches none of the four cases, timeFrom keeps its Budget()
                // default and timeTo is today's midnight.
                budget.timeTo = cal.time
                moneyRepository.insertBudget(budget)
                currentBudgets.add(budget)
            }
        }
    }
}
