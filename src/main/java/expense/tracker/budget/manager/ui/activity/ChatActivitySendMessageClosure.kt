/*
 * A suspend function object that builds a chat message from the given text and the activity's
 * group id, then stores it through the activity's repository.
 */
package expense.tracker.budget.manager.ui.activity

import model.ChatMessage
import kotlinx.coroutines.CoroutineScope

/** Saves the message the user typed. */
internal class ChatActivitySendMessageClosure(
    private val activity: ChatActivity,
    private val text: String
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // Every message built here passes the fixed value 1 as its third argument.
        val record = ChatMessage(text, activity.groupId, 1)
        activity.moneyManagerRepository.insertChat(record)
    }
}
