package expense.tracker.budget.manager.ui.fragment

import android.view.View
import androidx.viewpager2.widget.ViewPager2
import expense.tracker.budget.manager.R
import androidx.core.content.ContextCompat

/**
 * Selects the first page and styles firstTab as active, secondTab as inactive; mirror of
 * StatisticsShowIncomePageAction, so keep both in step.
 */
internal class StatisticsShowExpensePageAction(
    private val viewPager2: ViewPager2,
    private val fragment: StatisticsFragment,
) : (View) -> Unit {
    override fun invoke(view: View) {
        // Page 0 is the expense page. Without the flag argument, setCurrentItem scrolls smoothly.
        viewPager2.setCurrentItem(0)

        // binding is forced non-null, so this must only run while the view exists.
        fragment.binding!!.firstTab.setBackgroundResource(R.drawable.background_add)
        fragment.binding!!.firstTab.setTextColor(
            ContextCompat.getColor(fragment.requireContext(), R.color.white)
        )

        // Removing the active background leaves firstTab as the only tab that shows it.
        fragment.binding!!.secondTab.setBackgroundDrawable(null)
        fragment.binding!!.secondTab.setTextColor(
            ContextCompat.getColor(fragment.requireContext(), R.color.text_hint)
        )
    }
}
