package expense.tracker.budget.manager.ui.fragment

import android.view.View
import androidx.viewpager2.widget.ViewPager2
import expense.tracker.budget.manager.R
import androidx.core.content.ContextCompat

/**
 * Selects the second page and styles secondTab as active, firstTab as inactive; mirror of
 * StatisticsShowExpensePageAction, so keep both in step.
 */
internal class StatisticsShowIncomePageAction(
    private val viewPager2: ViewPager2,
    private val fragment: StatisticsFragment,
) : (View) -> Unit {
    override fun invoke(view: View) {
        // Page 1 is the income page. Without the flag argument, setCurrentItem scrolls smoothly.
        viewPager2.setCurrentItem(1)

        // binding is forced non-null, so this must only run while the view exists.
        fragment.binding!!.secondTab.setBackgroundResource(R.drawable.background_add)
        fragment.binding!!.secondTab.setTextColor(
            ContextCompat.getColor(fragment.requireContext(), R.color.white)
        )

        // Removing the active background leaves secondTab as the only tab that shows it.
        fragment.binding!!.firstTab.setBackgroundDrawable(null)
        fragment.binding!!.firstTab.setTextColor(
            ContextCompat.getColor(fragment.requireContext(), R.color.text_hint)
        )
    }
}
