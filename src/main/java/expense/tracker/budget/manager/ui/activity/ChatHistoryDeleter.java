/*
 * Launches the work of deleting one chat off the main thread. deleteChat starts a coroutine on the
 * IO dispatcher inside the activity's lifecycleScope, so the job is cancelled if that activity's
 * lifecycle is destroyed.
 */
package expense.tracker.budget.manager.ui.activity;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;
import kotlin.jvm.internal.Intrinsics;

import model.ChatMessage;

public final class ChatHistoryDeleter {
    public final ChatHistoryActivity activity;

    public ChatHistoryDeleter(ChatHistoryActivity chatHistoryActivity) {
        this.activity = chatHistoryActivity;
    }

    /**
     * The work is handed to ChatHistoryDeleteClosure, built with this activity and
     * chat.
     */
    public final void deleteChat(ChatMessage chatMessage) {
        Intrinsics.checkNotNullParameter(chatMessage, "chat");
        ChatHistoryActivity chatHistoryActivity = this.activity;
        // launch returns at once, so deleteChat does not wait for the closure to finish.
        BuildersKt.launch(androidx.lifecycle.LifecycleOwnerKt.getLifecycleScope(chatHistoryActivity), Dispatchers.getIO(), CoroutineStart.DEFAULT, new ChatHistoryDeleteClosure(chatHistoryActivity, chatMessage));
    }
}
