/*
 * Robolectric tests of the statistics tab and of the screen behind its more button. They run
 * against the app's Room database, which data() fills with three expenses and two incomes in the
 * current month. Each test starts MainActivity through launch(), which records the controller so
 * close() can tear it down and empty the tables afterwards. click() moves the clock and drains the
 * main looper so a tap's posted work is done before the assertions, and frag() finds a page among
 * the fragments and their children. The tests check pie, legend, bar, balance and per-day figures
 * across tab switches, resumes and month changes.
 */
package expense.tracker.budget.manager

import android.app.DatePickerDialog
import android.content.DialogInterface
import android.graphics.Bitmap
import android.graphics.Canvas
import android.view.View
import app.ui.adapter.TransactionTableAdapter
import calculator.AppDates
import expense.tracker.budget.manager.data.local.MoneyManagerDatabase
import expense.tracker.budget.manager.data.local.MoneyManagerRepository
import expense.tracker.budget.manager.data.local.entities.Transaction
import expense.tracker.budget.manager.ui.activity.MainActivity
import expense.tracker.budget.manager.ui.activity.StatisticsMoreActivity
import expense.tracker.budget.manager.ui.fragment.StatisticsExpenseFragment
import expense.tracker.budget.manager.ui.fragment.StatisticsFragment
import expense.tracker.budget.manager.ui.fragment.StatisticsIncomeFragment
import kotlinx.coroutines.runBlocking
import model.SpendingSummary
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowSystemClock
import records.PieItem
import java.io.File
import java.math.BigDecimal
import java.time.Duration
import java.util.Calendar
import java.util.Date

@RunWith(RobolectricTestRunner::class)
class StatisticsTest {
    /**
     * Read through RuntimeEnvironment on each access, so it is the application of the test now
     * running.
     */
    private val app get() = RuntimeEnvironment.getApplication()
    /**
     * The screens under test read the rows inserted through this instance, as the assertions
     * depend on; data() and close() empty its tables.
     */
    private val db = MoneyManagerDatabase.getInstance(RuntimeEnvironment.getApplication())
    /**
     * Captured when the class instance is built; it fixes the month that data() fills and that the
     * tests pick again.
     */
    private val now = Calendar.getInstance()

    /**
     * Noon on day d of the current month, with minutes and seconds left at their current values;
     * day(2) gives the 2nd of this month at 12:xx.
     */
    private fun day(d: Int): Date = Calendar.getInstance().apply { set(Calendar.DAY_OF_MONTH, d); set(Calendar.HOUR_OF_DAY, 12) }.time

    /**
     * Every controller that launch() built, kept so close() can tear them down.
     */
    private val started = mutableListOf<org.robolectric.android.controller.ActivityController<*>>()
    private fun <A : android.app.Activity> launch(cls: Class<A>, intent: android.content.Intent? = null) =
        Robolectric.buildActivity(cls, intent).setup().also { started += it }

    /** Screens left open or rows left in the shared database would reach the next test class. */
    @org.junit.After
    fun close() {
        // The last screen started is torn down first; runCatching lets the rest go on when one
        // controller is already destroyed or throws.
        started.reversed().forEach { runCatching { it.pause().stop().destroy() } }
        // Room's clearAllTables refuses to run on the main thread, so it runs on a new thread, and
        // join() waits for it to finish.
        Thread { db.clearAllTables() }.apply { start(); join() }
    }

    @Before
    fun data() = runBlocking {
        // Emptied again before filling, off the main thread for the same Room rule, so rows from a
        // class run earlier do not count.
        kotlinx.coroutines.withContext(kotlinx.coroutines.Dispatchers.IO) { db.clearAllTables() }
        // The app's selected month becomes the month of now, where every row below falls.
        AppDates.setMonth(now[Calendar.YEAR], now[Calendar.MONTH])
        prefs.AdFlowController.setCurrency("USD") // picked on the currency screen before the main screen
        val repo = MoneyManagerRepository(db)
        // The last argument puts a row on the expense page (0) or the income page (1), and the
        // third groups rows into slices. Expenses are 100 + 50 = 150 and 30, 180 in all; incomes
        // are 200 and 300, 500 in all; the balance is 500 − 180 = 320.
        repo.insertTransaction(Transaction(0, BigDecimal("100"), 1, day(1), "a", 0))
        repo.insertTransaction(Transaction(0, BigDecimal("50"), 1, day(2), "b", 0))
        repo.insertTransaction(Transaction(0, BigDecimal("30"), 2, day(2), "c", 0))
        repo.insertTransaction(Transaction(0, BigDecimal("200"), 101, day(1), "d", 1))
        repo.insertTransaction(Transaction(0, BigDecimal("300"), 102, day(3), "e", 1))
    }

    /**
     * Moves the system clock 2 s ahead so the tap lands later than the previous one. It then
     * drains the looper for 300 ms, since the condition never holds and waitFor runs its whole
     * time, so the work the tap posted is done.
     */
    private fun click(v: View) { ShadowSystemClock.advanceBy(Duration.ofSeconds(2)); v.performClick(); waitFor(300) { false } }

