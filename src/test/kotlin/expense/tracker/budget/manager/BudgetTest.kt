/*
 * Robolectric tests of budgets end to end: creating weekly and monthly budgets from the budget
 * tab, refusals, editing the amount, read-only history, deleting after confirmation, zero amounts,
 * the end time after an edit, and renewal of repeating budgets when the main screen starts. data()
 * seeds three expense rows before each test, so spent and remaining can be checked by arithmetic.
 * close() destroys every screen that launch() opened and empties the shared database. Taps go
 * through click(), which moves the clock and then pauses, and each new screen is built from the
 * intent the previous one started.
 */
package expense.tracker.budget.manager

import android.app.Activity
import android.content.Intent
import android.view.View
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import androidx.recyclerview.widget.RecyclerView
import app.dialog.DeleteConfirmDialog
import app.ui.adapter.BudgetViewHolder
import app.ui.adapter.SavingHistoryViewHolder
import databinding.DeleteBinding
import expense.tracker.budget.manager.data.local.MoneyManagerDatabase
import expense.tracker.budget.manager.data.local.MoneyManagerRepository
import expense.tracker.budget.manager.data.local.entities.Budget
import expense.tracker.budget.manager.data.local.entities.Transaction
import expense.tracker.budget.manager.ui.activity.CreateBudgetActivity
import expense.tracker.budget.manager.ui.activity.DetailBudgetActivity
import expense.tracker.budget.manager.ui.activity.HistoryActivity
import expense.tracker.budget.manager.ui.activity.MainActivity
import expense.tracker.budget.manager.ui.fragment.MonthFragment
import expense.tracker.budget.manager.ui.fragment.WeekFragment
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withContext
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
import org.robolectric.shadows.ShadowSystemClock
import org.robolectric.shadows.ShadowToast
import java.math.BigDecimal
import java.time.Duration
import java.util.Calendar
import java.util.Date

@RunWith(RobolectricTestRunner::class)
class BudgetTest {
    private val app get() = RuntimeEnvironment.getApplication()
    /**
     * Built once per test instance over the database singleton the screens use, so rows inserted
     * here are the rows they read.
     */
    private val db = MoneyManagerDatabase.getInstance(RuntimeEnvironment.getApplication())
    private val repo = MoneyManagerRepository(db)

    private val started = mutableListOf<org.robolectric.android.controller.ActivityController<*>>()
    private fun <A : android.app.Activity> launch(cls: Class<A>, intent: android.content.Intent? = null) =
        Robolectric.buildActivity(cls, intent).setup().also { started += it }

    /** Screens left open or rows left in the shared database would reach the next test class. */
    @org.junit.After
    fun close() {
        // Closes the newest screen first; runCatching lets the rest close even when one of them
        // fails to.
        started.reversed().forEach { runCatching { it.pause().stop().destroy() } }
        // Runs off the main thread, because Room does not allow clearAllTables there.
        Thread { db.clearAllTables() }.apply { start(); join() }
    }

    @Before
    fun data() = runBlocking {
        withContext(Dispatchers.IO) { db.clearAllTables() }
        prefs.AdFlowController.setCurrency("USD") // picked on the currency screen before the main screen
        val now = Date()
        // Only the 40 is expected to count: the created week and month budgets both show 40 spent.
        // That leaves out the 7, noted as another category, and the 500 from seventy days ago,
        // which falls outside either window.
        repo.insertTransaction(Transaction(0, BigDecimal("40"), 1, Date(now.time - 60_000), "today", 0))
        repo.insertTransaction(Transaction(0, BigDecimal("7"), 2, Date(now.time - 60_000), "other category", 0))
        repo.insertTransaction(Transaction(0, BigDecimal("500"), 1, Date(now.time - 70L * 86_400_000), "long ago", 0))
    }

    /**
     * Advances the clock two seconds before the tap, then lets 300 ms pass so the tap's work can
     * run.
     */
    private fun click(v: View) { ShadowSystemClock.advanceBy(Duration.ofSeconds(2)); v.performClick(); waitFor(300) { false } }

