/*
 * Suspend function object that runs a DaoCallable over one Budget through Room; the scope argument
 * is never read.
 */
package expense.tracker.budget.manager.data.local

import androidx.room.CoroutinesRoom
import callables.DaoCallable
import expense.tracker.budget.manager.data.local.entities.Budget
import kotlinx.coroutines.CoroutineScope

internal class InsertBudgetTask(
    private val moneyManagerRepository: MoneyManagerRepository,
    private val budget: Budget,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val dao = moneyManagerRepository.dao
        // The true flag asks Room to run the callable inside a database transaction.
        CoroutinesRoom.execute(dao.myDatabase, true, DaoCallable(9, dao, budget))
    }
}
