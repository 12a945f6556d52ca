/*
 * Shows a month's expense totals per category as a pie chart and a bar chart, with a grid legend
 * under each chart. onViewCreated sets up both charts and their legend adapters, then observes
 * expense transactions from the repository. Each emission, and each onResume, calls updateCharts.
 * updateCharts keeps only the transactions in the month of AppDates.startDate, sums them by
 * category and redraws both charts. The two buttons switch which chart container is visible.
 */
package expense.tracker.budget.manager.ui.fragment

import androidx.viewbinding.ViewBindings

import android.graphics.Color
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout

import androidx.core.view.isVisible
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.github.mikephil.charting.charts.PieChart
import com.github.mikephil.charting.components.XAxis.XAxisPosition
import com.github.mikephil.charting.components.YAxis.YAxisLabelPosition
import com.github.mikephil.charting.data.BarData
import com.github.mikephil.charting.data.BarDataSet
import com.github.mikephil.charting.data.BarEntry
import com.github.mikephil.charting.data.PieData
import com.github.mikephil.charting.data.PieDataSet
import com.github.mikephil.charting.data.PieEntry
import com.github.mikephil.charting.interfaces.datasets.IBarDataSet

import app.ui.binding.FragmentStatisticsExpenseBinding
import app.ui.adapter.ChartAdapter
import records.PieItem as CategoryAmount
import categories.TransactionCategories

import expense.tracker.budget.manager.R
import expense.tracker.budget.manager.data.local.MoneyManagerDatabase
import expense.tracker.budget.manager.data.local.MoneyManagerRepository
import expense.tracker.budget.manager.data.local.entities.Transaction
import expense.tracker.budget.manager.utils.RoundedBarChart

import calculator.AppDates

import java.util.ArrayList
import java.util.Calendar

/**
 * createBinding builds the view binding by hand, and the other methods read the charts, lists and
 * containers through that binding.
 */
class StatisticsExpenseFragment: BaseBindingFragment<FragmentStatisticsExpenseBinding>() {
    /**
     * Legend for the pie chart. It is created in onViewCreated and must exist before updateCharts
     * runs, since updateCharts writes to it without checking.
     */
    lateinit var pieChartAdapter: ChartAdapter
    lateinit var barChartAdapter: ChartAdapter

    lateinit var moneyRepository: MoneyManagerRepository
    /**
     * All expense transactions from the latest repository emission, across every month. The list
     * is replaced, not changed in place, on each emission.
     */
    @JvmField var transactions:ArrayList<Transaction>  = ArrayList()


    /**
     * Per-category totals for the selected month. Each entry is a Transaction that holds the
     * summed amount for its category, and updateCharts rebuilds the list on every call.
     */
    @JvmField var monthTransactions:ArrayList<Transaction>  = ArrayList()

    /**
     * Starting list given to the pie legend adapter. updateCharts then sets adapter.items to a new
     * list and leaves this one unchanged.
     */
    @JvmField val pieChartItems: ArrayList<CategoryAmount> = arrayListOf()

