/*
 * Click action for the expense statistics page's first tab. It shows firstContentView and
 * firstTabIndicator and hides the second content view and indicator.
 */
package expense.tracker.budget.manager.ui.fragment

import android.view.View
import databinding.FragmentStatisticsExpenseBinding

internal class StatisticsExpenseFirstTabAction(
    private val fragment: StatisticsExpenseFragment
) : (View) -> Unit {
    override fun invoke(it: View) {
        // binding!! throws if the fragment's view binding is null when the tab is clicked.
        val binding = fragment.binding!! as FragmentStatisticsExpenseBinding
        binding.apply {
            firstContentView.setVisibility(View.VISIBLE)
            secondContentView.setVisibility(View.GONE)
            secondTabIndicator.setVisibility(View.GONE)
            firstTabIndicator.setVisibility(View.VISIBLE)
        }
    }
}
