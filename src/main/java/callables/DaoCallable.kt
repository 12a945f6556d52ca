package callables

import app.data.query.TransactionDao
import java.util.concurrent.Callable

/**
 * Inserts one entity with the DAO's insert adapter picked by [selector] (adapter kind + 3:
 * 3 personal loan, 4 chat, 5 loan history, 6 car loan, 7 business loan, 8 transaction, 9 budget,
 * 10 saving history), inside a transaction.
 */
class DaoCallable(
    private val selector: Int,
    private val dao: TransactionDao,
    private val entity: Any,
) : Callable<Unit> {
    override fun call() {
        // Any selector outside 3..9 falls back to saving history instead of failing.
        val adapter = when (selector) {
            3 -> dao.insertPersonalLoanAdapter
            4 -> dao.insertChatAdapter
            5 -> dao.insertHistoryLoanAdapter
            6 -> dao.insertCarLoanAdapter
            7 -> dao.insertBusinessLoanAdapter
            8 -> dao.insertTransactionAdapter
            9 -> dao.insertBudgetAdapter
            else -> dao.insertHistorySavingAdapter
        }
        val db = dao.myDatabase
        // endTransaction commits only if setTransactionSuccessful was reached, so an insert that
        // throws is rolled back.
        db.beginTransaction()
        try {
            adapter.insert(entity)
            db.setTransactionSuccessful()
        } finally {
            db.endTransaction()
        }
    }
}
