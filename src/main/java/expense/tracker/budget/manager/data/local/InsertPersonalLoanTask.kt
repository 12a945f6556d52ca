/*
 * Suspend function object that hands one PersonalLoan to a DaoCallable built on the repository's
 * DAO and runs it via CoroutinesRoom.
 */
package expense.tracker.budget.manager.data.local

import androidx.room.CoroutinesRoom
import callables.DaoCallable
import expense.tracker.budget.manager.data.local.entities.PersonalLoan
import kotlinx.coroutines.CoroutineScope

internal class InsertPersonalLoanTask(
    private val moneyManagerRepository: MoneyManagerRepository,
    private val personalLoan: PersonalLoan,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val dao = moneyManagerRepository.dao
        // Room executes the callable in a transaction and suspends the caller until it completes.
        CoroutinesRoom.execute(dao.myDatabase, true, DaoCallable(3, dao, personalLoan))
    }
}
