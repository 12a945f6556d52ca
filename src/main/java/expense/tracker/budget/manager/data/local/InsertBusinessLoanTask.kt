/*
 * Suspend function object that, when invoked, gets the repository's DAO and has Room execute a
 * DaoCallable holding the given BusinessLoan.
 */
package expense.tracker.budget.manager.data.local

import androidx.room.CoroutinesRoom
import callables.DaoCallable
import expense.tracker.budget.manager.data.local.entities.BusinessLoan
import kotlinx.coroutines.CoroutineScope

internal class InsertBusinessLoanTask(
    private val moneyManagerRepository: MoneyManagerRepository,
    private val businessLoan: BusinessLoan,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val dao = moneyManagerRepository.dao
        // Room suspends here until the transactional callable finishes, and invoke discards the
        // value execute returns.
        CoroutinesRoom.execute(dao.myDatabase, true, DaoCallable(7, dao, businessLoan))
    }
}
