/*
 * Fills each budget's spend from its category's expenses and sums the totals for the text fields
 * and a spent-percentage donut, or shows the empty view when there are no budgets; the adapter
 * gets the list either way.
 */
package expense.tracker.budget.manager.ui.fragment

import android.graphics.Color
import android.view.View
import app.futured.donut.DonutSection
import prefs.AdFlowController
import expense.tracker.budget.manager.utils.AmountFormatter
import java.math.BigDecimal
import java.math.RoundingMode
import java.util.Date
import kotlinx.coroutines.flow.first
import model.Currencies

internal suspend fun MonthFragment.updateSummary() {
    if (budgets.isEmpty()) {
        binding?.emptyView?.visibility = View.VISIBLE
        binding?.contentView?.visibility = View.GONE
        binding?.donutView?.clear()
    } else {
        binding?.emptyView?.visibility = View.GONE
        binding?.contentView?.visibility = View.VISIBLE
        for (i in budgets) {
            var spends = BigDecimal(0.0)
            val transactions = moneyRepository.observeExpensesByCategory(i.category).first()
            for (t in transactions) {
                // Only expenses strictly inside the budget's time window count toward its spend.
                if (i.timeFrom < t.time && i.timeTo > t.time)
                    spends = spends + t.amount
            }
            i.spend = spends
        }
        var total = BigDecimal(0.0)
        var spend = BigDecimal(0.0)
        var remain = BigDecimal(0.0)
        for (budget in budgets) {
            total += budget.amount
            spend += budget.spend
            // Remain is recomputed on each pass and ends as total minus spend; budgets of 100 and
            // 50 with spends of 30 and 60 give 150, 90 and 60.
            remain = total - spend
        }
        val mc =
            Currencies
                .appCurrencies()
                .first { it.code == AdFlowController.getCurrency() }
        binding?.remainingText?.text =
            AmountFormatter.formatBigDecimal(remain, mc.code, true, 24)
        binding?.spentText?.text =
            AmountFormatter.formatBigDecimal(spend, mc.code, true, 24)
        binding?.totalText?.text =
            AmountFormatter.formatBigDecimal(total, mc.code, true, 24)

        // The positive-total guard avoids dividing by zero; a spend of 90 out of 150 gives a 60
        // percent section.
        if (total > BigDecimal(0.0)) {
            val section =
                DonutSection(
                    Date().time.toString(),
                    Color.parseColor("#E74C3C"),
                    (spend * BigDecimal(100) / total).toFloat(),
                )
            binding?.donutView?.clear()
            // A zero percentage leaves the donut cleared instead of submitting an empty section.
            if ((spend * BigDecimal(100) / total) > BigDecimal(0.0)) {
                binding?.donutView?.submitData(listOf(section))
            }
        }
    }
    // The adapter receives the same list, including the spend values set above.
    budgetAdapter.replaceData(budgets)
}