    override fun createBinding(): FragmentStatisticsExpenseBinding {
        val view = layoutInflater.inflate(R.layout.fragment_statistics_expense, null, false)
        // missingId always holds the ID of the view being looked up, so the exception below names
        // the first required view that the layout lacks.
        var missingId = R.id.bar_chart
        val barChart = ViewBindings.findChildViewById(view, R.id.bar_chart) as RoundedBarChart?
        if (barChart != null) {
            missingId = R.id.btnDataCircle
            val btnDataCircle = ViewBindings.findChildViewById(view, R.id.btnDataCircle) as ImageView?
            if (btnDataCircle != null) {
                missingId = R.id.btnDataColumn
                val btnDataColumn = ViewBindings.findChildViewById(view, R.id.btnDataColumn) as ImageView?
                if (btnDataColumn != null) {
                    missingId = R.id.pie_chart
                    val pieChart = ViewBindings.findChildViewById(view, R.id.pie_chart) as PieChart?
                    if (pieChart != null) {
                        missingId = R.id.recycle_title_bar
                        val recycleTitleBar = ViewBindings.findChildViewById(view, R.id.recycle_title_bar) as RecyclerView?
                        if (recycleTitleBar != null) {
                            missingId = R.id.recycle_title_pie
                            val recycleTitlePie = ViewBindings.findChildViewById(view, R.id.recycle_title_pie) as RecyclerView?
                            if (recycleTitlePie != null) {
                                missingId = R.id.view_barchart
                                val viewBarchart = ViewBindings.findChildViewById(view, R.id.view_barchart) as LinearLayout?
                                if (viewBarchart != null) {
                                    missingId = R.id.view_data
                                    val viewData = ViewBindings.findChildViewById(view, R.id.view_data) as LinearLayout?
                                    if (viewData != null) {
                                        missingId = R.id.view_no_data
                                        val viewNoData = ViewBindings.findChildViewById(view, R.id.view_no_data) as LinearLayout?
                                        if (viewNoData != null) {
                                            missingId = R.id.view_piechart
                                            val viewPiechart = ViewBindings.findChildViewById(view, R.id.view_piechart) as LinearLayout?
                                            if (viewPiechart != null) {
                                                return FragmentStatisticsExpenseBinding(view as LinearLayout, barChart,
                                                    btnDataCircle, btnDataColumn, pieChart, recycleTitleBar,
                                                    recycleTitlePie, viewBarchart, viewData, viewNoData, viewPiechart)
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // This is reached only when one of the lookups above returned null.
        val resourceName = view.resources.getResourceName(missingId)
        throw NullPointerException("Missing required view with ID: " + resourceName)
    }

    fun updateCharts(){
        // Returns early when the fragment is not attached, because the adapter, binding and
        // resources would not be usable then.
        if(!isAdded) return
        monthTransactions = ArrayList()
        // Sum the transactions of the selected month per category
        transactions.forEach {
            // The year and month of AppDates.startDate pick the month. The month check alone would
            // match the same month in other years, so the year is compared as well.
            val calendar = Calendar.getInstance()
            calendar.time = AppDates.startDate
            val cal = Calendar.getInstance()
            cal.time = it.time
            if(calendar[Calendar.YEAR] == cal[Calendar.YEAR]){
                if(calendar[Calendar.MONTH] == cal[Calendar.MONTH]){

                    // The first transaction of a category is added as a copy, and later ones add
                    // their amount to that entry. For example, two Food transactions of 10 and 15
                    // in the month give one Food entry of 25.
                    if(!monthTransactions.any {inIt-> inIt.category == it.category }){
                        monthTransactions.add(it.copy())
                    }else{
                        monthTransactions.first {inIt-> inIt.category == it.category }.apply {
                            amount=amount.add(it.amount)
                        }

                    }

                }
            }
        }

        // With no transactions in the month, the no-data view replaces the charts and neither
        // chart is rebuilt.
        if (monthTransactions.isEmpty()) {
            binding?.viewData?.isVisible = false
            binding?.viewNoData?.isVisible = true
        }else{
            binding?.viewData?.isVisible = true
            binding?.viewNoData?.isVisible = false

            val pieEntryList = arrayListOf<PieEntry>()
            val pieChartColors = arrayListOf<String>()
            val pieItemList = arrayListOf<CategoryAmount>()

            monthTransactions.forEach {
                // Finds the expense category whose id matches. first() throws if no expense
                // category has that id.
                val category = TransactionCategories.getExpenseCategories().filter {inIt-> inIt.id == it.category }.toList().first()
                pieEntryList.add(PieEntry(it.amount.toFloat()))
                // Colors are added in the same order as the pie entries, so slice i gets the color
                // of category i.
                pieChartColors.add(category.color)
                pieItemList.add(CategoryAmount().apply {
                    this.category = category
                    amount = it.amount
                })
            }


            // The legend gets a new list and is fully redrawn, because the whole set of items can
            // change.
            pieChartAdapter.items = pieItemList
            pieChartAdapter.notifyDataSetChanged()
            val dataSet = PieDataSet(pieEntryList)
            dataSet.colors = pieChartColors.map { Color.parseColor(it) } as ArrayList<Int>
            dataSet.setDrawValues(false)
            val pieData =PieData(dataSet)
            binding?.pieChart?.setData(pieData)
            binding?.pieChart?.invalidate()


            /// Bar Chart

            val entries = ArrayList<BarEntry>()
            val itemList =TransactionCategories.getExpenseCategories()
            // The bar chart has one bar per expense category, with x set to the category's index
            // in the list and a height of 0 when the month has no spending in it. For example,
            // with categories [A, B, C] and only B at 30, the entries are (0,0), (1,30) and (2,0).
            itemList.indices.forEach {
                val foundItems = pieItemList.filter {inIt-> inIt.category.id == itemList[it].id  }
                if(foundItems.isEmpty()){
                    entries.add(BarEntry(it, 0.0f))
                }else{
                    val pieItem = foundItems.first()
                    entries.add(BarEntry(it, pieItem.amount.toFloat()))
                }
            }

            val barDataSet =BarDataSet(entries)
            barDataSet.setDrawValues(false)


            val dataSets = arrayListOf<IBarDataSet>()
            dataSets.add(barDataSet)


            // The colors come from the full category list, so they line up with the bars by index.
            val colors = TransactionCategories.getExpenseCategories().map { it.color }.toTypedArray()

            barDataSet.colors = colors.map { Color.parseColor(it) } as ArrayList<Int>

            val data =BarData(dataSets.toList())
            data.notifyDataChanged()
            // Sets bar width in x-axis units, so each bar takes half the space between
            // neighbouring category indices.
            data.barWidth = 0.5f
            binding?.barChart?.setData(data)

        }
    }

    override fun onResume() {
        super.onResume()
        // Redraws on each resume so that a change to AppDates.startDate made elsewhere appears
        // without a new emission.
        updateCharts();
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Repository is built on the database instance for this context, and its LiveData is
        // observed below.
        moneyRepository = MoneyManagerRepository(MoneyManagerDatabase.getInstance(requireContext()))


        // The two buttons switch between the pie and bar containers, and exactly one is visible
        // after each tap.
        expense.tracker.budget.manager.utils.SafeClick.setOnClick(binding!!.btnDataCircle) {
            binding!!.viewBarchart.isVisible = false
            binding!!.viewPiechart.isVisible = true
        }
        expense.tracker.budget.manager.utils.SafeClick.setOnClick(binding!!.btnDataColumn) {
            binding!!.viewPiechart.isVisible = false
            binding!!.viewBarchart.isVisible = true
        }

        binding?.barChart?.setDrawBarShadow(false)
        binding?.barChart?.setDrawValueAboveBar(false)
        binding?.barChart?.description?.isEnabled = false
        binding?.barChart?.setMaxVisibleValueCount(60)
        binding?.barChart?.setPinchZoom(false)
        binding?.barChart?.setDrawGridBackground(false)
        binding?.barChart?.legend?.isEnabled = false
        binding?.barChart?.axisRight?.isEnabled = false
        // Stops the parent from taking over the gesture so the chart keeps the touch. Returning
        // false lets the chart's own touch handling run as well.
        binding!!.barChart.setOnTouchListener { view, _ -> view.parent.requestDisallowInterceptTouchEvent(true); view.performClick(); false }
        binding!!.barChart.isClickable = false
        binding!!.barChart.isFocusable = false
        binding!!.barChart.isFocusableInTouchMode = false


        binding?.barChart?.xAxis?.also {
            it.isEnabled = false
            it.position = XAxisPosition.BOTTOM
            it.setDrawGridLines(false)
            it.granularity = 1f
            it.isGranularityEnabled = true
            // One label per category, kept between 2 and 25
            val itemCount = TransactionCategories.getExpenseCategories().size
            // Clamps the label count to between 2 and 25. For example, 30 categories give 25
            // labels and 1 category gives 2.
            val categorySize = if(itemCount>25){25}else itemCount
            it.labelCount = if(categorySize<2) 2 else categorySize

        }

        binding?.barChart?.axisLeft?.also {
            it.labelCount = 8
            it.position = YAxisLabelPosition.OUTSIDE_CHART
            it.spaceTop = 15f
            // Pins the value axis at zero so bars start from the baseline. spaceTop leaves 15
            // percent headroom above the tallest bar.
            it.axisMinimum = 0f

        }

        binding?.barChart?.axisRight?.setDrawGridLines(false)

        // Same touch handling as the bar chart, so the pie keeps its gestures inside a scrolling
        // parent.
        binding!!.pieChart.setOnTouchListener { view, _ ->
            view.parent.requestDisallowInterceptTouchEvent(true)
            view.performClick()
            false
        }

        binding!!.pieChart.setClickable(false)
        binding!!.pieChart.setFocusable(false)
        binding!!.pieChart.setFocusableInTouchMode(false)

        binding?.pieChart?.setDrawHoleEnabled(false)
        binding?.pieChart?.legend?.isWordWrapEnabled = true
        binding?.pieChart?.description?.isEnabled = false
        binding?.pieChart?.legend?.isEnabled = false



        // The two adapters are built with different first int arguments, 1 for the pie legend and
        // 0 for the bar legend. The pie legend starts from pieChartItems and is filled by
        // updateCharts.
        pieChartAdapter = ChartAdapter(requireContext(),1, pieChartItems)
        binding!!.recycleTitlePie.adapter = pieChartAdapter
        binding!!.recycleTitlePie.setHasFixedSize(true)
        binding!!.recycleTitlePie.layoutManager = GridLayoutManager(requireContext(), 3)

        // The bar legend lists every expense category, in the same order as the bars.
        barChartAdapter = ChartAdapter(requireContext(),0, TransactionCategories.getExpenseCategories())
        binding!!.recycleTitleBar.adapter = barChartAdapter
        binding!!.recycleTitleBar.setHasFixedSize(true)
        binding!!.recycleTitleBar.layoutManager = GridLayoutManager(requireContext(), 4)

        // Type 0 matches TYPE_EXPENSE. The adapters above are assigned before this observer is
        // registered, because its callback calls updateCharts, which uses them.
        moneyRepository.observeTransactionsByType(0).observe(viewLifecycleOwner, {
            transactions = ArrayList(it)
            updateCharts()
        })
    }

    companion object {
        /**
         * Transaction type value for expenses. It is the same 0 that onViewCreated passes to
         * observeTransactionsByType.
         */
        @JvmField val TYPE_EXPENSE = 0
    }
}
