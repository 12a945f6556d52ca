/*
 * Builds the week tab's summary from WeekFragment.budgets. It fills each budget's spend from its
 * category's expenses, then shows the remaining, spent and total amounts, a donut of the spent
 * percentage, and the budget list.
 */
package expense.tracker.budget.manager.ui.fragment

import android.graphics.Color
import android.view.View
import app.futured.donut.DonutSection
import expense.tracker.budget.manager.model.CurrencyItem
import expense.tracker.budget.manager.utils.AmountFormatter
import prefs.AdFlowController
import java.math.BigDecimal
import java.math.RoundingMode
import java.util.Date
import kotlinx.coroutines.flow.first
import model.Currencies

internal class WeekFragmentSummary(private val fragment: WeekFragment) {
    suspend fun run() {

        // first() throws NoSuchElementException when no app currency has the stored code.
        fun getCurrencyItem(): CurrencyItem {
            val str = AdFlowController.getCurrency()
            val filter = Currencies.appCurrencies().filter { it.code == str }
            return filter.toList().first()
        }

        var b = fragment.binding

        // With no budgets only the empty view shows and the donut is cleared; the adapter below
        // still receives the empty list.
        if (fragment.budgets.isEmpty()) {
            b?.viewEmpty?.visibility = View.VISIBLE
            b?.viewBudget?.visibility = View.GONE
            b?.donutView?.clear()
        } else {
            b?.viewEmpty?.visibility = View.GONE
            b?.viewBudget?.visibility = View.VISIBLE

            // Only expenses strictly between timeFrom and timeTo count, so one dated exactly on a
            // bound is left out.
            for (budget in fragment.budgets) {
                var expenses = BigDecimal.ZERO
                fragment.moneyRepository.observeExpensesByCategory(budget.category).first().forEach {
                    expense ->
                    if (budget.timeFrom < expense.time && budget.timeTo > expense.time) {
                        expenses = expenses.add(expense.amount)
                    }
                }
                budget.spend = expenses
            }

            // The view may have been destroyed while the transactions were loading
            b = fragment.binding

            // allRemaining is recomputed from the running totals each pass. For budgets 100 and 50
            // with spends 30 and 70, it ends at 150 − 100 = 50.
            var allBudget = BigDecimal.ZERO
            var allExpense = BigDecimal.ZERO
            var allRemaining = BigDecimal.ZERO
            for (budget in fragment.budgets) {
                allBudget = allBudget.add(budget.amount)
                allExpense = allExpense.add(budget.spend)
                allRemaining = allBudget.subtract(allExpense)
            }

            val currency = getCurrencyItem()
            b?.tvBudget?.text =
                AmountFormatter.formatBigDecimal(allRemaining, currency.code, true, 24)
            b?.tvSpend?.text =
                AmountFormatter.formatBigDecimal(allExpense, currency.code, true, 24)
            b?.tvTotal?.text =
                AmountFormatter.formatBigDecimal(allBudget, currency.code, true, 24)

            // The guard keeps divide from a zero total. The percentage rounds HALF_EVEN to the
            // dividend's scale: with whole amounts, 100 spent of 150 gives 67.
            if (allBudget > BigDecimal.ZERO) {
                // The section name is the current time in milliseconds, so each run submits a
                // freshly named section.
                val budgetSection = DonutSection("${Date().time}", Color.parseColor("#E74C3C"),
                    allExpense.multiply(BigDecimal(100)).divide(allBudget, RoundingMode.HALF_EVEN).toFloat())
                b?.donutView?.clear()
                // A zero percentage leaves the donut cleared, with no section submitted.
                if (allExpense.multiply(BigDecimal(100)).divide(allBudget, RoundingMode.HALF_EVEN) > BigDecimal.ZERO) {
                    b?.donutView?.submitData(listOf(budgetSection))
                }

            }
        }

        fragment.budgetAdapter.replaceData(fragment.budgets)

    }
}
