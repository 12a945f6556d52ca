package expense.tracker.budget.manager.data.local

import androidx.work.q_2
import expense.tracker.budget.manager.data.local.entities.Transaction
import kotlinx.coroutines.CoroutineScope

/**
 * Rewrites every stored field of the transaction row matching transaction.id.
 */
internal class MoneyManagerRepositoryUpdateTransactionClosure2(
    private val moneyManagerRepository: MoneyManagerRepository,
    private val transaction: Transaction,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val dao = moneyManagerRepository.dao
        val id = transaction.id
        val amount = transaction.amount
        val category = transaction.category
        val time = transaction.time
        val note = transaction.note
        val db = dao.db
        // Called before acquiring the statement, matching the chat update closure.
        db.b()
        val updateStatement = dao.updateTransactionStatement
        val statement = updateStatement.a()
        // Amount and time are stored through the type converters
        statement.o(1, q_2.m(amount))
        statement.q(2, category.toLong())
        // The converted time may be null, in which case column 3 is bound to SQL NULL.
        val timeMillis = q_2.g(time)
        if (timeMillis == null) {
            statement.v(3)
        } else {
            statement.q(3, timeMillis)
        }
        // A null note is bound as SQL NULL, not as an empty string.
        if (note == null) {
            statement.v(4)
        } else {
            statement.o(4, note)
        }
        statement.q(5, id.toLong())
        // The statement is always released in the outer finally, and l() always ends the
        // transaction.
        try {
            db.c()
            try {
                statement.C()
                // Runs only after C() succeeds, so an exception skips it and the update is not
                // committed.
                db.o()
            } finally {
                db.l()
            }
        } finally {
            updateStatement.c(statement)
        }
    }
}
