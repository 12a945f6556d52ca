package expense.tracker.budget.manager.ui.fragment

import android.os.Bundle
import android.view.View
import androidx.lifecycle.LiveData
import app.ui.adapter.TabPagerAdapter
import app.ui.binding.FragmentStatisticsBinding
import calculator.AppDates
import expense.tracker.budget.manager.data.local.MoneyManagerDatabase
import expense.tracker.budget.manager.data.local.MoneyManagerRepository
import expense.tracker.budget.manager.utils.SafeClick

/**
 * The statistics tab: the balance of the selected month, an expense page and an income page
 * switched by the two tabs, and the button that opens the more-statistics screen after the
 * interstitial.
 */
class StatisticsFragment : BaseBindingFragment<FragmentStatisticsBinding>() {
    /**
     * Set in onViewCreated. Reading it before then throws, since a lateinit property is
     * uninitialized until assigned.
     */
    lateinit var moneyRepository: MoneyManagerRepository

    // The month observed last; its observer is removed before the next month is observed.
    private var balanceSource: LiveData<*>? = null

    override fun createBinding(): FragmentStatisticsBinding {
        return FragmentStatisticsBinding.inflate(layoutInflater)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        moneyRepository = MoneyManagerRepository(MoneyManagerDatabase.getInstance(requireContext()))

        val viewPager = binding!!.viewPager
        // Page 0 is the expense page and page 1 the income page, as the tab closures expect.
        viewPager.adapter = TabPagerAdapter(this, 1).apply {
            addFragment(StatisticsExpenseFragment())
            addFragment(StatisticsIncomeFragment())
        }
        // Swiping is off so the page changes only through the tabs, which also restyle themselves.
        // A swipe would leave the tab styles stale.
        viewPager.isUserInputEnabled = false
        viewPager.setCurrentItem(0, false)

        // SafeClick ignores a second tap that comes within a second of the last handled one.
        SafeClick.setOnClick(binding!!.firstTab, StatisticsShowExpensePageAction(viewPager, this))
        SafeClick.setOnClick(binding!!.secondTab, StatisticsShowIncomePageAction(viewPager, this))
        SafeClick.setOnClick(binding!!.btnMore, StatisticsMoreClickAction(this))
    }

    override fun onResume() {
        super.onResume()
        displayBalance()
    }

    /**
     * Observes the per-day summaries of the AppDates month (read now, so a month picked elsewhere
     * shows on return) and writes the balance.
     */
    fun displayBalance() {
        val summaries = moneyRepository.observeDailySummary(AppDates.startDate, AppDates.endDate)
        // The previous source is removed first so only one month's observer stays alive. Otherwise
        // updates from an old month could overwrite the balance.
        balanceSource?.removeObservers(viewLifecycleOwner)
        balanceSource = summaries
        summaries.observe(viewLifecycleOwner) { StatisticsBalanceObserver(this).invoke(it) }
    }
}
