/*
 * Copies each emitted fe.SpendingSummary list into the income fragment's items, then calls
 * updateList.
 */
package expense.tracker.budget.manager.ui.fragment

import fe.SpendingSummary

internal class StatisticsIncomeListObserver(private val fragment: StatisticsIncomeFragment) : (List<SpendingSummary>) -> Unit {
    override fun invoke(list: List<SpendingSummary>) {
        fragment.items = ArrayList(list)
        fragment.updateList()
    }
}
