package expense.tracker.budget.manager.data.local

import androidx.room.CoroutinesRoom
import callables.DaoCallable
import kotlinx.coroutines.CoroutineScope
import model.ChatMessage

/**
 * Suspend closure that inserts the given ChatMessage through the repository's DAO; the scope
 * argument is never read.
 */
internal class InsertChatTask(
    private val moneyManagerRepository: MoneyManagerRepository,
    private val chatModel: ChatMessage,
) : suspend (CoroutineScope) -> Unit {
    /**
     * Passes selector 4 to DaoCallable, so changing that number picks a different DAO operation.
     */
    override suspend fun invoke(scope: CoroutineScope) {
        // The true flag wraps the insert in a Room transaction; the repository's withContext has
        // already moved this call onto the IO dispatcher.
        val dao = moneyManagerRepository.dao
        // Room runs the DAO's insert callable on its database
        CoroutinesRoom.execute(dao.myDatabase, true, DaoCallable(4, dao, chatModel))
    }
}
