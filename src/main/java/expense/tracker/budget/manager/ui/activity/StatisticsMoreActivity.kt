/*
 * Shows income and expense per day for the date range held in AppDates, both as a table and as
 * formatted totals. onCreate builds the repository and the list adapter and wires three buttons to
 * StatisticsMoreClickListener with codes 0, 1 and 2, and then calls fetchDataForMonth. That method
 * can be called again after the range changes. Each call observes a fresh LiveData for the range,
 * and each emission rewrites the adapter rows and all three totals.
 */
package expense.tracker.budget.manager.ui.activity

import app.ui.adapter.TransactionTableAdapter
import android.os.Bundle
import androidx.lifecycle.LiveData
import androidx.recyclerview.widget.LinearLayoutManager
import calculator.AppDates
import binding.StatisticsMoreBinding as ActivityStatisticsMoreBinding
import expense.tracker.budget.manager.R
import expense.tracker.budget.manager.data.local.MoneyManagerDatabase
import expense.tracker.budget.manager.data.local.MoneyManagerRepository
import expense.tracker.budget.manager.utils.AmountFormatter
import model.SpendingSummary
import java.math.BigDecimal
import java.text.SimpleDateFormat
import java.util.Locale
import expense.tracker.budget.manager.utils.setOnSafeClickListener as onClick
import prefs.AdFlowController

class StatisticsMoreActivity : BaseActivity<ActivityStatisticsMoreBinding> () {
    /**
     * Assigned in onCreate; fetchDataForMonth reads it, so it may only be called after onCreate
     * has run.
     */
    lateinit var moneyRepository: MoneyManagerRepository
    lateinit var adapter: TransactionTableAdapter
    /** The month observed last; its observer is removed before the next month is observed. */
    private var monthSummary: LiveData<*>? = null

    override fun createBinding(): ActivityStatisticsMoreBinding {
        return ActivityStatisticsMoreBinding.inflate(layoutInflater)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val database = MoneyManagerDatabase.getInstance(this)
        moneyRepository = MoneyManagerRepository(database)
        loadImage(this, binding!!.bgTitle, R.drawable.background_title_home)
        binding!!.rvTable.layoutManager = LinearLayoutManager(this)
        // Starts empty; rows arrive only from the LiveData observer in fetchDataForMonth.
        adapter = TransactionTableAdapter(emptyList())
        binding!!.rvTable.adapter = adapter
        binding!!.btnLock.setOnClickListener(StatisticsMoreClickListener(this, 0))
        binding!!.btnBack.onClick { onBackPressedDispatcher.onBackPressed() }
        binding!!.btnUnLock.setOnClickListener(StatisticsMoreClickListener(this, 1))
        // The label is built from startDate alone, in the default locale; endDate is not shown.
        val dateFormat = SimpleDateFormat("MM/yyyy", Locale.getDefault())
        binding!!.monthLabel.text = dateFormat.format(AppDates.startDate)
        binding!!.btnMonth.setOnClickListener(StatisticsMoreClickListener(this, 2))
        fetchDataForMonth()
    }

    fun fetchDataForMonth() {
        val startDate = AppDates.startDate
        val endDate = AppDates.endDate

        // Observed against this activity's lifecycle, in place of the month observed before. Each
        // emission replaces the adapter rows completely, so the whole list is redrawn.
        monthSummary?.removeObservers(this)
        moneyRepository.observeDailySummary(startDate, endDate).also { monthSummary = it }
            .observe(this) { data ->
                if (data.isNullOrEmpty()) {
                    // An empty or null result still shows one all-zero row, so the table always
                    // has at least one entry.
                    val emptySummary = SpendingSummary(0.0, 0.0, 0.0, "0"
                    )
                    adapter.transactions = arrayListOf(emptySummary)
                    adapter.notifyDataSetChanged()

                    // All three totals show zero, using the current currency and the same true and
                    // 24 arguments as the non-empty branch.
                    binding?.totalExpense?.text = AmountFormatter.formatString("0", AdFlowController.getCurrency(), true, 24)
                    binding?.totalIncome?.text = AmountFormatter.formatString("0", AdFlowController.getCurrency(), true, 24)
                    binding?.tvMoney?.text = AmountFormatter.formatBigDecimal(BigDecimal(0), AdFlowController.getCurrency(), true, 24)


                } else {
                    adapter.transactions = data
                    adapter.notifyDataSetChanged()
                    // Totals are summed over all day rows: with rows income 100, expense 40 and
                    // income 50, expense 70, income is 150 and expense is 110.
                    val totalIncome = data.sumOf { it.income }
                    val totalExpense = data.sumOf { it.expense }
                    binding?.totalExpense?.text = AmountFormatter.formatString(totalExpense.toString(), AdFlowController.getCurrency(), true, 24)
                    binding?.totalIncome?.text = AmountFormatter.formatString(totalIncome.toString(), AdFlowController.getCurrency(), true, 24)
                    // The balance is income minus expense and goes in as a string, so a negative
                    // result keeps its minus sign: 30 - 50 gives -20.
                    binding?.tvMoney?.text = AmountFormatter.formatString((totalIncome-totalExpense).toString(), AdFlowController.getCurrency(), true, 24)
                }
            }
    }
}
