/*
 * Exercises the repository and its DAO directly against the app's Room database. It covers
 * transactions and their daily totals, budgets, chat groups, loans, savings history and the
 * category tables. The database is a singleton shared by every test in the process, so each test
 * starts after clearAllTables and builds its own rows. Suspending calls run inside runBlocking;
 * some results are read with await() and flows are read once with first().
 */
package expense.tracker.budget.manager

import androidx.room.CoroutinesRoom
import categories.TransactionCategories
import dbtasks.DeleteTransactionCallable
import expense.tracker.budget.manager.data.local.MoneyManagerDatabase
import expense.tracker.budget.manager.data.local.MoneyManagerRepository
import expense.tracker.budget.manager.data.local.entities.Budget
import expense.tracker.budget.manager.data.local.entities.BusinessLoan
import expense.tracker.budget.manager.data.local.entities.CarLoan
import expense.tracker.budget.manager.data.local.entities.HistoryMoneyManager
import expense.tracker.budget.manager.data.local.entities.HistorySaving
import expense.tracker.budget.manager.data.local.entities.PersonalLoan
import expense.tracker.budget.manager.data.local.entities.Transaction
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import model.ChatMessage
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import java.math.BigDecimal
import java.util.Calendar
import java.util.Date

@RunWith(RobolectricTestRunner::class)
class DatabaseTest {
    private val db = MoneyManagerDatabase.getInstance(RuntimeEnvironment.getApplication())
    private val repo = MoneyManagerRepository(db)

    /** The database is a process-wide singleton: start each test from empty tables. */
    @Before
    fun emptyTables() = kotlin.concurrent.thread { db.clearAllTables() }.join()

    /**
     * Builds a time in month index 2 of the year shown, a month Calendar counts from zero, at hour
     * h with seconds and milliseconds zeroed. day(1, 0) to day(31, 23) spans the whole month.
     */
    private fun day(d: Int, h: Int = 12): Date =
        Calendar.getInstance().apply { set(2026, 2, d, h, 0, 0); set(Calendar.MILLISECOND, 0) }.time

    @Test
    fun transactionsSumPerDayAndEditDelete() = runBlocking {
        // getInstance must hand back the same instance each time.
        assertSame(db, MoneyManagerDatabase.getInstance(RuntimeEnvironment.getApplication()))
        // Day 3 gets expenses of 12.5 and 7.5 (type 0) and incomes of 100 and 50.25 (type 1); the
        // 3 on day 5 stays out of day 3's totals.
        repo.insertTransaction(Transaction(0, BigDecimal("12.5"), 1, day(3, 9), "lunch", 0))
        repo.insertTransaction(Transaction(0, BigDecimal("7.5"), 2, day(3, 18), null, 0))
        repo.insertTransaction(Transaction(0, BigDecimal("100"), 101, day(3, 10), "pay", 1))
        repo.insertTransaction(Transaction(0, BigDecimal("50.25"), 102, day(3, 11), "div", 1))
        repo.insertTransaction(Transaction(0, BigDecimal("3"), 1, day(5), "x", 0))
        // Day 3's row has income 100 + 50.25 = 150.25, expense 12.5 + 7.5 = 20 and balance 150.25
        // − 20 = 130.25.
        val d3 = repo.observeDailySummary(day(1, 0), day(31, 23)).await().first { it.label == "03" }
        assertEquals(150.25, d3.income, 1e-9)
        assertEquals(20.0, d3.expense, 1e-9)
        assertEquals(130.25, d3.balance, 1e-9)

        // Type 0 over the whole month returns the three expenses, including day 5's.
        val expenses = repo.getTransactionsBetween(day(1, 0), day(31, 23), 0).await()
        assertEquals(3, expenses.size)
        val edited = expenses.first().apply { amount = BigDecimal("13"); note = "edited" }
        repo.updateTransaction(edited)
        // Deletes the second expense through DeleteTransactionCallable, which CoroutinesRoom runs
        // inside a transaction because of the true argument.
        CoroutinesRoom.execute(repo.dao.myDatabase, true, DeleteTransactionCallable(expenses[1].id, 1, repo.dao))
        val after = repo.observeTransactionsByType(0).await()
        // Three expenses minus the deleted one leave two, and the edited one keeps its new note.
        assertEquals(2, after.size)
        assertEquals("edited", after.first { it.id == edited.id }.note)
    }

