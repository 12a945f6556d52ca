package expense.tracker.budget.manager.data.local

import kotlinx.coroutines.CoroutineScope

/**
 * Updates the text of the chat row with the given id; a null text is stored as SQL NULL.
 */
internal class MoneyManagerRepositoryUpdateChatClosure2(
    private val moneyManagerRepository: MoneyManagerRepository,
    private val id: Int,
    private val text: String?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val dao = moneyManagerRepository.dao
        val db = dao.db
        // Called before acquiring the statement, as every update closure here does.
        db.b()
        val updateStatement = dao.updateChatStatement
        val statement = updateStatement.a()
        // Binds the new text and the chat id, then runs the update in a transaction
        if (text == null) {
            statement.v(1)
        } else {
            statement.o(1, text)
        }
        statement.q(2, id.toLong())
        // The outer finally always hands the statement back, even when the update throws.
        try {
            db.c()
            try {
                statement.C()
                // Reached only if execution succeeded, so a failed update is not committed when
                // l() ends it.
                db.o()
            } finally {
                db.l()
            }
        } finally {
            updateStatement.c(statement)
        }
    }
}
