/*
 * Handles the two buttons of a chat history row. Action 0 returns the row's group id to the
 * activity that started this screen and closes it; any other action asks the deleter to remove the
 * chat. Both read the adapter's activityRef when they run, so taps made before it is set do
 * nothing.
 */
package app.ui.adapter;

import kotlin.jvm.internal.Intrinsics;

import android.app.Activity;
import android.content.Intent;

import calculator.DebouncedClickListener;
import model.ChatMessage;
import expense.tracker.budget.manager.ui.activity.ChatHistoryDeleter;

public final class ChatSelectClickListener extends DebouncedClickListener {
    /**
     * Only 0 is tested in the switch, so 0 selects the chat and every other value deletes it.
     */
    public final int action;
    public final ChatHistoryAdapter adapter;
    public final ChatMessage chat;

    public ChatSelectClickListener(ChatHistoryAdapter chatHistoryAdapter, ChatMessage chatMessage, int i) {
        this.action = i;
        this.adapter = chatHistoryAdapter;
        this.chat = chatMessage;
    }

    @Override
    public final void run() {
        int i = this.action;
        ChatMessage chatMessage = this.chat;
        ChatHistoryAdapter chatHistoryAdapter = this.adapter;
        switch (i) {
            case 0:
                ChatHistoryDeleter chatHistoryDeleter = (ChatHistoryDeleter) chatHistoryAdapter.activityRef;
                if (chatHistoryDeleter != null) {
                    Intrinsics.checkNotNullParameter(chatMessage, "chat");
                    Intent intent = new Intent();
                    // The group id travels under the ARG_GROUP key, and setResult must run before
                    // finish for the calling activity to receive it.
                    intent.putExtra("ARG_GROUP", chatMessage.groupId);
                    Activity activity = chatHistoryDeleter.activity;
                    activity.setResult(1, intent);
                    activity.finish();
                    return;
                }
                return;
            default:
                ChatHistoryDeleter deleter = (ChatHistoryDeleter) chatHistoryAdapter.activityRef;
                if (deleter != null) {
                    deleter.deleteChat(chatMessage);
                    return;
                }
                return;
        }
    }
}