    /**
     * Searches the activity's fragments and their direct child fragments; single() throws when
     * none or more than one of type F is found.
     */
    private inline fun <reified F> MainActivity.frag(): F =
        supportFragmentManager.fragments.flatMap { listOf(it) + it.childFragmentManager.fragments }.filterIsInstance<F>().single()

    /** Picks the month of [c] with the home tab's month picker, then opens the statistics tab again. */
    private fun pickOnHome(main: MainActivity, c: Calendar) {
        click(main.binding!!.btnHome)
        // The home fragment's binding is cast to its concrete type to reach the month button,
        // whose click opens a DatePickerDialog.
        click((main.frag<expense.tracker.budget.manager.ui.fragment.HomeFragment>().binding as app.ui.binding.HomeFragmentBinding).btnMonth)
        val picker = ShadowDialog.getLatestDialog() as DatePickerDialog
        // Only year and month matter to the pick; day 1 exists in every month.
        picker.updateDate(c[Calendar.YEAR], c[Calendar.MONTH], 1)
        picker.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        // Returns to the statistics tab, so the caller's fragments show the picked month.
        click(main.binding!!.btnStatistics)
    }

    /** Pie values, legend amounts and percentages of a page, e.g. [150.0, 30.0] / [83, 17]. */
    private fun pie(b: app.ui.binding.FragmentStatisticsExpenseBinding?, legend: List<Any?>) = pieOf(b!!.pieChart, legend)
    /**
     * Returns three sorted lists: the pie's entry values, the legend amounts, and each entry's
     * rounded share of the set's sum. With slices 150 and 30 the sum is 180, so 150 × 100 / 180 =
     * 83.3 rounds to 83 and 30 × 100 / 180 = 16.7 rounds to 17.
     */
    private fun pieOf(chart: com.github.mikephil.charting.charts.PieChart, legend: List<Any?>): List<Any> {
        val set = chart.data!!.getDataSetByIndex(0)
        val ys = set.entries.map { it.y.toDouble() }
        // Sorting makes the comparison independent of the order of slices and legend items.
        return listOf(ys.sorted(), legend.map { (it as PieItem).amount.toDouble() }.sorted(), ys.map { Math.round(it * 100 / set.ySum) }.sorted())
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    fun statisticsTabShowsTotalsStableAcrossSwitchAndResume() {
        // The controller is kept so the activity can be paused and resumed later.
        val controller = launch(MainActivity::class.java)
        val main = controller.get()
        click(main.binding!!.btnStatistics)
        val stats = main.frag<StatisticsFragment>()
        val expense = main.frag<StatisticsExpenseFragment>()
        // The chart gets its data only after loading, so waiting for pie data keeps the assertions
        // from reading an empty chart.
        assertTrue(waitFor { expense.binding?.pieChart?.data != null })
        val expected = listOf(listOf(30.0, 150.0), listOf(30.0, 150.0), listOf(17L, 83L))
        assertEquals(expected, pie(expense.binding, expense.pieChartAdapter.items))
        // Rereads every bar's height on each call, so later calls see the chart as it is then.
        val bars = { expense.binding!!.barChart.data!!.getDataSetByIndex(0).let { set -> (0 until set.entryCount).map { set.getEntryForIndex(it).y } } }
        // The first two bars are 150 then 30, and a sum of 180 means the remaining bars add up to
        // zero.
        assertEquals(listOf(150f, 30f), bars().take(2))
        assertEquals(180f, bars().sum())
        // The message shows the balance text if it never contains 320, which is 500 income less
        // 180 expense.
        assertTrue(stats.binding!!.balanceText.text.toString(), waitFor { stats.binding!!.balanceText.text.contains("320") })

        click(stats.binding!!.secondTab)
        val income = main.frag<StatisticsIncomeFragment>()
        assertTrue(waitFor { income.binding?.pieChart?.data != null })
        // Incomes 200 and 300 of 500 give 40 and 60 percent.
        val incomeExpected = listOf(listOf(200.0, 300.0), listOf(200.0, 300.0), listOf(40L, 60L))
        assertEquals(incomeExpected, pieOf(income.binding!!.pieChart, income.pieChartAdapter.items))
        click(stats.binding!!.firstTab)
        // Two pause-resume rounds; the figures checked below must come out the same afterwards,
        // neither doubled nor dropped.
        controller.pause().resume(); controller.pause().resume()
        // Drains the looper for 500 ms so work posted on resume is done.
        waitFor(500) { false }
        assertEquals(expected, pie(expense.binding, expense.pieChartAdapter.items))
        assertEquals(incomeExpected, pieOf(income.binding!!.pieChart, income.pieChartAdapter.items))

        // Under native graphics mode the window is really drawn; the bitmap is saved as a PNG
        // under target/screens, where the screen can be looked at.
        val root = main.window.decorView
        val bitmap = Bitmap.createBitmap(root.width, root.height, Bitmap.Config.ARGB_8888)
        root.draw(Canvas(bitmap))
        File("target/screens").mkdirs()
        File("target/screens/statistics.png").outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }

        // a month with no data picked on the home tab: the no-data view replaces the charts on both pages
        pickOnHome(main, (now.clone() as Calendar).apply { add(Calendar.YEAR, -1) })
        // A year back holds no rows, so the balance is zero, shown in USD as set in data().
        assertTrue(waitFor { stats.binding!!.balanceText.text.toString() == "$0.00" })
        assertEquals(View.VISIBLE, expense.binding!!.viewNoData.visibility)
        assertEquals(View.GONE, expense.binding!!.viewData.visibility)
        click(stats.binding!!.secondTab)
        assertEquals(View.GONE, income.binding!!.viewData.visibility)
        // and back to this month: both pages show its charts again
        click(stats.binding!!.firstTab)
        // Back to the current month through the same home-tab picker.
        pickOnHome(main, now)
        assertTrue(waitFor { stats.binding!!.balanceText.text.contains("320") })
        assertEquals(View.VISIBLE, expense.binding!!.viewData.visibility)
        assertEquals(expected, pie(expense.binding, expense.pieChartAdapter.items))
        assertEquals(listOf(150f, 30f), bars().take(2))
        click(stats.binding!!.secondTab)
        assertEquals(incomeExpected, pieOf(income.binding!!.pieChart, income.pieChartAdapter.items))
    }

