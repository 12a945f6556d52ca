/*
 * Shows one month's transactions as a pie chart or a bar chart, each with a grid legend; the month
 * is the one holding AppDates.startDate. onViewCreated sets up both charts and both legend
 * adapters, then observes the repository. Each emission stores the full list in transactions and
 * calls updateChartData, which onResume also calls. updateChartData sums amounts per category into
 * monthTransactions and builds pie slices and the pie legend from those totals. It builds the bars
 * from the whole income category list, and two buttons switch which chart view is visible.
 */
package expense.tracker.budget.manager.ui.fragment

import android.annotation.SuppressLint
import android.graphics.Color
import android.os.Bundle
import android.view.View

import androidx.recyclerview.widget.GridLayoutManager

import com.github.mikephil.charting.components.XAxis.XAxisPosition
import com.github.mikephil.charting.components.YAxis
import com.github.mikephil.charting.components.YAxis.YAxisLabelPosition
import com.github.mikephil.charting.data.BarData
import com.github.mikephil.charting.data.BarDataSet
import com.github.mikephil.charting.data.BarEntry
import com.github.mikephil.charting.data.PieData
import com.github.mikephil.charting.data.PieDataSet
import com.github.mikephil.charting.data.PieEntry
import com.github.mikephil.charting.interfaces.datasets.IBarDataSet

import app.ui.binding.StatisticsIncomeFragmentBinding

import expense.tracker.budget.manager.data.local.MoneyManagerDatabase
import expense.tracker.budget.manager.data.local.MoneyManagerRepository
import expense.tracker.budget.manager.data.local.entities.Transaction
import expense.tracker.budget.manager.model.TransactionItem
import expense.tracker.budget.manager.utils.setOnSafeClickListener
import app.ui.adapter.ChartAdapter
import categories.TransactionCategories
import records.PieItem as CategoryAmount
import calculator.AppDates

import java.util.Calendar

class StatisticsIncomeFragment : BaseBindingFragment<StatisticsIncomeFragmentBinding>() {
    lateinit var moneyRepository: MoneyManagerRepository
    lateinit var pieChartAdapter: ChartAdapter
    lateinit var barChartAdapter: ChartAdapter
    /**
     * Latest list from the repository observer, covering all months; it is replaced on each
     * emission and never filtered in place.
     */
    var transactions = ArrayList<Transaction>()
    /**
     * Per-category totals for the selected month, holding at most one entry per category;
     * updateChartData rebuilds it from scratch on every call.
     */
    var monthTransactions = ArrayList<Transaction>()
    /**
     * Starting list for the pie legend adapter; it stays empty, because updateChartData assigns a
     * new list to the adapter's items.
     */
    val pieItems = ArrayList<TransactionItem>()


    companion object {
        // Used as the bar chart's left-axis minimum.
        const val DEFAULT_VALUE = 0
    }

    override fun createBinding(): StatisticsIncomeFragmentBinding {
        return StatisticsIncomeFragmentBinding.inflate(layoutInflater)
    }

