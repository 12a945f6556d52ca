/*
 * Wraps the Room database for screens. Each read builds a RoomSQLiteQuery, binds its arguments and
 * hands it with a kind number to QueryCallable through flow or liveData, which re-run it when the
 * named table changes; getTransactionsBetween instead goes straight to the DAO. Inserts and the
 * chat and transaction updates pass a task object to withContext on IO. Budget updates and the
 * budget and chat-group deletes go through execute, which borrows a shared DAO statement and
 * binds, runs and releases it in that order.
 */
package expense.tracker.budget.manager.data.local

import androidx.lifecycle.LiveData
import androidx.room.CoroutinesRoom
import androidx.room.RoomSQLiteQuery
import androidx.sqlite.db.SupportSQLiteStatement
import app.data.query.Converters
import app.data.query.MutationStatement
import app.data.query.QueryCallable
import app.data.query.TransactionDao
import expense.tracker.budget.manager.data.local.entities.Budget
import expense.tracker.budget.manager.data.local.entities.BusinessLoan
import expense.tracker.budget.manager.data.local.entities.CarLoan
import expense.tracker.budget.manager.data.local.entities.HistoryMoneyManager
import expense.tracker.budget.manager.data.local.entities.HistorySaving
import expense.tracker.budget.manager.data.local.entities.PersonalLoan
import expense.tracker.budget.manager.data.local.entities.Transaction
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.withContext
import model.ChatMessage
import model.SpendingSummary
import java.math.BigDecimal
import java.util.Date

/**
 * All reads and writes go through the single DAO taken from the database at construction time. In
 * every query, the count passed with the SQL equals its number of ? placeholders. Reads return
 * LiveData or Flow that are re-run when their table changes; writes are suspend functions that
 * run on the IO dispatcher.
 */
@Suppress("UNCHECKED_CAST")
class MoneyManagerRepository(database: MoneyManagerDatabase) {
    /**
     * Exposed to Java as a field; flow, liveData and execute all reach the database through
     * dao.myDatabase.
     */
    @JvmField
    val dao: TransactionDao = database.dao

    /**
     * Builds a cold Flow that runs QueryCallable(dao, query, kind) outside a transaction and again
     * after each write to tables. The kind number is passed through unchanged, and the result is
     * cast unchecked, so T must match what that kind returns.
     */
    private fun <T> flow(tables: String, query: RoomSQLiteQuery, kind: Int): Flow<T> =
        CoroutinesRoom.createFlow(dao.myDatabase, false, arrayOf(tables), QueryCallable(dao, query, kind)) as Flow<T>

    /**
     * LiveData counterpart of flow: the invalidation tracker re-runs the same callable while the
     * LiveData is observed and tables changes.
     */
    private fun <T> liveData(tables: String, query: RoomSQLiteQuery, kind: Int): LiveData<T> =
        dao.myDatabase.invalidationTracker.createLiveData(arrayOf(tables), false, QueryCallable(dao, query, kind)) as LiveData<T>

    fun observeTransactionsByType(type: Int): LiveData<List<Transaction>> {
        val query = RoomSQLiteQuery.acquire("SELECT * FROM money_transaction WHERE type = ? ORDER BY time DESC", 1)
        query.bindLong(1, type.toLong())
        return liveData("money_transaction", query, 14)
    }

    /** Transactions of one type whose time lies between the two dates, inclusive, oldest first. */
    fun getTransactionsBetween(dateFrom: Date, dateTo: Date, type: Int): LiveData<List<Transaction>> =
        dao.getTransactionsBetween(dateFrom, dateTo, type)

    fun observeChatByGroup(groupId: String): Flow<List<ChatMessage>> {
        val query = RoomSQLiteQuery.acquire("SELECT * FROM chat WHERE groupId = ? ORDER BY chat.time_create ASC", 1)
        query.bindString(1, groupId)
        return flow("chat", query, 0)
    }

