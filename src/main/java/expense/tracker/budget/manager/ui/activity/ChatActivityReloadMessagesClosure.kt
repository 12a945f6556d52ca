package expense.tracker.budget.manager.ui.activity

import kotlinx.coroutines.CoroutineScope

/** Back from the chat history: reloads the activity's current group and shows its messages. */
class ChatActivityReloadMessagesClosure(
    private val activity: ChatActivity
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // Loads first, so the UI runnable sees the reloaded list.
        activity.loadMessages(0)
        // runOnUiThread runs it at once on the main thread, otherwise posts it there.
        activity.runOnUiThread(ChatRunnable(activity, 1))
    }
}
