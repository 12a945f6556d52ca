/*
 * Computes how much of each quarter budget has been spent and refreshes the fragment's summary
 * labels, donut chart and budget list. It reads the fragment's `budgets` list, sets `spend` on
 * each budget, then totals amounts and spends across all of them. It touches views, so it must run
 * on the main thread, and it expects `budgets` to be loaded first.
 */
package expense.tracker.budget.manager.ui.fragment

import android.graphics.Color
import android.view.View
import model.Currencies
import app.futured.donut.DonutSection
import prefs.AdFlowController
import expense.tracker.budget.manager.utils.AmountFormatter
import java.math.BigDecimal
import java.util.Date
import kotlinx.coroutines.flow.first

internal suspend fun QuarterFragment.updateBudgetSpend() {
    if (budgets.isEmpty()) {
        binding?.viewEmpty?.setVisibility(View.VISIBLE)
        binding?.viewBudget?.setVisibility(View.GONE)
        binding?.donutView?.clear()
    } else {
        binding?.viewEmpty?.setVisibility(View.GONE)
        binding?.viewBudget?.setVisibility(View.VISIBLE)

        // Each category's expenses are read once with `first()`, so this is a snapshot and later
        // changes are not tracked.
        budgets.forEach { budget ->
            val transactions =
                moneyRepository.observeExpensesByCategory(budget.category).first()
            var spend = BigDecimal(0.0)
            // Only transactions strictly inside the budget period count as spending
            transactions.forEach { transaction ->
                if (budget.timeFrom < transaction.time && budget.timeTo > transaction.time) {
                    spend += transaction.amount
                }
            }
            budget.spend = spend

        }
        var totalBudget = BigDecimal(0.0)
        var totalSpend = BigDecimal(0.0)
        var remaining = BigDecimal(0.0)

        budgets.forEach { budget ->
            totalBudget += budget.amount
            totalSpend += budget.spend
            // The final value is total budget minus total spend; for budgets 100 and 50 with
            // spends 30 and 80 it is 150 − 110 = 40, and it goes negative when overspent.
            remaining = totalBudget - totalSpend
        }
        // `first()` throws if no app currency has the stored code.
        val currency = Currencies.appCurrencies().filter { it.code == AdFlowController.getCurrency() }.first()
        binding?.apply {
            tvBudget?.text = AmountFormatter.formatBigDecimal(remaining, currency.code, true, 24)
            tvSpend?.text = AmountFormatter.formatBigDecimal(totalSpend, currency.code, true, 24)
            tvTotal?.text = AmountFormatter.formatBigDecimal(totalBudget, currency.code, true, 24)
        }
        if (totalBudget > BigDecimal(0.0)) {
            // The section value is spend as a percentage of budget; 110 spent of 150 gives about
            // 73.3.
            val section = DonutSection(
                Date().time.toString(),
                Color.parseColor("#E74C3C"),
                (totalSpend * 100.toBigDecimal() / totalBudget).toFloat(),
            )
            // Clearing first means a zero percentage leaves the chart empty; a zero total budget
            // skips this block and keeps the chart as it was.
            binding?.donutView?.clear()
            if (totalSpend * 100.toBigDecimal() / totalBudget > BigDecimal(0.0)) {
                binding?.donutView?.submitData(listOf(section))
            }
        }
    }
    // The adapter is refreshed in both branches, including with an empty list.
    budgetAdapter.replaceData(budgets)
}