    private fun next(from: Activity): Intent {
        var intent: Intent? = null
        // Polls until some screen has been started and returns its intent; the test fails if none
        // starts.
        assertTrue(waitFor { intent = shadowOf(app).nextStartedActivity; intent != null })
        return intent!!
    }

    private inline fun <reified A : Activity> open(intent: Intent): A {
        // Fails at once if the intent targets another screen, before anything is built.
        assertEquals(A::class.java.name, intent.component!!.className)
        return launch(A::class.java, intent).get()
    }

    private inline fun <reified F> MainActivity.frag(): F = supportFragmentManager.fragments.filterIsInstance<F>().single()

    /**
     * Fills in and saves the create screen, then waits up to 3 s for it to finish or show a
     * dialog. A screen still open afterwards means the save was refused.
     */
    private fun create(main: MainActivity, button: View, amount: String, note: String = "", repeat: Boolean = false): CreateBudgetActivity {
        click(button)
        val screen = open<CreateBudgetActivity>(next(main))
        screen.binding!!.edtAmount.setText(amount)
        screen.binding!!.edtNote.setText(note)
        screen.binding!!.btnSwitch.isChecked = repeat
        click(screen.binding!!.btnSave)
        waitFor(3000) { screen.isFinishing || screen.supportFragmentManager.fragments.isNotEmpty() }
        return screen
    }

    private fun <H> row(list: RecyclerView, i: Int): H {
        // A 1000×2000 layout makes the RecyclerView bind its first rows; otherwise
        // findViewHolderForAdapterPosition gives null.
        list.measure(0, 0); list.layout(0, 0, 1000, 2000)
        @Suppress("UNCHECKED_CAST") return list.findViewHolderForAdapterPosition(i) as H
    }

    private fun texts(vararg views: TextView) = views.map { it.text.toString() }

    /** Total, spent and remaining as shown, e.g. "$200" holds 200 but not 2000. */
    private fun shows(numbers: List<String>, shown: List<String>) =
        assertTrue(shown.toString(), numbers.zip(shown).all { (n, t) -> Regex("\\D$n(\\D|$)").containsMatchIn(" $t") })

    @Test
    fun createRefuseEditDeleteAndHistory() {
        val controller = launch(MainActivity::class.java)
        val main = controller.get()
        click(main.binding!!.btnBudget)
        val week = main.frag<WeekFragment>()
        assertTrue(create(main, week.binding!!.btnCreateBudget, "200", "food", repeat = true).isFinishing)
        // A second weekly budget is refused while the repeating one exists: the screen stays open
        // and shows BudgetAvailableDialog.
        val refused = create(main, week.binding!!.btnCreateBudget, "300")
        assertFalse(refused.isFinishing)
        assertTrue(refused.supportFragmentManager.findFragmentByTag("BudgetAvailableDialog") is DialogFragment)

        val budget = main.frag<expense.tracker.budget.manager.ui.fragment.BudgetFragment>()
        click(budget.binding!!.btnMonth)
        val month = main.frag<MonthFragment>()
        // A monthly budget is still accepted beside the weekly one.
        assertTrue(create(main, month.binding!!.btnCreateBudget, "300").isFinishing)
        click(budget.binding!!.btnWeek)
        val wb = week.binding!!
        assertTrue(waitFor { wb.tvTotal.text.contains("200") })
        // Total 200, spent 40, remaining 200 - 40 = 160.
        shows(listOf("200", "40", "160"), texts(wb.tvTotal, wb.tvSpend, wb.tvBudget))
        // The donut's single slice is 40 of 200, which is 20 percent.
        assertEquals(listOf(20f), wb.donutView.data.map { it.amount })
        click(budget.binding!!.btnMonth)
        val mb = month.binding!!
        assertTrue(waitFor { mb.totalText.text.contains("300") })
        // For the month, 300 - 40 = 260 remaining.
        shows(listOf("300", "40", "260"), texts(mb.totalText, mb.spentText, mb.remainingText))
        click(budget.binding!!.btnWeek)

        // edit the weekly amount: remaining follows
        click(row<BudgetViewHolder>(wb.recycleView, 0).itemLayout)
        val detail = open<DetailBudgetActivity>(next(main))
        // Save stays hidden until the amount differs from the stored one.
        assertEquals(View.GONE, detail.binding!!.btnSave.visibility)
        detail.binding!!.inputField.editInput.setText("250") // typed
        assertEquals(View.VISIBLE, detail.binding!!.btnSave.visibility)
        click(detail.binding!!.btnSave)
        assertTrue(waitFor { detail.isFinishing })
        // Pausing and resuming the main screen makes the week tab show the edited budget.
        controller.pause().resume()
        // After the edit, 250 - 40 = 210 remaining.
        assertTrue(waitFor { wb.tvBudget.text.contains("210") })

        // history lists both, each opening the detail read-only
        click(main.binding!!.btnHistory)
        val history = open<HistoryActivity>(next(main))
        // Both budgets, weekly and monthly, are listed.
        assertTrue(waitFor { history.budgetAdapter.itemCount == 2 })
        click(row<SavingHistoryViewHolder>(history.binding!!.rvHistory, 1).itemLayout)
        val readOnly = open<DetailBudgetActivity>(next(history))
        // Opened from history, the amount field is disabled and the summary panel is hidden.
        assertFalse(readOnly.binding!!.editText.isEnabled)
        assertEquals(View.GONE, readOnly.binding!!.summaryPanel.visibility)

        // delete the monthly one after confirming
        click(budget.binding!!.btnMonth)
        click(row<BudgetViewHolder>(mb.recycleView, 0).itemLayout)
        val toDelete = open<DetailBudgetActivity>(next(main))
        click(toDelete.binding!!.btnDelete)
        val confirm = toDelete.supportFragmentManager.findFragmentByTag("DeleteFragment") as DeleteConfirmDialog
        click((confirm.binding as DeleteBinding).btnDelete)
        assertTrue(waitFor { toDelete.isFinishing })
        val left = runBlocking { repo.observeBudgets().first() }
        // Only the weekly budget is left, with period 7 and the edited amount 250.
        assertEquals(listOf(7 to 250.0), left.map { it.period to it.amount.toDouble() })
    }

