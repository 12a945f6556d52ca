package expense.tracker.budget.manager.ui.activity;

import kotlin.jvm.internal.Intrinsics;

import model.CategoryRecord;
import kotlinx.coroutines.l0_2;

/**
 * Lets the chat history list ask ChatHistoryActivity to delete one chat.
 */
public final class ChatHistoryDeleter {
    public final ChatHistoryActivity activity;

    public ChatHistoryDeleter(ChatHistoryActivity chatHistoryActivity) {
        this.activity = chatHistoryActivity;
    }

    /**
     * The work is handed to ChatHistoryActivity$onCreate$2$delete$1, built with this activity and
     * chat.
     */
    public final void deleteChat(CategoryRecord categoryRecord) {
        Intrinsics.checkNotNullParameter(categoryRecord, "chat");
        ChatHistoryActivity chatHistoryActivity = this.activity;
        w8.a_2.V(androidx.lifecycle.LifecycleOwnerKt.getLifecycleScope(chatHistoryActivity), l0_2.b, null, new ChatHistoryDeleteClosure(chatHistoryActivity, categoryRecord), 2);
    }
}
