/*
 * Builds this screen's view binding by hand and hosts a four-page pager whose pages can only be
 * changed through the tab buttons. `createBinding` looks up each required child view and throws if
 * one is missing. `onViewCreated` fills the pager with week, month, quarter and year fragments and
 * hands each button a click action. Each action gets the pager, this fragment and the shared tab
 * list. `highlightTab` restyles a list of tabs so that exactly the selected one stands out.
 */
package expense.tracker.budget.manager.ui.fragment

import androidx.viewbinding.ViewBindings

import android.os.Bundle
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.widget.AppCompatTextView
import androidx.cardview.widget.CardView
import androidx.viewpager2.widget.ViewPager2
import app.ui.adapter.TabPagerAdapter
import app.ui.binding.BudgetBinding
import expense.tracker.budget.manager.R
import expense.tracker.budget.manager.ui.activity.MainActivity
import androidx.core.content.ContextCompat

class BudgetFragment : BaseBindingFragment<BudgetBinding>() {
    override fun createBinding(): BudgetBinding {
        // Inflated without a parent and not attached, so the root gets no layout params from a
        // container.
        val view = layoutInflater.inflate(R.layout.fragment_budget, null, false)
        // Id of the view being looked up, reported if it is missing
        var id = R.id.btnMonth
        // Each nested step sets `id` before its lookup, so on failure `id` names the first missing
        // view; if `btnWeek` is absent, the error reports `btnWeek`.
        val btnMonth = ViewBindings.findChildViewById(view, R.id.btnMonth) as TextView?
        if (btnMonth != null) {
            id = R.id.btnQuarter
            val btnQuarter = ViewBindings.findChildViewById(view, R.id.btnQuarter) as TextView?
            if (btnQuarter != null) {
                id = R.id.btnSwitch
                // `btnSwitch` must be present, but it is not stored in the binding.
                if ((ViewBindings.findChildViewById(view, R.id.btnSwitch) as CardView?) != null) {
                    id = R.id.btnWeek
                    val btnWeek = ViewBindings.findChildViewById(view, R.id.btnWeek) as TextView?
                    if (btnWeek != null) {
                        id = R.id.btnYear
                        val btnYear = ViewBindings.findChildViewById(view, R.id.btnYear) as TextView?
                        if (btnYear != null) {
                            id = R.id.viewPager
                            val viewPager = ViewBindings.findChildViewById(view, R.id.viewPager) as ViewPager2?
                            if (viewPager != null) {
                                // The layout root must be a `LinearLayout`, or this cast throws a
                                // ClassCastException.
                                return BudgetBinding(view as LinearLayout, btnMonth, btnQuarter, btnWeek, btnYear, viewPager)
                            }
                        }
                    }
                }
            }
        }
        val resourceName = view.resources.getResourceName(id)
        throw NullPointerException("Missing required view with ID: " + resourceName)
    }

    override fun onResume() {
        super.onResume()
        (requireActivity() as MainActivity).onTabResumed()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // `binding!!` throws if the base class has not set the binding by this point.
        val viewPager = binding!!.viewPager
        // The order of `addFragment` calls fixes the page indices: 0 week, 1 month, 2 quarter, 3
        // year.
        viewPager.adapter = TabPagerAdapter(requireActivity(), 0).apply {
            addFragment(WeekFragment())
            addFragment(MonthFragment())
            addFragment(QuarterFragment())
            addFragment(YearFragment())
        }
        // With swiping disabled, only the button actions can move the pager.
        viewPager.isUserInputEnabled = false

        // The tab order matches the page order above.
        val tabs = listOf(binding!!.btnWeek, binding!!.btnMonth, binding!!.btnQuarter, binding!!.btnYear)
        // Shows the week page without animation; no tab highlight is applied here.
        viewPager.setCurrentItem(0, false)

        expense.tracker.budget.manager.utils.SafeClick.setOnClick(binding!!.btnWeek, BudgetWeekTabAction(viewPager, this, tabs))
        expense.tracker.budget.manager.utils.SafeClick.setOnClick(binding!!.btnMonth, BudgetMonthTabAction(viewPager, this, tabs))
        expense.tracker.budget.manager.utils.SafeClick.setOnClick(binding!!.btnQuarter, BudgetQuarterTabAction(viewPager, this, tabs))
        expense.tracker.budget.manager.utils.SafeClick.setOnClick(binding!!.btnYear, BudgetYearTabAction(viewPager, this, tabs))
    }

    companion object {
        @JvmStatic
        fun highlightTab(fragment: BudgetFragment, selectedTab: TextView, allTabs: List<View>) {
            // A tab is matched by `View` equality, which is identity, so `selectedTab` must be one
            // of the list's own instances.
            allTabs.forEach { tab ->
                if (tab == selectedTab) {
                    tab.setBackgroundResource(R.drawable.background_add)
                    (tab as? AppCompatTextView)?.setTextColor(ContextCompat.getColor(fragment.requireContext(), R.color.white))
                } else {
                    // Text colours change only for `AppCompatTextView` tabs; any other view type
                    // keeps its colour and only has its background cleared.
                    tab.setBackgroundDrawable(null)
                    (tab as? AppCompatTextView)?.setTextColor(ContextCompat.getColor(fragment.requireContext(), R.color.text_hint))
                }
            }
        }
    }
}
