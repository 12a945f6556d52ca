/*
 * Suspend function object that runs a DaoCallable over one Transaction entity through
 * CoroutinesRoom; the passed scope plays no part.
 */
package expense.tracker.budget.manager.data.local

import androidx.room.CoroutinesRoom
import callables.DaoCallable
import expense.tracker.budget.manager.data.local.entities.Transaction
import kotlinx.coroutines.CoroutineScope

internal class InsertTransactionTask(
    private val moneyManagerRepository: MoneyManagerRepository,
    private val transaction: Transaction,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val dao = moneyManagerRepository.dao
        // The database comes from the DAO itself, so no other handle is needed; true requests a
        // transaction.
        CoroutinesRoom.execute(dao.myDatabase, true, DaoCallable(8, dao, transaction))
    }
}
