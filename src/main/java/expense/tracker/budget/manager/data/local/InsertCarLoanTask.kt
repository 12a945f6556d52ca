/*
 * Suspend function object carrying one CarLoan; invoking it ignores the scope and runs a
 * DaoCallable with it on the DAO's database.
 */
package expense.tracker.budget.manager.data.local

import androidx.room.CoroutinesRoom
import callables.DaoCallable
import expense.tracker.budget.manager.data.local.entities.CarLoan
import kotlinx.coroutines.CoroutineScope

internal class InsertCarLoanTask(
    private val moneyManagerRepository: MoneyManagerRepository,
    private val carLoan: CarLoan,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val dao = moneyManagerRepository.dao
        // The true argument makes Room run the callable within a transaction.
        CoroutinesRoom.execute(dao.myDatabase, true, DaoCallable(6, dao, carLoan))
    }
}