    @Test
    fun amountZeroAndLongNoteRefused() {
        val main = launch(MainActivity::class.java).get()
        click(main.binding!!.btnBudget)
        val week = main.frag<WeekFragment>()
        // A zero amount is refused with number_small, and a 501-character note with
        // max_characters; nothing is stored.
        assertFalse(create(main, week.binding!!.btnCreateBudget, "0").isFinishing)
        assertEquals(app.getString(R.string.number_small), ShadowToast.getTextOfLatestToast())
        assertFalse(create(main, week.binding!!.btnCreateBudget, "10", "x".repeat(501)).isFinishing)
        assertEquals(app.getString(R.string.max_characters), ShadowToast.getTextOfLatestToast())
        assertTrue(runBlocking { repo.observeBudgets().first() }.isEmpty())
    }

    /** A stored zero amount that keeps its decimals ("0.00") lists with no progress on the budget tab and in history. */
    @Test
    fun zeroAmountWithDecimalsListed() {
        val now = Date()
        // 0.00 has scale 2, so it is not equals() to BigDecimal.ZERO, though compareTo gives 0.
        // The window runs from a day ago to a day ahead, so the budget is current.
        runBlocking { repo.insertBudget(Budget(0, 1, BigDecimal("0.00"), BigDecimal.ZERO, 7, "", Date(now.time - 86_400_000), Date(now.time + 86_400_000), false, now)) }
        val main = launch(MainActivity::class.java).get()
        click(main.binding!!.btnBudget)
        val wb = main.frag<WeekFragment>().binding!!
        assertTrue(waitFor { wb.recycleView.adapter?.itemCount == 1 })
        // Progress must read 0 for a zero total, both here and in history.
        assertEquals(0, row<BudgetViewHolder>(wb.recycleView, 0).progressBar.progress)
        click(main.binding!!.btnHistory)
        val history = open<HistoryActivity>(next(main))
        assertTrue(waitFor { history.budgetAdapter.itemCount == 1 })
        assertEquals(0, row<SavingHistoryViewHolder>(history.binding!!.rvHistory, 0).progressBar.progress)
    }