    /**
     * Keeps one row per conversation from messages of type 0. SQLite fills the other columns of a
     * GROUP BY row from one of that group's rows, and the groups are listed newest first.
     */
    fun observeChatGroups(): Flow<List<ChatMessage>> {
        val query = RoomSQLiteQuery.acquire(
            "SELECT * FROM chat where chat.type = 0 GROUP BY chat.groupId ORDER BY chat.time_create DESC", 0)
        return flow("chat", query, 1)
    }

    /**
     * time is in milliseconds, so time / 1000 gives Unix seconds, and strftime('%d', ...,
     * 'localtime') turns that into the two-digit local day of the month, such as '07'. Type 1 sums
     * into income and type 0 into expense. Because the key is only the day number, dates in
     * different months with the same day share one row. Zero-padding makes the DESC text sort put
     * 31 before 07.
     */
    fun observeDailySummary(startDate: Date, endDate: Date): LiveData<List<SpendingSummary>> {
        val query = RoomSQLiteQuery.acquire(
            "\n    SELECT strftime('%d', time / 1000, 'unixepoch', 'localtime') as transaction_date, \n           SUM(CASE WHEN type = 1 THEN amount ELSE 0 END) as total_income,\n           SUM(CASE WHEN type = 0 THEN amount ELSE 0 END) as total_expense,\n            SUM(CASE WHEN type = 1 THEN amount ELSE 0 END) as test_total_income,\n           SUM(CASE WHEN type = 0 THEN amount ELSE 0 END) as test_total_expense,\n           (SUM(CASE WHEN type = 1 THEN amount ELSE 0 END) - SUM(CASE WHEN type = 0 THEN amount ELSE 0 END)) AS balance\n    FROM money_transaction\n    WHERE time BETWEEN ? AND ?\n    GROUP BY strftime('%d', time / 1000, 'unixepoch', 'localtime')\n    ORDER BY transaction_date DESC\n",
            2)
        // BETWEEN includes both bounds, which are compared directly with time.
        query.bindLong(1, Converters.dateToMillis(startDate))
        query.bindLong(2, Converters.dateToMillis(endDate))
        return liveData("money_transaction", query, 16)
    }

    fun observeBudgets(): Flow<List<Budget>> {
        val query = RoomSQLiteQuery.acquire("SELECT * FROM budget  ORDER BY time_create DESC ", 0)
        return flow("budget", query, 11)
    }

    /**
     * period is compared as an exact integer; the query sets no row order.
     */
    fun observeBudgetsByPeriod(period: Int): Flow<List<Budget>> {
        val query = RoomSQLiteQuery.acquire("SELECT * FROM budget WHERE period = ?", 1)
        query.bindLong(1, period.toLong())
        return flow("budget", query, 12)
    }

    fun observeExpensesByCategory(category: Int): Flow<List<Transaction>> {
        val query = RoomSQLiteQuery.acquire(
            "SELECT * FROM money_transaction WHERE category = ? and type = 0 ORDER BY time DESC", 1)
        query.bindLong(1, category.toLong())
        return flow("money_transaction", query, 15)
    }

    /** Id of the newest personal loan row (the one just inserted). */
    fun getLatestPersonalLoanId(): Flow<Long> =
        flow("personal_loan", RoomSQLiteQuery.acquire("SELECT MAX(id) FROM personal_loan", 0), 3)

    fun getCarLoanId(): Flow<Long> =
        flow("car_loan", RoomSQLiteQuery.acquire("SELECT MAX(id) FROM car_loan", 0), 7)

    fun getBusinessLoanId(): Flow<Long> =
        flow("business_loan", RoomSQLiteQuery.acquire("SELECT MAX(id) FROM business_loan", 0), 8)

    fun getAllHistoryLoan(): Flow<List<HistoryMoneyManager>> =
        flow("history_loan", RoomSQLiteQuery.acquire("SELECT * FROM history_loan ORDER BY time_create DESC", 0), 4)

    fun getAllHistoryInSaving(): Flow<List<HistorySaving>> =
        flow("history_savings", RoomSQLiteQuery.acquire("SELECT * FROM history_savings ORDER BY id DESC", 0), 10)

