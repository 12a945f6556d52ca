/*
 * Stores a copy of each emitted transaction list in the expense statistics fragment, then redraws
 * its charts from that copy.
 */
package expense.tracker.budget.manager.ui.fragment

import expense.tracker.budget.manager.data.local.entities.Transaction

internal class StatisticsExpenseTransactionsObserver(
    private val fragment: StatisticsExpenseFragment
) : (List<Transaction>) -> Unit {
    override fun invoke(list: List<Transaction>) {
        fragment.transactions = ArrayList(list)
        fragment.updateCharts()
    }
}
