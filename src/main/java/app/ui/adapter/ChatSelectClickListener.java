package app.ui.adapter;

import kotlin.jvm.internal.Intrinsics;

import android.app.Activity;
import android.content.Intent;

import calculator.ItemClickListener;
import model.CategoryRecord;
import expense.tracker.budget.manager.ui.activity.ChatHistoryDeleter;

/**
 * One listener class for both chat-history buttons. Action 0 opens the chat and any other value
 * deletes it.
 */
public final class ChatSelectClickListener extends ItemClickListener {
    public final int action;
    public final ChatHistoryAdapter adapter;
    public final CategoryRecord chat;

    public ChatSelectClickListener(ChatHistoryAdapter chatHistoryAdapter, CategoryRecord categoryRecord, int i) {
        this.action = i;
        this.adapter = chatHistoryAdapter;
        this.chat = categoryRecord;
    }

    @Override
    public final void run() {
        int i = this.action;
        CategoryRecord categoryRecord = this.chat;
        ChatHistoryAdapter chatHistoryAdapter = this.adapter;
        switch (i) {
            case 0:
                // activityRef must be a ChatHistoryDeleter or null. While it is null, the click
                // does nothing.
                ChatHistoryDeleter chatHistoryDeleter = (ChatHistoryDeleter) chatHistoryAdapter.activityRef;
                if (chatHistoryDeleter != null) {
                    Intrinsics.checkNotNullParameter(categoryRecord, "chat");
                    Intent intent = new Intent();
                    // The caller receives result code 1 with the chat's group under "ARG_GROUP".
                    // The result is set before finish so it is delivered with the closing
                    // activity.
                    intent.putExtra("ARG_GROUP", categoryRecord.groupId);
                    Activity activity = chatHistoryDeleter.activity;
                    activity.setResult(1, intent);
                    activity.finish();
                    return;
                }
                return;
            default:
                ChatHistoryDeleter deleter = (ChatHistoryDeleter) chatHistoryAdapter.activityRef;
                if (deleter != null) {
                    deleter.deleteChat(categoryRecord);
                    return;
                }
                return;
        }
    }
}
