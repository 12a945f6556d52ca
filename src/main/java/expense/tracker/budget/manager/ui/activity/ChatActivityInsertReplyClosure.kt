package expense.tracker.budget.manager.ui.activity

import model.ChatMessage
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.first

/** Saves the bot reply and stores its new row id on the last record. */
internal class ChatActivityInsertReplyClosure(
    private val activity: ChatActivity
) : suspend (CoroutineScope) -> Unit {
    /**
     * Runs once per reply, while the last record's id is still 0; the streaming closure waits for
     * it.
     */
    override suspend fun invoke(scope: CoroutineScope) {
        // pendingText already holds every chunk received so far, so the first saved row has the
        // partial reply.
        val record = ChatMessage(activity.pendingText, activity.groupId, 0)
        // Saved under the activity's groupId, so the row belongs to the current conversation.
        activity.moneyManagerRepository.insertChat(record)
        // Reads the newest inserted id so the last in-memory record can be matched to its row.
        val id = activity.moneyManagerRepository.dao.getLastInsertedIdFlow().first()
        // Once the id is set, later chunks take the update path instead of inserting again.
        activity.messages.last().id = id.toInt()
    }
}
