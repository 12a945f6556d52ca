package expense.tracker.budget.manager.ui.activity

import kotlinx.coroutines.flow.first
import model.ChatMessage

/**
 * Deletes the chat group, reloads the chat list and refreshes the screen.
 */
suspend fun deleteChatAndReload(activity: ChatHistoryActivity, chat: ChatMessage) {
        // The delete finishes before the reload, so the new snapshot no longer holds this group.
        activity.moneyManagerRepository.deleteChat(chat.groupId);
        activity.chats = ArrayList(activity.moneyManagerRepository.observeChatGroups().first());
        activity.runOnUiThread(ChatHistoryRefreshTask(activity, 0))
    }
