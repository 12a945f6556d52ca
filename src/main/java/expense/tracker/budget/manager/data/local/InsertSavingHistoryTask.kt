/*
 * Suspend function object that runs a DaoCallable, built from the DAO and one HistorySaving
 * record, inside a Room transaction.
 */
package expense.tracker.budget.manager.data.local

import androidx.room.CoroutinesRoom
import callables.DaoCallable
import expense.tracker.budget.manager.data.local.entities.HistorySaving
import kotlinx.coroutines.CoroutineScope

internal class InsertSavingHistoryTask(
    private val moneyManagerRepository: MoneyManagerRepository,
    private val historySaving: HistorySaving,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // The DAO is read from the repository on each invocation, not when the task is
        // constructed.
        val dao = moneyManagerRepository.dao
        CoroutinesRoom.execute(dao.myDatabase, true, DaoCallable(10, dao, historySaving))
    }
}
