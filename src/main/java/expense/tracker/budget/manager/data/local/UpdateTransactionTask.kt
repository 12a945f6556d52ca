package expense.tracker.budget.manager.data.local

import app.data.query.Converters
import expense.tracker.budget.manager.data.local.entities.Transaction
import kotlinx.coroutines.CoroutineScope

/**
 * Rewrites every stored field of the transaction row matching transaction.id.
 */
internal class UpdateTransactionTask(
    private val moneyManagerRepository: MoneyManagerRepository,
    private val transaction: Transaction,
) : suspend (CoroutineScope) -> Unit {
    /**
     * Binds five parameters in order: amount, category, time, note, then the id that picks the
     * row.
     */
    override suspend fun invoke(scope: CoroutineScope) {
        val dao = moneyManagerRepository.dao
        val id = transaction.id
        val amount = transaction.amount
        val category = transaction.category
        val time = transaction.time
        val note = transaction.note
        val db = dao.myDatabase
        // Called before acquiring the statement, matching the chat update closure.
        db.assertNotSuspendingTransaction()
        val updateStatement = dao.updateTransactionStatement
        val statement = updateStatement.acquire()
        // Amount and time are stored through the type converters
        statement.bindString(1, Converters.amountToText(amount))
        // The Int category is widened to Long, because SQLite binds integers only as 64-bit
        // values.
        statement.bindLong(2, category.toLong())
        // The converted time may be null, in which case column 3 is bound to SQL NULL.
        val timeMillis = Converters.dateToMillis(time)
        if (timeMillis == null) {
            statement.bindNull(3)
        } else {
            statement.bindLong(3, timeMillis)
        }
        // A null note is bound as SQL NULL, not as an empty string.
        if (note == null) {
            statement.bindNull(4)
        } else {
            statement.bindString(4, note)
        }
        // Parameter 5 selects the row; an id with no row updates nothing, and the affected count
        // is discarded.
        statement.bindLong(5, id.toLong())
        // The statement is always released in the outer finally, and endTransaction() always
        // ends the transaction.
        try {
            db.beginTransaction()
            try {
                statement.executeUpdateDelete()
                // Runs only after executeUpdateDelete() succeeds, so an exception skips it and the update is not
                // committed.
                db.setTransactionSuccessful()
            } finally {
                db.endTransaction()
            }
        } finally {
            updateStatement.release(statement)
        }
    }
}
