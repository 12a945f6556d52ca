/*
 * Robolectric tests of the expense and income lists and of the detail screen behind a row. data()
 * fills the database with two expenses and two incomes this month and one of each last month;
 * month() resets the selected month and empties the tables afterwards. fromHome() opens a list the
 * way its home button does, by clicking it and building the activity from the recorded intent.
 * rows() lays a list out so every row has a view holder and reads the category and amount text of
 * each row. pickCategory() and pickLastMonth() drive the filter and month dialogs.
 */
package expense.tracker.budget.manager

import android.app.Activity
import android.app.DatePickerDialog
import android.content.DialogInterface
import android.content.Intent
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import app.dialog.CategoryGridDialog
import app.dialog.DeleteConfirmDialog
import app.ui.adapter.CategoryViewHolder
import app.ui.adapter.TransactionViewHolder
import app.ui.binding.ActivityDetailItemBinding
import app.ui.binding.ActivityIncomeBinding
import app.ui.binding.SearchBinding
import calculator.AppDates
import expense.tracker.budget.manager.data.local.MoneyManagerDatabase
import expense.tracker.budget.manager.data.local.MoneyManagerRepository
import expense.tracker.budget.manager.data.local.entities.Transaction
import expense.tracker.budget.manager.ui.activity.DetailItemActivity
import expense.tracker.budget.manager.ui.activity.ExpenseActivity
import expense.tracker.budget.manager.ui.activity.IncomeActivity
import expense.tracker.budget.manager.ui.activity.MainActivity
import expense.tracker.budget.manager.ui.fragment.HomeFragment
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import java.math.BigDecimal
import java.util.Calendar

@RunWith(RobolectricTestRunner::class)
class TransactionListTest {
    private val app get() = RuntimeEnvironment.getApplication()
    /**
     * A new repository on each access, over the database instance the screens use too.
     */
    private val repo get() = MoneyManagerRepository(MoneyManagerDatabase.getInstance(app))
    private val now = Calendar.getInstance()
    /**
     * The first day of the previous month; in January, Calendar.add moves it to December of the
     * year before.
     */
    private val lastMonth = (now.clone() as Calendar).apply { set(Calendar.DAY_OF_MONTH, 1); add(Calendar.MONTH, -1) }

    /**
     * A copy of c with its day changed and its time of day kept; c itself is left as it was.
     */
    private fun on(c: Calendar, day: Int) = (c.clone() as Calendar).apply { set(Calendar.DAY_OF_MONTH, day) }.time

    @Before
    fun data() = runBlocking {
        prefs.AdFlowController.setCurrency("USD")
        // Room's clearAllTables refuses the main thread, so it runs on a new thread, and join()
        // waits for it.
        kotlin.concurrent.thread { MoneyManagerDatabase.getInstance(app).clearAllTables() }.join()
        // The selected month is set to the current one before the rows are added.
        AppDates.setMonth(now.get(Calendar.YEAR), now.get(Calendar.MONTH))
        // This month's expenses are lunch 10 (category 1) and bus 5 (category 2), 15 in all; last
        // month has old 7. Incomes this month are pay 100 (101) and div 40 (102); last month has
        // bonus 60 (101).
        repo.insertTransaction(Transaction(0, BigDecimal("10"), 1, on(now, 1), "lunch", 0))
        repo.insertTransaction(Transaction(0, BigDecimal("5"), 2, on(now, 1), "bus", 0))
        repo.insertTransaction(Transaction(0, BigDecimal("7"), 1, on(lastMonth, 2), "old", 0))
        repo.insertTransaction(Transaction(0, BigDecimal("100"), 101, on(now, 1), "pay", 1))
        repo.insertTransaction(Transaction(0, BigDecimal("40"), 102, on(now, 1), "div", 1))
        repo.insertTransaction(Transaction(0, BigDecimal("60"), 101, on(lastMonth, 3), "bonus", 1))
    }

    @After
    fun month() {
        // Puts the selected month back to the current one in case a test's month picker moved it,
        // then empties the tables.
        AppDates.setMonth(now.get(Calendar.YEAR), now.get(Calendar.MONTH))
        kotlin.concurrent.thread { MoneyManagerDatabase.getInstance(app).clearAllTables() }.join()
    }

    /** The rows the list shows: "category name amount". */
    private fun rows(rv: RecyclerView): List<String> {
        // Drains the looper for 500 ms so pending list updates land; the condition never holds.
        waitFor(500) { false }
        // A hidden list counts as no rows, so an empty state compares as an empty list.
        if (rv.visibility != View.VISIBLE) return emptyList()
        // Measuring and laying out at a fixed 1000 × 3000 size makes the RecyclerView bind a
        // holder for each position, so findViewHolderForAdapterPosition finds every row below.
        rv.measure(View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(3000, View.MeasureSpec.EXACTLY))
        rv.layout(0, 0, 1000, 3000)
        return (0 until rv.adapter!!.itemCount).map {
            val h = rv.findViewHolderForAdapterPosition(it) as TransactionViewHolder
            "${h.nameText.text} ${h.priceText.text}"
        }
    }

