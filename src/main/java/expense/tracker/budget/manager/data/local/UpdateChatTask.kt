package expense.tracker.budget.manager.data.local

import kotlinx.coroutines.CoroutineScope

/**
 * Updates the text of the chat row with the given id; a null text is stored as SQL NULL.
 */
internal class UpdateChatTask(
    private val moneyManagerRepository: MoneyManagerRepository,
    private val id: Int,
    private val text: String?,
) : suspend (CoroutineScope) -> Unit {
    /**
     * Binds parameter 1 to the new text and 2 to the row id, then runs one update in its own
     * transaction.
     */
    override suspend fun invoke(scope: CoroutineScope) {
        val dao = moneyManagerRepository.dao
        val db = dao.myDatabase
        // Called before acquiring the statement, as every update closure here does.
        db.assertNotSuspendingTransaction()
        val updateStatement = dao.updateChatTextStatement
        val statement = updateStatement.acquire()
        // Binds the new text and the chat id, then runs the update in a transaction
        if (text == null) {
            statement.bindNull(1)
        } else {
            statement.bindString(1, text)
        }
        // If no row has this id the update changes nothing and still commits; the affected-row
        // count is ignored.
        statement.bindLong(2, id.toLong())
        // The outer finally always hands the statement back, even when the update throws.
        try {
            db.beginTransaction()
            try {
                statement.executeUpdateDelete()
                // Reached only if execution succeeded, so a failed update is not committed when
                // endTransaction() ends it.
                db.setTransactionSuccessful()
            } finally {
                db.endTransaction()
            }
        } finally {
            updateStatement.release(statement)
        }
    }
}