    fun updateChartData() {
        // updateChartData is called from both the observer and onResume, and it returns early when
        // the fragment is not attached, so no detached call reaches the binding or the adapters.
        if (!isAdded) return

        // A new list is needed, or totals from the previous call would be added onto again.
        monthTransactions = ArrayList<Transaction>()
        binding!!.pieChart.clear()

        for (transaction in transactions) {
            val calendar = Calendar.getInstance()
            calendar.time = AppDates.startDate
            val month = Calendar.getInstance()
            month.time = transaction.time
            // Only year and month are compared, so the same month of a different year is excluded,
            // as is a different month of the same year.
            if (calendar[Calendar.YEAR] == month[Calendar.YEAR] && calendar[Calendar.MONTH] == month[Calendar.MONTH]) {
                // A copy of the first transaction seen for a category becomes that category's
                // total, and later ones add their amount onto it, so the shared transactions stay
                // unchanged. For example, 100 and 50 in one category give one entry of 150.
                if (!monthTransactions.any { it.category == transaction.category }) {
                    monthTransactions.add(transaction.copy())
                } else {
                    val currentAmount = monthTransactions.first { it.category == transaction.category }
                    currentAmount.amount += transaction.amount
                }

            }

        }
        // With no income in the month, the no-data view takes the place of the whole chart area.
        if (monthTransactions.isEmpty()) {
            binding?.viewData?.visibility = View.GONE
            binding?.viewNoData?.visibility = View.VISIBLE
        } else {
            binding?.viewData?.visibility = View.VISIBLE
            binding?.viewNoData?.visibility = View.GONE
            val yValuesPieChart = ArrayList<PieEntry>()
            val colorsPieChart = ArrayList<String>()
            val createItems = ArrayList<CategoryAmount>()
            for (transaction in monthTransactions) {
                // first() throws NoSuchElementException if the category id is missing from
                // TransactionCategories.getIncomeCategories().
                val item = TransactionCategories.getIncomeCategories().filter { it.id == transaction.category }
                    .first()
                // Slices carry no label and follow monthTransactions order, which is the order
                // categories were first seen; colorsPieChart is filled in the same loop, so slice
                // i gets color i.
                yValuesPieChart.add(PieEntry(transaction.amount.toFloat()))
                colorsPieChart.add(item.color)
                createItems.add(CategoryAmount().apply {
                    amount = transaction.amount
                    this.category = item
                })

            }

            // The pie legend shows only the categories with income this month, in slice order.
            pieChartAdapter.items = createItems
            pieChartAdapter.notifyDataSetChanged()

            // Create a data set and specify it as the data of the pie chart
            val dataSet = PieDataSet(yValuesPieChart, "")
            // Color.parseColor throws IllegalArgumentException for a color string it cannot parse.
            val pieColors = colorsPieChart.map { Color.parseColor(it) }
            dataSet.setColors(pieColors)
            // Hides the numbers drawn on each slice; amounts are shown only through the legend
            // items.
            dataSet.setDrawValues(false)
            val data = PieData(dataSet)
            binding?.pieChart?.data = data
            binding?.pieChart?.invalidate()

            // Create a data set and specify it as the data of the bar chart
            val yValuesBarChart = java.util.ArrayList<BarEntry>()

            val category = TransactionCategories.getIncomeCategories()
            // There is one bar per category at x = index, with 0 where the month has no income.
            // This keeps bar i aligned with color i below and with the bar legend, which lists
            // the income categories in the same order.
            category.forEachIndexed { index, RawCategory ->
                val barItem = createItems.filter { it.category.id==RawCategory.id }
                if (barItem.isEmpty()) {
                    yValuesBarChart.add(BarEntry(index.toFloat(), 0f))
                }else{
                    yValuesBarChart.add(BarEntry(index.toFloat(), barItem.first().amount.toFloat()))
                }
            }

            val barDataSet = BarDataSet(yValuesBarChart,"")
            barDataSet.setDrawValues(false)

            val barDataSets = java.util.ArrayList<IBarDataSet>()
            barDataSets.add(barDataSet)

            val chartColors = TransactionCategories.getIncomeCategories().map { it.color }
            val colors = ArrayList<Int>()
            for (chartColor in chartColors) {
                colors.add(Color.parseColor(chartColor))
            }
            // MPAndroidChart picks a bar's color by entry index modulo the color count, so with
            // one color per category bar i takes category i's color.
            barDataSet.colors  = colors
            val barData=BarData(barDataSets)
            // Bar width is in x units, so bars at integer x positions leave a gap of half a unit
            // between them.
            barData.barWidth=0.5f
            binding?.barChart?.data = barData

        }

    }

    override fun onResume() {
        super.onResume()
        // Rebuilds from the stored transactions, so the current AppDates.startDate is used without
        // waiting for a new emission.
        updateChartData()

    }

    @SuppressLint("ClickableViewAccessibility")
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        moneyRepository = MoneyManagerRepository(
            MoneyManagerDatabase.getInstance(requireContext())
        )

