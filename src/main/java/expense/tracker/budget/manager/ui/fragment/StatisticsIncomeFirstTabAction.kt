/*
 * Click action for the income page's first tab. It shows firstPanel and firstIndicator and hides
 * secondPanel and secondIndicator.
 */
package expense.tracker.budget.manager.ui.fragment

import android.view.View

internal class StatisticsIncomeFirstTabAction(private val fragment: StatisticsIncomeFragment) : (View) -> Unit {
    override fun invoke(view: View) {
        fragment.binding!!.firstPanel.visibility = View.VISIBLE
        fragment.binding!!.secondPanel.visibility = View.GONE
        fragment.binding!!.secondIndicator.visibility = View.GONE

        fragment.binding!!.firstIndicator.visibility = View.VISIBLE
    }
}
