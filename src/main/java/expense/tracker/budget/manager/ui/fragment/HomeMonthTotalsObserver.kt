/*
 * Observes a list of SpendingSummary rows and writes the summed expense, income and balance into
 * the home screen's three amount views. Each amount is formatted in the currency that
 * AdFlowController returns.
 */
package expense.tracker.budget.manager.ui.fragment

import prefs.AdFlowController
import expense.tracker.budget.manager.utils.AmountFormatter
import model.SpendingSummary
import java.math.BigDecimal

internal class HomeMonthTotalsObserver(private val fragment: HomeFragment) : (List<SpendingSummary>?) -> Unit {

	override fun invoke(data: List<SpendingSummary>?) {
		val binding = fragment.`binding`
		// A null or empty list writes zero into all three views. Every write is skipped when the
		// binding or its view is null.
		if (data.isNullOrEmpty()) {
			binding?.expenseView?.setText(AmountFormatter.formatString("0", AdFlowController.getCurrency(), true, 16))
			binding?.incomeView?.setText(AmountFormatter.formatString("0", AdFlowController.getCurrency(), true, 16))
			binding?.balanceView?.setText(AmountFormatter.formatBigDecimal(BigDecimal(0), AdFlowController.getCurrency(), true, 24))
		}
		else {
			var income = 0.0
			for (it in data) {
				income += it.income
			}
			var expense = 0.0
			for (it2 in data) {
				expense += it2.expense
			}
			binding?.expenseView?.setText(AmountFormatter.formatString(expense.toString(), AdFlowController.getCurrency(), true, 16))
			binding?.incomeView?.setText(AmountFormatter.formatString(income.toString(), AdFlowController.getCurrency(), true, 16))
			// Balance is income minus expense: incomes 100.0 and 50.0 against expense 30.0 give
			// 120.0, passed to formatString as the Double's text.
			val balance3 = income - expense
			binding?.balanceView?.setText(AmountFormatter.formatString(balance3.toString(), AdFlowController.getCurrency(), true, 16))
		}
	}
}
