/*
 * Switches the budget pager to the month page and highlights the month button among the tab
 * buttons.
 */
package expense.tracker.budget.manager.ui.fragment

import android.view.View
import android.widget.TextView

import androidx.viewpager2.widget.ViewPager2

internal class BudgetMonthTabAction(
    private val viewPager2: ViewPager2,
    private val fragment: BudgetFragment,
    private val buttons: List<TextView>
) : (View) -> Unit {

    override fun invoke(view: View) {
        // The week, month, quarter and year tabs use pages 0 to 3.
        viewPager2.currentItem = 1

        BudgetFragment.highlightTab(fragment, fragment.binding!!.btnMonth, buttons)
    }
}