    @Test
    fun editedBudgetStartingInTheAfternoonEndsAtMidnight() = runBlocking {
        // The budget starts two days ago at 15:00 and runs for 30 days.
        val from = Calendar.getInstance().apply { add(Calendar.DAY_OF_MONTH, -2); set(Calendar.HOUR_OF_DAY, 15) }.time
        repo.insertBudget(Budget(0, 1, BigDecimal("90"), BigDecimal.ZERO, 30, "rent", from, Date(from.time + 30 * 86_400_000L), false, from))
        val budget = withContext(Dispatchers.IO) { repo.observeBudgets().first() }.single()
        val detail = launch(DetailBudgetActivity::class.java, Intent(app, DetailBudgetActivity::class.java).putExtra("Budget", budget)).get()
        detail.binding!!.inputField.editInput.setText("95") // typed
        click(detail.binding!!.btnSave)
        assertTrue(waitFor { detail.isFinishing })
        val saved = withContext(Dispatchers.IO) { repo.observeBudgets().first() }.single()
        assertEquals(95.0, saved.amount.toDouble(), 0.0)
        // After the edit, the saved end falls on hour 0 (midnight), not at 15:00.
        assertEquals(0, Calendar.getInstance().apply { time = saved.timeTo }[Calendar.HOUR_OF_DAY])
    }

    /** The next renewal follows the last renewal as edited (amount 200, or repeat turned off), not the first budget. */
    @Test
    fun renewalFollowsTheEditedLastRenewal() = runBlocking {
        val day = 86_400_000L
        val now = Date().time
        for (category in 1..2) {
            // Each category gets two 7-day windows: 21 to 14 days ago at 100, and 14 to 7 days ago
            // at 200. Only category 1's later window repeats.
            repo.insertBudget(Budget(0, category, BigDecimal("100"), BigDecimal.ZERO, 7, "", Date(now - 21 * day), Date(now - 14 * day), true, Date(now - 21 * day)))
            repo.insertBudget(Budget(0, category, BigDecimal("200"), BigDecimal.ZERO, 7, "", Date(now - 14 * day), Date(now - 7 * day), category == 1, Date(now - 14 * day)))
        }
        launch(MainActivity::class.java)
        // Lets the start-up renewal run.
        waitFor(1500) { false }
        val current = withContext(Dispatchers.IO) { repo.observeBudgets().first() }.filter { it.timeFrom < Date() && it.timeTo > Date() }
        // Only category 1 has a current budget, at 200 from its last window rather than 100 from
        // the first; category 2's repeat was off.
        assertEquals(listOf(1 to 200.0), current.map { it.category to it.amount.toDouble() })
    }

    @Test
    fun endedRepeatingBudgetRenewedOnce() = runBlocking {
        // The rent and bus windows both start two months back. The third row is an earlier rent
        // window that ends where this rent window starts.
        val cal = Calendar.getInstance().apply { add(Calendar.MONTH, -2) }
        val from = cal.time
        cal.add(Calendar.MONTH, 1)
        repo.insertBudget(Budget(0, 1, BigDecimal("90"), BigDecimal.ZERO, 30, "rent", from, cal.time, true, from))
        repo.insertBudget(Budget(0, 2, BigDecimal("15"), BigDecimal.ZERO, 7, "bus", from, Date(from.time + 7 * 86_400_000L), true, from))
        repo.insertBudget(Budget(0, 1, BigDecimal("90"), BigDecimal.ZERO, 30, "rent", Date(from.time - 31 * 86_400_000L), from, true, from)) // an earlier window of the same rent
        // Three starts of the main screen must still renew each budget only once.
        repeat(3) {
            launch(MainActivity::class.java)
            waitFor(1500) { false }
        }
        val now = Date()
        val budgets = withContext(Dispatchers.IO) { repo.observeBudgets().first() }
        // 3 seeded rows plus one renewal each for categories 1 and 2, even though the bus window
        // ended weeks ago.
        assertEquals(5, budgets.size)
        val current = budgets.filter { it.timeFrom < now && it.timeTo > now }
        // The current budgets keep their periods: 30 days for the rent and 7 for the bus.
        assertEquals(listOf(1 to 30, 2 to 7), current.map { it.category to it.period }.sortedBy { it.first })
    }
}
