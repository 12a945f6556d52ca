/*
 * Robolectric tests of the add-transaction screen, from keypad to database. Typed expressions are
 * evaluated into a two-decimal amount, a category and a day are picked, and the saved row is read
 * back through the repository and in the home total. The type helper drives the on-screen keypad
 * key by key. clean() resets the currency, the month and every table before and after each test,
 * so the tests can run in any order.
 */
package expense.tracker.budget.manager

import android.app.DatePickerDialog
import android.content.DialogInterface
import android.content.Intent
import android.view.View
import androidx.fragment.app.DialogFragment
import app.dialog.CategoryAlertDialog
import app.dialog.CategoryGridDialog
import app.ui.binding.AddMoneyBinding
import app.ui.binding.HomeFragmentBinding
import expense.tracker.budget.manager.data.local.MoneyManagerDatabase
import expense.tracker.budget.manager.data.local.MoneyManagerRepository
import expense.tracker.budget.manager.ui.activity.AddMoneyActivity
import expense.tracker.budget.manager.ui.activity.MainActivity
import expense.tracker.budget.manager.ui.fragment.HomeFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.After
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import java.math.BigDecimal
import java.util.Calendar

@RunWith(RobolectricTestRunner::class)
class AddMoneyTest {
    private val app get() = RuntimeEnvironment.getApplication()
    /**
     * A fresh repository on each read, over the same database singleton the screens use, so rows
     * they save are visible here.
     */
    private val repo get() = MoneyManagerRepository(MoneyManagerDatabase.getInstance(app))

    @Before @After
    fun clean() {
        prefs.AdFlowController.setCurrency("USD")
        Calendar.getInstance().let { calculator.AppDates.setMonth(it[Calendar.YEAR], it[Calendar.MONTH]) } // the month a new process starts on; other tests pick others
        // Room refuses clearAllTables on the main thread, so it runs on a worker thread that is
        // joined before the test goes on.
        kotlin.concurrent.thread { MoneyManagerDatabase.getInstance(app).clearAllTables() }.join()
    }

    private fun open(intent: Intent) = Robolectric.buildActivity(AddMoneyActivity::class.java, intent).setup().get()
    private val AddMoneyActivity.b get() = binding as AddMoneyBinding
    /**
     * Opens the keypad, clears it, presses one key per character and confirms with ok. Only mapped
     * characters may appear: getValue throws for any other, such as 6 or 8.
     */
    private fun AddMoneyActivity.type(keys: String) {
        b.amountInput.performClick()
        val k = b.viewCalculator
        k.Clean.performClick()
        val map = mapOf('0' to k.zero, '1' to k.one, '2' to k.two, '3' to k.three, '4' to k.four, '5' to k.five, '7' to k.seven,
            '9' to k.nine, '.' to k.dot, '+' to k.add, '-' to k.sub, '×' to k.mul, '÷' to k.div)
        keys.forEach { map.getValue(it).performClick() }
        k.ok.performClick()
    }

