/*
 * Deletes one row through the DAO's shared delete statement. The statement is acquired, id is
 * bound as its first parameter, it runs inside a transaction and is then released.
 */
package dbtasks

import app.data.query.TransactionDao
import java.util.concurrent.Callable

/** Deletes the money_transaction row with [id] (kind 1 = delete by id), inside a transaction. */
class DeleteTransactionCallable(
    private val id: Int,
    private val kind: Int,
    private val dao: TransactionDao,
) : Callable<Unit> {
    override fun call() {
        val db = dao.myDatabase
        val statementHolder = dao.deleteTransactionStatement
        val statement = statementHolder.acquire()
        statement.bindLong(1, id.toLong())
        try {
            db.beginTransaction()
            try {
                statement.executeUpdateDelete()
                db.setTransactionSuccessful()
            } finally {
                // Without setTransactionSuccessful this rolls back, so a failing delete leaves the
                // table unchanged.
                db.endTransaction()
            }
        } finally {
            statementHolder.release(statement)
        }
    }
}