    /**
     * The task object is the block that withContext runs, so the insert happens on an IO thread
     * and the caller suspends until it returns.
     */
    suspend fun insertBudget(budget: Budget) =
        withContext(Dispatchers.IO, InsertBudgetTask(this, budget))

    suspend fun insertBusinessLoan(businessLoan: BusinessLoan) =
        withContext(Dispatchers.IO, InsertBusinessLoanTask(this, businessLoan))

    suspend fun insertCarLoan(carLoan: CarLoan) =
        withContext(Dispatchers.IO, InsertCarLoanTask(this, carLoan))

    suspend fun insertHistoryMoneyManager(historyMoneyManager: HistoryMoneyManager) =
        withContext(Dispatchers.IO, InsertLoanHistoryTask(this, historyMoneyManager))

    suspend fun insertHistorySaving(historySaving: HistorySaving) =
        withContext(Dispatchers.IO, InsertSavingHistoryTask(this, historySaving))

    suspend fun insertPersonalLoan(personalLoan: PersonalLoan) =
        withContext(Dispatchers.IO, InsertPersonalLoanTask(this, personalLoan))

    suspend fun insertChat(record: ChatMessage) =
        withContext(Dispatchers.IO, InsertChatTask(this, record))

    suspend fun insertTransaction(transaction: Transaction) =
        withContext(Dispatchers.IO, InsertTransactionTask(this, transaction))

    /** Replaces the text of the chat row [id]. */
    suspend fun updateChatMessage(id: Int, text: String?) =
        withContext(Dispatchers.IO, UpdateChatTask(this, id, text))

    suspend fun updateTransaction(transaction: Transaction) =
        withContext(Dispatchers.IO, UpdateTransactionTask(this, transaction))

    /** Deletes every message of one conversation. */
    suspend fun deleteChat(groupId: String?): Int = execute(dao.deleteChatGroupStatement) {
        // A null group binds SQL NULL instead of text.
        if (groupId == null) it.bindNull(1) else it.bindString(1, groupId)
    }

    suspend fun deleteBudget(id: Int): Int = execute(dao.deleteBudgetStatement) {
        it.bindLong(1, id.toLong())
    }

    /** Rewrites the editable fields of budget [id]; returns the number of rows changed. */
    suspend fun updateBudget(
        id: Int,
        category: Int,
        amount: BigDecimal,
        period: Int,
        note: String,
        repeat: Boolean,
        timeTo: Date,
    ): Int = execute(dao.updateBudgetStatement) {
        // Parameters follow the statement's placeholder order: six SET values, then the id last
        // for the row match. repeat is stored as 1 or 0 and timeTo as epoch milliseconds; for
        // example, a repeating budget binds 1 at position 5.
        it.bindLong(1, category.toLong())
        it.bindString(2, Converters.amountToText(amount))
        it.bindLong(3, period.toLong())
        it.bindString(4, note)
        it.bindLong(5, if (repeat) 1L else 0L)
        it.bindLong(6, timeTo.time)
        it.bindLong(7, id.toLong())
    }

    /** Binds and runs one UPDATE/DELETE statement in a transaction on the IO dispatcher. */
    private suspend fun execute(holder: MutationStatement, bind: (SupportSQLiteStatement) -> Unit): Int =
        withContext(Dispatchers.IO) {
            val db = dao.myDatabase
            val statement = holder.acquire()
            // bind runs inside the outer try, so a throwing bind still hands the statement back to
            // holder.
            try {
                bind(statement)
                db.beginTransaction()
                try {
                    val rows = statement.executeUpdateDelete()
                    db.setTransactionSuccessful()
                    rows
                } finally {
                    // Without setTransactionSuccessful, endTransaction rolls the change back, so a
                    // failed executeUpdateDelete changes nothing and its exception reaches the
                    // caller.
                    db.endTransaction()
                }
            } finally {
                holder.release(statement)
            }
        }
}