    @Test
    fun expenseFromMainAddButtonIsSavedAndCountedOnHome() {
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        main.findViewById<View>(R.id.btnAdd).performClick()
        val add = open(shadowOf(app).nextStartedActivity)
        add.type("12.5+7.5")
        // 12.5+7.5 = 20, shown with two decimals.
        assertEquals("20.00", add.amountText)
        add.b.btnMore.performClick()
        waitFor { add.supportFragmentManager.findFragmentByTag("CategoryDialog") != null }
        val grid = add.supportFragmentManager.findFragmentByTag("CategoryDialog") as CategoryGridDialog
        val rv = grid.dialog!!.findViewById<androidx.recyclerview.widget.RecyclerView>(R.id.rvCategory)
        // Without measure and layout the RecyclerView binds no rows, and
        // findViewHolderForAdapterPosition returns null.
        rv.measure(0, 0); rv.layout(0, 0, 1000, 1000)
        (rv.findViewHolderForAdapterPosition(3) as app.ui.adapter.CategoryViewHolder).itemLayout.performClick()
        grid.dialog!!.findViewById<View>(R.id.btnSave).performClick()
        // The fourth tile (position 3) is expected to carry category id 4.
        assertEquals(4, add.selectedCategory.id)
        add.b.btnDate.performClick()
        val now = Calendar.getInstance()
        (ShadowDialog.getLatestDialog() as DatePickerDialog).apply {
            // Picks day 1 of the current month, which is checked on the saved row's date below.
            updateDate(now.get(Calendar.YEAR), now.get(Calendar.MONTH), 1)
            getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        }
        // Runs the work the date choice posted to the main looper before the note is typed.
        shadowOf(android.os.Looper.getMainLooper()).idle()
        add.b.noteInput.setText("shoes")
        add.b.btnSave.performClick()
        assertTrue(waitFor { add.isFinishing })
        // Type 0 holds expenses; single() fails unless exactly one row was saved.
        val t = repo.observeTransactionsByType(0).await().single()
        assertEquals(BigDecimal("20.00"), t.amount)
        assertEquals(4, t.category)
        assertEquals("shoes", t.note)
        assertEquals(1, Calendar.getInstance().apply { time = t.time }.get(Calendar.DAY_OF_MONTH))

        val home = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        val fragment = home.supportFragmentManager.fragments.filterIsInstance<HomeFragment>().first()
        // A new main screen loads from the database, so an expense total containing 20 shows the
        // save reached storage.
        assertTrue(waitFor { (fragment.binding as HomeFragmentBinding).expenseView.text.contains("20") })
    }

    @Test
    fun keypadEvaluatesOperatorsInOrderAndRefusesTooBigAmounts() {
        val add = open(Intent(app, AddMoneyActivity::class.java))
        // 2+3×4 gives 14, so × binds before +. 10÷4 = 2.5, and a trailing operator, as in 5+, is
        // dropped.
        for ((keys, amount) in listOf("2+3×4" to "14.00", "10÷4" to "2.50", "9-1.5" to "7.50", "5+" to "5.00")) {
            add.type(keys)
            assertEquals(keys, amount, add.amountText)
        }
        // 99999×99999×9 = 89,998,200,009, which is over the keypad's limit: the amount is cleared
        // and the max_number toast is shown.
        add.type("99999×99999×9")
        assertEquals("", add.amountText)
        assertEquals(app.getString(R.string.max_number), ShadowToast.getTextOfLatestToast())
    }

    @Test
    fun incomePathSavesAnIncomeWithAnIncomeCategory() {
        // The income extra switches the screen to income, and the row is then read back as type 1.
        val add = open(Intent(app, AddMoneyActivity::class.java).putExtra("income", true))
        add.type("50")
        add.b.btnCategoryOne.performClick()
        add.b.btnSave.performClick()
        assertTrue(waitFor { add.isFinishing })
        val t = repo.observeTransactionsByType(1).await().single()
        assertEquals(BigDecimal("50.00"), t.amount)
        assertEquals(categories.TransactionCategories.getIncomeCategories().first().id, t.category)
    }

    @Test
    fun saveWithoutAmountOrCategoryIsRefusedAndBackWithInputAsksFirst() {
        val add = open(Intent(app, AddMoneyActivity::class.java).putExtra("income", false))
        // Amount is checked first: with nothing typed the amount error shows, and once 5 is typed
        // the missing category is reported instead.
        add.b.btnSave.performClick()
        assertEquals(app.getString(R.string.amount_error), ShadowToast.getTextOfLatestToast())
        add.type("5")
        add.b.btnSave.performClick()
        assertEquals(app.getString(R.string.select_category), ShadowToast.getTextOfLatestToast())
        assertFalse(add.isFinishing)

        // Backing out with an amount typed asks first, and only accepting the dialog finishes the
        // screen.
        add.onBackPressedDispatcher.onBackPressed()
        waitFor { add.supportFragmentManager.findFragmentByTag("WarningDialog") != null }
        val ask = add.supportFragmentManager.fragments.filterIsInstance<CategoryAlertDialog>().single()
        assertTrue((ask as DialogFragment).dialog!!.isShowing)
        assertFalse(add.isFinishing)
        ask.dialog!!.findViewById<View>(R.id.btnAccept).performClick()
        assertTrue(add.isFinishing)
    }
}
