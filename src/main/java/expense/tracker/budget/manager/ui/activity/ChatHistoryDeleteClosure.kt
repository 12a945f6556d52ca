package expense.tracker.budget.manager.ui.activity

import kotlinx.coroutines.CoroutineScope
import model.ChatMessage

/** Deletes one conversation from the history screen and reloads the list (see ChatHistoryDeleter). */
class ChatHistoryDeleteClosure(
    private val activity: ChatHistoryActivity,
    private val chat: ChatMessage
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // Deletion and reload both happen in deleteChatAndReload, inside this coroutine.
        deleteChatAndReload(activity, chat)
    }
}
