package expense.tracker.budget.manager.ui.fragment

import android.view.View

/**
 * Shows secondPanel with its indicator and hides the first pair; the inverse of
 * StatisticsIncomeFirstTabAction.
 */
internal class StatisticsIncomeSecondTabAction(private val fragment: StatisticsIncomeFragment) : (View) -> Unit {
    /**
     * The same four views as the first-tab action, with the visibilities flipped. The binding must
     * be non-null here.
     */
    override fun invoke(view: View) {
        fragment.binding!!.firstPanel.visibility = View.GONE
        fragment.binding!!.secondPanel.visibility = View.VISIBLE
        fragment.binding!!.secondIndicator.visibility = View.VISIBLE

        fragment.binding!!.firstIndicator.visibility = View.GONE
    }
}