    @Test
    fun incomeCategoryOfTwoTransactionsKeepsItsTotalAcrossResume() {
        // An extra 50 in the same slice as the 200 row makes that slice 250. With 300 the sum is
        // 550, so 250 × 100 / 550 = 45.45 rounds to 45 and 300 × 100 / 550 = 54.55 rounds to 55.
        runBlocking { MoneyManagerRepository(db).insertTransaction(Transaction(0, BigDecimal("50"), 101, day(2), "f", 1)) }
        val controller = launch(MainActivity::class.java)
        val main = controller.get()
        click(main.binding!!.btnStatistics)
        click(main.frag<StatisticsFragment>().binding!!.secondTab)
        val income = main.frag<StatisticsIncomeFragment>()
        assertTrue(waitFor { income.binding?.pieChart?.data != null })
        controller.pause().resume(); controller.pause().resume()
        waitFor(500) { false }
        val expected = listOf(listOf(250.0, 300.0), listOf(250.0, 300.0), listOf(45L, 55L))
        assertEquals(expected, pieOf(income.binding!!.pieChart, income.pieChartAdapter.items))
    }

    @Test
    fun moreShowsPerDayTableAndMonthPickerChangesIt() {
        val main = launch(MainActivity::class.java).get()
        click(main.binding!!.btnStatistics)
        // The more button starts StatisticsMoreActivity; Robolectric records the intent instead of
        // opening the screen.
        click(main.frag<StatisticsFragment>().binding!!.btnMore)
        var next: android.content.Intent? = null
        // nextStartedActivity hands out the recorded intent and removes it, so it is kept in next.
        assertTrue(waitFor { next = shadowOf(app).nextStartedActivity; next != null })
        assertEquals(StatisticsMoreActivity::class.java.name, next!!.component!!.className)
        // Built from the recorded intent, so the screen receives the same extras.
        val more = launch(StatisticsMoreActivity::class.java, next).get()
        val table = more.binding!!.rvTable.adapter as TransactionTableAdapter
        // One row for each day with data: days 1, 2 and 3.
        assertTrue(waitFor { table.transactions.size == 3 })
        @Suppress("UNCHECKED_CAST")
        val rows = (table.transactions as List<SpendingSummary>).map { listOf(it.label, it.income, it.expense, it.balance) }
        // Rows run from the latest day down. Day 3 has income 300. Day 2 has expenses 50 + 30 =
        // 80, so its balance is −80. Day 1 has income 200 and expense 100, so its balance is 100.
        assertEquals(listOf(listOf("03", 300.0, 0.0, 300.0), listOf("02", 0.0, 80.0, -80.0), listOf("01", 200.0, 100.0, 100.0)), rows)
        assertTrue(more.binding!!.tvMoney.text.toString(), more.binding!!.tvMoney.text.contains("320"))

        more.binding!!.btnMonth.performClick()
        val picker = ShadowDialog.getLatestDialog() as DatePickerDialog
        // The same month one year back, which holds no rows.
        picker.updateDate(now[Calendar.YEAR] - 1, now[Calendar.MONTH], 1)
        picker.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        // A month without rows still leaves a single row in the table, whose income is 0.
        assertTrue(waitFor { table.transactions.size == 1 })
        assertEquals(0.0, (table.transactions.single() as SpendingSummary).income, 0.0)
        assertTrue(more.binding!!.totalIncome.text.contains("0"))
    }
}