    @Test
    fun budgetUpdatedThenDeleted() = runBlocking {
        repo.insertBudget(Budget(0, 1, BigDecimal("200"), BigDecimal.ZERO, 30, "food", day(1), day(30), true, Date()))
        val saved = repo.observeBudgets().first().single()
        // updateBudget returns the number of rows changed, 1 here. It moves the budget to period
        // 7, where observeBudgetsByPeriod(7) finds it.
        assertEquals(1, repo.updateBudget(saved.id, 2, BigDecimal("250.5"), 7, "bus", false, day(7)))
        val updated = repo.observeBudgetsByPeriod(7).first().single()
        assertEquals(BigDecimal("250.5"), updated.amount)
        assertEquals("bus", updated.note)
        assertFalse(updated.repeat)
        repo.deleteBudget(saved.id)
        assertTrue(repo.observeBudgets().first().isEmpty())
    }

    @Test
    fun chatGroupWrittenUpdatedDeleted() = runBlocking {
        repo.insertChat(ChatMessage("hi", "g1", 1))
        repo.insertChat(ChatMessage("partial", "g1", 0))
        // The last inserted id is the partial reply's row, which is rewritten to the full answer
        // while the question stays as it was.
        repo.updateChatMessage(repo.dao.getLastInsertedIdFlow().first().toInt(), "full answer")
        assertEquals(listOf("hi", "full answer"), repo.observeChatByGroup("g1").first().map { it.text })
        // Both messages share g1, so there is exactly one group.
        assertEquals(1, repo.observeChatGroups().first().size)
        repo.deleteChat("g1")
        assertTrue(repo.observeChatByGroup("g1").first().isEmpty())
    }

    @Test
    fun loansAndSavingSavedAndListed() = runBlocking {
        repo.insertPersonalLoan(PersonalLoan(0, 1000.0, 9.5f, "2026-03-01", 2, "years", "INR", Date()))
        // Each loan is read back through the latest id the repository reports after its insert.
        val pid = repo.getLatestPersonalLoanId().first()
        assertEquals(1000.0, repo.dao.getPersonalLoanById(pid.toInt()).first().amount, 0.0)
        repo.insertCarLoan(CarLoan(0, 2000.0, 7f, "2026-03-01", 12, "months", "USD", Date()))
        assertEquals("USD", repo.dao.getCarLoanById(repo.getCarLoanId().first().toInt()).first().currency)
        repo.insertBusinessLoan(BusinessLoan(0, 3000.0, 11f, "monthly", 3, "years", "EUR", Date()))
        assertEquals(11f, repo.dao.getBusinessLoanById(repo.getBusinessLoanId().first().toInt()).first().interestRate)
        // The history row refers to the personal loan by its id.
        repo.insertHistoryMoneyManager(HistoryMoneyManager(0, pid.toInt(), 1000.0, 9.5f, 2, "years", "INR", 0, Date()))
        assertEquals(1, repo.getAllHistoryLoan().first().size)
        repo.insertHistorySaving(HistorySaving(0, 500.0, "INR", 6f, 5, "years", "2026-03-01"))
        assertEquals(500.0, repo.getAllHistoryInSaving().first().single().initial_deposit, 0.0)
    }

    @Test
    fun categoryIdsTellExpenseAndIncomeApart() {
        val all = TransactionCategories.getAll()
        // Ids must be unique across all categories, and no income id may also be an expense id.
        assertEquals(all.size, all.map { it.id }.toSet().size)
        assertTrue(TransactionCategories.getIncomeCategories().none { inc -> TransactionCategories.getExpenseCategories().any { it.id == inc.id } })
    }
}