        // The two buttons toggle between the pie view and the bar view, keeping exactly one of
        // them visible.
        binding!!.btnDataCircle.setOnSafeClickListener {
            binding?.viewPiechart?.visibility = View.VISIBLE
            binding?.viewBarchart?.visibility = View.GONE
        }
        binding!!.btnDataColumn.setOnSafeClickListener {
            binding?.viewPiechart?.visibility = View.GONE
            binding?.viewBarchart?.visibility = View.VISIBLE
        }

        binding?.barChart?.setDrawBarShadow(false)
        binding?.barChart?.setDrawValueAboveBar(false)
        binding?.barChart?.description?.isEnabled = false
        binding?.barChart?.setMaxVisibleValueCount(60)
        binding?.barChart?.setPinchZoom(false)
        binding?.barChart?.setDrawGridBackground(false)
        binding?.barChart?.legend?.isEnabled = false
        // Returning true consumes every touch, so the chart does not highlight, drag or zoom.
        binding!!.barChart.setOnTouchListener { v, event -> true }
        binding!!.barChart.isClickable = false
        binding!!.barChart.isFocusable = false
        binding!!.barChart.isFocusableInTouchMode = false
        val rightAxis: YAxis? = binding?.barChart?.axisRight
        rightAxis?.setEnabled(false)
        val xAxis = binding?.barChart?.xAxis
        xAxis?.isEnabled = false
        xAxis?.position = XAxisPosition.BOTTOM
        xAxis?.setDrawGridLines(false)
        xAxis?.granularity = 1f
        // The label count is the category count clamped to 2..25; for example, 30 categories give
        // 25 and 1 category gives 2.
        if (xAxis != null) {
            var groupValue = TransactionCategories.getIncomeCategories().size
            if (groupValue > 25) {
                groupValue = 25
            }
            if (groupValue < 2) {
                groupValue = 2
            }
            xAxis.labelCount = groupValue
        }
        val leftAxis: YAxis? = binding?.barChart?.axisLeft
        if (leftAxis != null) {
            leftAxis.labelCount = 8
            // spaceTop leaves 15 percent headroom above the tallest bar.
            leftAxis.spaceTop = 15f
            // The axis starts at zero, so months with no income in a category show an empty bar
            // rather than a shifted baseline.
            leftAxis.axisMinimum = DEFAULT_VALUE.toFloat()
        }
        leftAxis?.position = YAxisLabelPosition.OUTSIDE_CHART
        binding?.barChart?.axisRight?.setDrawGridLines(false)

        binding?.pieChart?.setDrawHoleEnabled(false)
        binding?.pieChart?.legend?.isWordWrapEnabled = true
        binding?.pieChart?.description?.isEnabled = false
        binding?.pieChart?.legend?.isEnabled = false
        binding!!.pieChart.setOnTouchListener { v, event -> true }
        binding!!.pieChart.isClickable = false
        binding!!.pieChart.isFocusable = false
        binding!!.pieChart.isFocusableInTouchMode = false


        // The adapter starts with the empty pieItems list and is filled by updateChartData.
        pieChartAdapter = ChartAdapter(requireContext(), 1, pieItems)
        binding!!.recycleTitlePie.adapter = pieChartAdapter
        binding!!.recycleTitlePie.setHasFixedSize(true)
        binding!!.recycleTitlePie.layoutManager = GridLayoutManager(requireContext(), 3)
        
        // The legend covers every income category in order, matching the bar x positions.
        barChartAdapter = ChartAdapter(requireContext(), 0, TransactionCategories.getIncomeCategories())
        binding!!.recycleTitleBar.adapter = barChartAdapter
        binding!!.recycleTitleBar.setHasFixedSize(true)
        binding!!.recycleTitleBar.layoutManager = GridLayoutManager(requireContext(), 4)

        // Observing with viewLifecycleOwner stops updates when the view is destroyed; each
        // emission copies the list into transactions and redraws both charts.
        moneyRepository.observeTransactionsByType(1)
            .observe(viewLifecycleOwner) {
                transactions = ArrayList(it)
                updateChartData()
            }
        
    }


}
