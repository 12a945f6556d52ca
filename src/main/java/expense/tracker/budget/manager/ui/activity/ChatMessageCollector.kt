/*
 * Collects streamed reply text for ChatActivity and builds it into one chat message. A fixed
 * sentinel string opens an error dialog, empty chunks are ignored, and other chunks grow
 * pendingText and the last message. Every emission, of any kind, forwards Unit downstream.
 */
package expense.tracker.budget.manager.ui.activity

import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.launch
import androidx.lifecycle.lifecycleScope
import model.ChatMessage

class ChatMessageCollector(val downstream: FlowCollector<Unit>, val activity: ChatActivity) : FlowCollector<String> {
    override suspend fun emit(value: String) {
        if (value == "error...error..error..error") {
            ErrorDialogFragment().show(activity.supportFragmentManager, "ErrorDialog")
        } else if (value.isNotEmpty()) {
            // A new ChatMessage (type 0, current groupId) is added only while pendingText is
            // empty. For example, chunks "Hel" then "lo" give one message whose text becomes "Hel"
            // and then "Hello".
            if (activity.pendingText.length == 0) {
                activity.pendingText += value
                activity.messages.add(
                    ChatMessage(activity.pendingText, activity.groupId, 0)
                )
                activity.messages.last().text = activity.pendingText
                activity.lifecycleScope.launch {
                    activity.mAdapter.setChats(activity.messages)
                }
                activity.mAdapter.setChats(activity.messages)
            } else {
                activity.pendingText += value
                activity.messages.last().text = activity.pendingText
                if (activity.messages.last().type != 0) {
                    activity.lifecycleScope.launch {
                        activity.mAdapter.setChats(activity.messages)
                    }
                }
                activity.mAdapter.setChats(activity.messages)
            }
        }
        downstream.emit(Unit)
    }
}
