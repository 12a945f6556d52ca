/*
 * Click action for the expense statistics page's second tab. It is the inverse of
 * StatisticsExpenseFirstTabAction, so keep the four visibility settings of both in step.
 */
package expense.tracker.budget.manager.ui.fragment

import android.view.View
import databinding.FragmentStatisticsExpenseBinding

internal class StatisticsExpenseSecondTabAction(
    private val fragment: StatisticsExpenseFragment
) : (View) -> Unit {
    override fun invoke(it: View) {
        val binding = fragment.binding!! as FragmentStatisticsExpenseBinding
        binding.apply {
            firstContentView.setVisibility(View.GONE)
            secondContentView.setVisibility(View.VISIBLE)
            secondTabIndicator.setVisibility(View.VISIBLE)
            firstTabIndicator.setVisibility(View.GONE)
        }
    }
}
