package expense.tracker.budget.manager.ui.activity

import kotlinx.coroutines.CoroutineScope

/** Writes the current reply text into the last saved record. */
internal class ChatActivityUpdateReplyClosure(
    private val activity: ChatActivity
) : suspend (CoroutineScope) -> Unit {
    /**
     * Reads the last record's id when it runs, so the insert must have set it first.
     */
    override suspend fun invoke(scope: CoroutineScope) {
        // Overwrites the whole stored text with the accumulated reply rather than appending, so
        // repeated updates stay consistent.
        activity.moneyManagerRepository.updateChatMessage(activity.messages.last().id, activity.pendingText)
    }
}
