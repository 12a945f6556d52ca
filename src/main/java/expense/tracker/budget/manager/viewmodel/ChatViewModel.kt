package expense.tracker.budget.manager.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import expense.tracker.budget.manager.model.MsgJson
import expense.tracker.budget.manager.ui.activity.ChatActivity
import expense.tracker.budget.manager.ui.activity.ChatActivitySendMessageClosure
import expense.tracker.budget.manager.ui.activity.ChatActivityInsertReplyClosure
import expense.tracker.budget.manager.ui.activity.ChatActivityUpdateReplyClosure
import expense.tracker.budget.manager.ui.activity.ChatMessageCollector
import expense.tracker.budget.manager.ui.activity.ChatRunnable
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.callbackFlow
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.transform

/**
 * The chat screen's model: saves the user's message, asks the chat service for a reply and
 * streams that reply into a bot bubble that is saved as it grows.
 */
class ChatViewModel : ViewModel() {

    /** The reply fragments for [questions], as the chat service streams them. */
    fun getResponse(questions: List<MsgJson>): Flow<String> = callbackFlow {
        streamChatReplies(questions)
    }

    /** Saves the message the user typed in the activity's conversation. */
    suspend fun sendMessage(activity: ChatActivity, text: String) {
        ChatActivitySendMessageClosure(activity, text).invoke(viewModelScope)
    }

    /**
     * Streams the reply to [contents]: each fragment grows the bot bubble, the first one saves it
     * and later ones update the saved text. The error marker opens the error dialog and is not
     * saved. At the end the input and buttons are reset and the list is redrawn.
     */
    suspend fun processChat(activity: ChatActivity, contents: List<MsgJson>) {
        // flowOn moves only the upstream service stream to IO. The transform, onCompletion and
        // collect steps run in the caller's context, where the views are touched.
        getResponse(contents)
            .flowOn(Dispatchers.IO)
            .transform<String, String> { reply ->
                ChatMessageCollector(FlowCollectorUnit, activity).emit(reply)
                emit(reply)
            }
            .onCompletion {
                // onCompletion runs on normal end, on error and on cancellation, so the input and
                // buttons are restored in every case.
                activity.binding!!.inputView.text?.clear()
                activity.binding!!.btnSend.isEnabled = true
                activity.binding!!.btnHistory.isEnabled = true
                // Final write of the whole reply, once the last fragment is in.
                if (activity.messages.isNotEmpty() && activity.messages.last().type == 0 &&
                    activity.messages.last().id != 0
                ) {
                    ChatActivityUpdateReplyClosure(activity).invoke(viewModelScope)
                }
                ChatRunnable(activity, 1).run()
            }
            .collect { reply ->
                if (reply.isEmpty() || reply == ERROR_MARKER || activity.messages.isEmpty() ||
                    activity.messages.last().type != 0
                ) return@collect
                // Sequential, so only the first fragment inserts; it leaves the row id on the
                // last record, and later fragments update that row.
                if (activity.messages.last().id == 0) {
                    ChatActivityInsertReplyClosure(activity).invoke(viewModelScope)
                } else {
                    ChatActivityUpdateReplyClosure(activity).invoke(viewModelScope)
                }
            }
    }

    private object FlowCollectorUnit : kotlinx.coroutines.flow.FlowCollector<Unit> {
        override suspend fun emit(value: Unit) {}
    }

    companion object {
        /**
         * Each fragment is compared with this marker using ==, so only an exact match counts as
         * the error.
         */
        const val ERROR_MARKER = "error...error..error..error"
    }
}