    private fun pickCategory(activity: androidx.fragment.app.FragmentActivity, position: Int): CategoryGridDialog {
        // The filter opens the category grid as a dialog fragment tagged CategoryDialog, so the
        // test waits until that tag is found.
        waitFor { activity.supportFragmentManager.findFragmentByTag("CategoryDialog") != null }
        val grid = activity.supportFragmentManager.findFragmentByTag("CategoryDialog") as CategoryGridDialog
        val rv = grid.dialog!!.findViewById<RecyclerView>(R.id.rvCategory)
        // A measure spec of 0 is UNSPECIFIED; the layout then binds the grid's holders so the one
        // at position can be clicked.
        rv.measure(0, 0); rv.layout(0, 0, 1000, 1000)
        (rv.findViewHolderForAdapterPosition(position) as CategoryViewHolder).itemLayout.performClick()
        // Save applies the chosen category as the list's filter.
        grid.dialog!!.findViewById<View>(R.id.btnSave).performClick()
        return grid
    }

    private fun pickLastMonth() = (ShadowDialog.getLatestDialog() as DatePickerDialog).apply {
        // Day 1 is picked so only the year and month of lastMonth matter.
        updateDate(lastMonth.get(Calendar.YEAR), lastMonth.get(Calendar.MONTH), 1)
        getButton(DialogInterface.BUTTON_POSITIVE).performClick()
    }

    private fun fromHome(button: Int): Activity {
        // MainActivity is built fresh and left open; only the screen it starts is returned.
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        val home = main.supportFragmentManager.fragments.filterIsInstance<HomeFragment>().first()
        home.requireView().findViewById<View>(button).performClick()
        var next: Intent? = null
        // The recorded intent is consumed here, so the next call sees only the intent of its own
        // click.
        waitFor { shadowOf(app).nextStartedActivity?.also { next = it } != null }
        @Suppress("UNCHECKED_CAST")
        return Robolectric.buildActivity(Class.forName(next!!.component!!.className) as Class<Activity>, next).setup().get()
    }

    @Test
    fun expenseListShowsMonthSearchFilterAndOtherMonth() {
        val list = fromHome(R.id.btnExpense) as ExpenseActivity
        val b = list.binding as SearchBinding
        // Only this month's rows appear: Food (lunch) and Transportation (bus), sorted because row
        // order is not checked.
        assertEquals(listOf("Food", "Transportation"), rows(b.rvExpense).map { it.substringBefore(" ") }.sorted())
        // This month's expenses total 10 + 5 = 15.
        assertTrue(b.totalExpense.text.contains("15"))
        // The search matches the note, so bus leaves one row.
        b.tvSearch.setText("bus")
        assertEquals(1, rows(b.rvExpense).size)
        b.tvSearch.setText("zzz")
        // With no match the empty view shows and the list hides, so rows() returns nothing.
        assertEquals(View.VISIBLE, b.viewEmpty.visibility)
        assertEquals(emptyList<String>(), rows(b.rvExpense))
        b.tvSearch.setText("")
        b.btnFilter.performClick()
        // The first category in the grid is Food, so only lunch remains.
        pickCategory(list, 0)
        assertEquals(1, rows(b.rvExpense).size)
        assertTrue(rows(b.rvExpense).single().startsWith("Food"))
        b.btnMonth.performClick()
        pickLastMonth()
        // Last month has only old, with amount 7.
        assertTrue(rows(b.rvExpense).single().contains("7"))
    }

    @Test
    fun incomeListShowsIncomesOnlyWithIncomeCategories() {
        val list = fromHome(R.id.btnIncome) as IncomeActivity
        val b = list.binding as ActivityIncomeBinding
        // Only this month's incomes are listed: pay and div.
        assertEquals(2, rows(b.rvIncome).size)
        b.tvSearch.setText("div")
        assertTrue(rows(b.rvIncome).single().startsWith("Invest"))
        b.tvSearch.setText("")
        b.btnFilter.performClick()
        val grid = pickCategory(list, 0)
        // The grid offers exactly the income categories on this screen.
        assertEquals(categories.TransactionCategories.getIncomeCategories().size, grid.categories.size)
        // The first income category is Salary, so only pay remains.
        assertTrue(rows(b.rvIncome).single().startsWith("Salary"))
        b.btnMonth.performClick()
        pickLastMonth()
        // Last month has only bonus, with amount 60.
        assertTrue(rows(b.rvIncome).single().contains("60"))
    }

    /** The detail screen of expense [t], as its row opens it. */
    private fun open(t: Transaction) = Robolectric.buildActivity(DetailItemActivity::class.java,
        Intent(app, DetailItemActivity::class.java).putExtra("transaction", t).putExtra("source", "expense")).setup().get()

