/*
 * Streams a chat reply into the last message and its saved row. Each chunk from the view model is
 * appended to pendingText. The first chunk, while the last message's id is still zero, inserts a
 * row and waits for it; later chunks launch updates instead. When the flow ends, the input is
 * cleared, sending is re-enabled, the full text is written once more and the list is refreshed
 * with ChatRunnable.
 */
package expense.tracker.budget.manager.ui.activity

import androidx.lifecycle.lifecycleScope
import expense.tracker.budget.manager.model.MsgJson
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.launch

/** Requests the reply for [contents], saves it as it arrives and resets the input when done. */
internal class ChatActivityStreamReplyClosure(
    private val activity: ChatActivity,
    private val contents: List<MsgJson>
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        activity.viewModel
            .getResponse(contents)
            .flowOn(Dispatchers.Default)
            .map { reply ->
                activity.pendingText += reply
                if (activity.messages.last().id == 0) {
                    // Waited for, so the next chunk sees the id set and updates instead of inserting.
                    activity.lifecycleScope.launch(block = ChatActivityInsertReplyClosure(activity)).join()
                } else {
                    // Not joined, so several updates can be in flight at once; each writes
                    // pendingText as it is when it runs.
                    activity.lifecycleScope.launch(block = ChatActivityUpdateReplyClosure(activity))
                }
                Unit
            }
            .onCompletion {
                activity.binding!!.inputView.text?.clear()
                activity.binding!!.btnSend.isEnabled = true
                // A zero id means no row was saved, so the final write is skipped.
                if (activity.messages.last().id != 0) {
                    activity.lifecycleScope.launch {
                        activity.moneyManagerRepository.updateChatMessage(
                            activity.messages.last().id,
                            activity.pendingText
                        )
                    }
                }
                ChatRunnable(activity, 1).run()
            }
            .collectLatest { }
    }
}
