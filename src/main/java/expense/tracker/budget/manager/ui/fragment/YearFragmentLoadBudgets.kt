/*
 * Refreshes the year view with budgets whose range contains the current time. For each budget it
 * sums that category's expenses dated strictly inside the range. It shows the remaining, spent and
 * total amounts in the app currency and draws the spent share on the donut. It then gives the list
 * to the adapter. The repository reads take single snapshots with `first()`; everything after the
 * filter runs on the main dispatcher.
 */
package expense.tracker.budget.manager.ui.fragment

import android.graphics.Color
import android.view.View
import app.futured.donut.DonutSection
import expense.tracker.budget.manager.ui.activity.TypePeriod
import expense.tracker.budget.manager.utils.AmountFormatter
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.withContext
import prefs.AdFlowController
import java.math.BigDecimal
import java.math.RoundingMode
import java.util.Date
import model.Currencies

internal suspend fun YearFragment.loadBudgets() {
    // `first()` takes one emission of the flow and stops collecting, so later database changes
    // need another call.
    budgets = ArrayList(moneyRepository.observeBudgetsByPeriod(TypePeriod.YEAR.days).first())
    // Keep only the budgets whose time range contains the current moment
    budgets = ArrayList(budgets.filter { it.timeFrom < Date() && it.timeTo > Date() })

    withContext(Dispatchers.Main) {
        if (budgets.isEmpty()) {
            binding?.emptyState?.visibility = View.VISIBLE
            binding?.contentState?.visibility = View.GONE
            // Clearing keeps the previous budgets' donut from showing while the empty state is
            // visible.
            binding?.donutView?.clear()
        } else {
            binding?.emptyState?.visibility = View.GONE
            binding?.contentState?.visibility = View.VISIBLE

            budgets.forEach { budget ->
                val expenses = moneyRepository.observeExpensesByCategory(budget.category).first()
                var spentAmount = BigDecimal(0.0)
                // Sum the transactions that fall strictly inside the budget's time range
                expenses.forEach { expense ->
                    if (budget.timeFrom < expense.time && budget.timeTo > expense.time) {
                        spentAmount += expense.amount
                    }
                }
                // `spend` is overwritten on each load, so repeated calls do not accumulate.
                budget.spend = spentAmount
            }

            var totalBudget = BigDecimal(0.0)
            var totalExpenses = BigDecimal(0.0)
            var leftAmount = BigDecimal(0.0)

            budgets.forEach { budget ->
                totalBudget += budget.amount
                totalExpenses += budget.spend
                // After the loop this is total budget minus total spent, and it can be negative;
                // budgets of 500 and 300 with spending of 200 and 400 give 800, 600 and 200 left.
                leftAmount = totalBudget - totalExpenses
            }

            val currencies = Currencies.appCurrencies()
            // `first()` throws NoSuchElementException if no app currency matches the stored code.
            val currency = currencies.filter { it.code == AdFlowController.getCurrency() }.toList().first()

            binding?.remainingText?.text = AmountFormatter.formatBigDecimal(leftAmount, currency.code, true, 24)
            binding?.spentText?.text = AmountFormatter.formatBigDecimal(totalExpenses, currency.code, true, 24)
            binding?.totalText?.text = AmountFormatter.formatBigDecimal(totalBudget, currency.code, true, 24)

            // This guard prevents dividing by zero in the percentage below.
            if (totalBudget > BigDecimal(0.0)) {
                val segments = ArrayList<DonutSection>()
                segments.add(
                    DonutSection(
                        Date().time.toString(),
                        Color.parseColor("#E74C3C"),
                        totalExpenses.multiply(BigDecimal(100)).divide(totalBudget, RoundingMode.HALF_EVEN).toFloat(),
                    )
                )

                binding?.donutView?.clear()
                // With zero spending nothing is submitted, so the donut stays cleared.
                if (totalExpenses.multiply(BigDecimal(100)).divide(totalBudget, RoundingMode.HALF_EVEN) > BigDecimal(0.0)) {
                    binding?.donutView?.submitData(segments)
                }
            }
        }
        // Runs in both branches, so an empty list also clears the adapter.
        budgetAdapter.replaceData(budgets)
    }
}
