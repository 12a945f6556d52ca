package expense.tracker.budget.manager.ui.fragment

import android.os.Bundle
import android.view.View
import androidx.lifecycle.LiveData
import androidx.lifecycle.lifecycleScope
import ads.nativeunit.NativeAdUnit
import app.ads.listeners.AdManager
import app.ui.binding.HomeFragmentBinding
import calculator.AppDates
import expense.tracker.budget.manager.data.local.MoneyManagerDatabase
import expense.tracker.budget.manager.data.local.MoneyManagerRepository
import expense.tracker.budget.manager.utils.SafeClick
import kotlinx.coroutines.launch
import prefs.AdFlowController
import java.text.SimpleDateFormat

/**
 * The home tab: the chosen month's expense, income and balance (in the saved currency), a month
 * picker, and shortcuts to the expense and income lists, the chat, the saving calculator, the
 * currency exchange and the loan calculator.
 */
class HomeFragment : BaseBindingFragment<HomeFragmentBinding>() {

    var nativeAd: NativeAdUnit? = null

    lateinit var moneyRepository: MoneyManagerRepository

    private var monthSummary: LiveData<*>? = null

    override fun createBinding(): HomeFragmentBinding {
        return HomeFragmentBinding.inflate(layoutInflater)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Must be created before the first fetchDataForMonth, which uses moneyRepository.
        moneyRepository = MoneyManagerRepository(MoneyManagerDatabase.getInstance(requireContext()))

        // The index selects the action inside HomeActionClickListener, so each button's number
        // must match its case there.
        binding!!.btnShowBalance.setOnClickListener(HomeActionClickListener(this, 0))
        binding!!.btnShowTotals.setOnClickListener(HomeActionClickListener(this, 1))
        binding!!.btnExpense.setOnClickListener(HomeActionClickListener(this, 2))
        binding!!.btnIncome.setOnClickListener(HomeActionClickListener(this, 3))
        binding!!.btnChat.setOnClickListener(HomeActionClickListener(this, 4))
        binding!!.btnSaving.setOnClickListener(HomeActionClickListener(this, 5))
        binding!!.btnExchange.setOnClickListener(HomeActionClickListener(this, 6))
        binding!!.btnMonth.setOnClickListener(HomeActionClickListener(this, 7))
        // The loan button goes through SafeClick instead of the index listener.
        SafeClick.setOnClick(binding!!.btnLoan, HomeOpenLoanCalculatorAction(this))

        fetchDataForMonth()
        // The native ad is requested only when getNativeHome() is true.
        if (AdFlowController.getNativeHome()) {
            loadNativeAds()
        }
    }

    override fun onResume() {
        super.onResume()
        // Other screens can change the month or the transactions; the label and totals follow.
        fetchDataForMonth()
    }

    /**
     * Shows the month of AppDates and observes its daily totals; each emission refills the
     * expense, income and balance texts.
     */
    fun fetchDataForMonth() {
        // Returns early when the view is gone, for example when a picker result arrives late.
        val binding = binding ?: return
        binding.tvMonth.text = SimpleDateFormat("MM/yyyy").format(AppDates.startDate)
        // Only the current month's query is observed.
        monthSummary?.removeObservers(viewLifecycleOwner)
        val summary = moneyRepository.observeDailySummary(AppDates.startDate, AppDates.endDate)
        summary.observe(viewLifecycleOwner) { HomeMonthTotalsObserver(this).invoke(it) }
        // Kept so the next call can detach it. Without this, each resume would add another
        // observer.
        monthSummary = summary
    }

    private fun loadNativeAds() {
        AdManager.nativeHome.loadAds(requireActivity(), 25000L, 2)
        // Tied to viewLifecycleOwner, so the collector stops with the view.
        viewLifecycleOwner.lifecycleScope.launch {
            HomeNativeAdCollector(this@HomeFragment).invoke(this)
        }
    }
}