    @Test
    fun searchPassesOverTransactionsWithoutNote() {
        runBlocking {
            // Rows with a null note, one expense and one income; search must skip them without
            // matching them.
            repo.insertTransaction(Transaction(0, BigDecimal("3"), 2, on(now, 1), null, 0))
            repo.insertTransaction(Transaction(0, BigDecimal("9"), 102, on(now, 1), null, 1))
        }
        val expense = (fromHome(R.id.btnExpense) as ExpenseActivity).binding as SearchBinding
        expense.tvSearch.setText("lunch")
        assertTrue(rows(expense.rvExpense).single().startsWith("Food"))
        val income = (fromHome(R.id.btnIncome) as IncomeActivity).binding as ActivityIncomeBinding
        income.tvSearch.setText("pay")
        assertTrue(rows(income.rvIncome).single().startsWith("Salary"))
    }

    @Test
    fun rowOpensDetailWhereAmountAndCategoryAreEdited() {
        // Built directly from an intent rather than through the home screen.
        val list = Robolectric.buildActivity(ExpenseActivity::class.java, Intent(app, ExpenseActivity::class.java)).setup().get()
        val rv = (list.binding as SearchBinding).rvExpense
        // Called only to lay the list out, so every row has a holder.
        rows(rv)
        val lunch = (0 until rv.adapter!!.itemCount).map { rv.findViewHolderForAdapterPosition(it) as TransactionViewHolder }
            .first { it.nameText.text == "Food" }
        lunch.itemLayout.performClick()
        var next: Intent? = null
        waitFor { shadowOf(app).nextStartedActivity?.also { next = it } != null }
        val detail = Robolectric.buildActivity(DetailItemActivity::class.java, next).setup().get()
        val d = detail.binding as ActivityDetailItemBinding
        // Opens the keypad, clears it and enters 3 and 0, so OK sets the amount to 30.
        d.viewMoney.performClick()
        d.viewCalculator.Clean.performClick()
        d.viewCalculator.three.performClick(); d.viewCalculator.zero.performClick()
        d.viewCalculator.ok.performClick()
        // The third child of the category row; the check below expects it to be Transportation.
        d.categoryContainer.getChildAt(2).performClick()
        d.btnEdit.performClick()
        // Saving closes the detail screen.
        assertTrue(waitFor { detail.isFinishing })
        // The list still open updates from the database: lunch now shows as Transportation 30, and
        // no Food row is left.
        assertTrue(waitFor { rows(rv).any { it.startsWith("Transportation") && it.contains("30") } })
        assertFalse(rows(rv).any { it.startsWith("Food") })
    }

    /** A euro entry opens showing "€12,50"; confirming it on the keypad unchanged keeps 12.50. */
    @Test
    fun euroAmountConfirmedUnchangedKeepsItsValue() = runBlocking {
        // Switched to EUR for this test only; the finally block restores USD for the tests that
        // follow.
        prefs.AdFlowController.setCurrency("EUR")
        try {
            repo.insertTransaction(Transaction(0, BigDecimal("12.50"), 1, on(now, 2), "cake", 0))
            // await() returns the first list the LiveData delivers, which already holds the
            // inserted cake row.
            val cake = repo.observeTransactionsByType(0).await().first { it.note == "cake" }
            val detail = open(cake)
            val d = detail.binding as ActivityDetailItemBinding
            // The euro amount is shown with a comma as the decimal mark.
            assertEquals("\u20AC12,50", d.tvMoney.text.toString())
            d.viewMoney.performClick()
            // OK is pressed without typing, so the shown value must be read back as 12.50.
            d.viewCalculator.ok.performClick()
            d.btnEdit.performClick()
            assertTrue(waitFor { detail.isFinishing })
            // compareTo ignores scale, so 12.5 and 12.50 count as equal, which BigDecimal.equals
            // would not.
            assertEquals(0, BigDecimal("12.50").compareTo(repo.observeTransactionsByType(0).await().first { it.id == cake.id }.amount))
        } finally {
            prefs.AdFlowController.setCurrency("USD")
        }
    }

    @Test
    fun deleteAsksFirstAndUnknownCategoryOpens() {
        val bus = repo.observeTransactionsByType(0).await().first { it.note == "bus" }
        val detail = open(bus)
        // Taps delete, waits for the confirm dialog tagged DeleteFragment, then presses the given
        // button in it.
        fun confirm(button: Int) {
            (detail.binding as ActivityDetailItemBinding).btnDel.performClick()
            waitFor { detail.supportFragmentManager.findFragmentByTag("DeleteFragment") != null }
            val dialog = detail.supportFragmentManager.findFragmentByTag("DeleteFragment") as DeleteConfirmDialog
            dialog.dialog!!.findViewById<View>(button).performClick()
        }
        // Cancel must leave the row in the database.
        confirm(R.id.btnCancel)
        assertTrue(repo.observeTransactionsByType(0).await().any { it.id == bus.id })
        // Confirming deletes the row and closes the screen.
        confirm(R.id.btnDelete)
        assertTrue(waitFor { detail.isFinishing })
        assertFalse(repo.observeTransactionsByType(0).await().any { it.id == bus.id })

        // A category number with no known category still opens the screen, titled with the expense
        // string.
        val unknown = open(bus.copy(category = 999))
        assertEquals(app.getString(R.string.expense), (unknown.binding as ActivityDetailItemBinding).title.text)
        unknown.onBackPressedDispatcher.onBackPressed()
    }
}
