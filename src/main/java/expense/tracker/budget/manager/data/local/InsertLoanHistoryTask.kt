/*
 * Suspend function object that passes one HistoryMoneyManager record to a DaoCallable and executes
 * it with Room; nothing depends on the scope parameter.
 */
package expense.tracker.budget.manager.data.local

import androidx.room.CoroutinesRoom
import callables.DaoCallable
import expense.tracker.budget.manager.data.local.entities.HistoryMoneyManager
import kotlinx.coroutines.CoroutineScope

internal class InsertLoanHistoryTask(
    private val moneyManagerRepository: MoneyManagerRepository,
    private val historyLoan: HistoryMoneyManager,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val dao = moneyManagerRepository.dao
        // The DAO supplies both the target database and the callable's receiver.
        CoroutinesRoom.execute(dao.myDatabase, true, DaoCallable(5, dao, historyLoan))
    }
}
