/*
 * A Runnable that copies ChatHistoryActivity's chats list into its chatHistoryAdapter, redraws it,
 * and switches between the viewEmpty placeholder and the rvHistory list. It reads
 * chatHistoryAdapter, chats and binding from the activity only when run() executes, so the result
 * reflects the list at that moment, not when the task was built. The type given to the constructor
 * picks a switch branch, yet case 0 and the default branch carry out identical steps. It changes
 * views and calls notifyDataSetChanged, so it has to run on the main thread.
 */
package expense.tracker.budget.manager.ui.activity;

import kotlin.jvm.internal.Intrinsics;

import android.view.View;

import app.ui.adapter.ChatHistoryAdapter;
import app.ui.binding.RelativeListBinding;

import java.util.ArrayList;

public final class ChatHistoryRefreshTask implements Runnable {
    /**
     * Chooses the branch in run(); 0 and every other value give the same result.
     */
    public final int type;
    public final ChatHistoryActivity activity;

    public ChatHistoryRefreshTask(ChatHistoryActivity chatHistoryActivity, int i) {
        this.type = i;
        this.activity = chatHistoryActivity;
    }

    @Override // java.lang.Runnable
    public final void run() {
        // Shared by every branch and starts as null. When binding is null, the rvHistory lookup is
        // skipped and so is the setVisibility call that follows it.
        View view = null;
        switch (this.type) {
            case 0:
                ChatHistoryActivity chatHistoryActivity = this.activity;
                ChatHistoryAdapter chatHistoryAdapter = chatHistoryActivity.chatHistoryAdapter;
                // The adapter must be assigned before this runs. Otherwise throwUninitializedPropertyAccessException is called and
                // throw null raises a NullPointerException.
                if (chatHistoryAdapter == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("chatHistoryAdapter");
                    throw null;
                }
                // The adapter receives the activity's own ArrayList reference, not a copy, so it
                // sees later changes to chats directly. notifyDataSetChanged is still needed for
                // the RecyclerView to rebind its rows.
                ArrayList chats = chatHistoryActivity.chats;
                Intrinsics.checkNotNullParameter(chats, "listChat");
                chatHistoryAdapter.listChat = chats;
                chatHistoryAdapter.notifyDataSetChanged();
                // An empty list shows the footer and hides the list (GONE),
                // and a non-empty list does the reverse. A null binding skips these changes, but
                // the adapter is still updated.
                if (chatHistoryActivity.chats.isEmpty()) {
                    // Example: with three chats the else branch hides viewEmpty and shows
                    // rvHistory; once the last chat is gone and the task runs again, this branch
                    // reverses both.
                    RelativeListBinding relativeListBinding = (RelativeListBinding) chatHistoryActivity.binding;
                    View view2 = relativeListBinding != null ? relativeListBinding.viewEmpty : null;
                    if (view2 != null) {
                        view2.setVisibility(View.VISIBLE);
                    }
                    RelativeListBinding relativeListBinding2 = (RelativeListBinding) chatHistoryActivity.binding;
                    if (relativeListBinding2 != null) {
                        view = relativeListBinding2.rvHistory;
                    }
                    if (view != null) {
                        view.setVisibility(View.GONE);
                    }
                    // break ends the switch here, so case 0 never falls through into default.
                    break;
                } else {
                    RelativeListBinding relativeListBinding3 = (RelativeListBinding) chatHistoryActivity.binding;
                    View view3 = relativeListBinding3 != null ? relativeListBinding3.viewEmpty : null;
                    if (view3 != null) {
                        view3.setVisibility(View.GONE);
                    }
                    RelativeListBinding relativeListBinding4 = (RelativeListBinding) chatHistoryActivity.binding;
                    if (relativeListBinding4 != null) {
                        view = relativeListBinding4.rvHistory;
                    }
                    if (view != null) {
                        view.setVisibility(View.VISIBLE);
                    }
                    break;
                }
            default:
                // Reached for any type other than 0. It runs the same uninitialized-adapter guard,
                // adapter update and visibility toggle as case 0.
                ChatHistoryActivity chatHistoryActivity2 = this.activity;
                ChatHistoryAdapter chatHistoryAdapter2 = chatHistoryActivity2.chatHistoryAdapter;
                if (chatHistoryAdapter2 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("chatHistoryAdapter");
                    throw null;
                }
                ArrayList chats2 = chatHistoryActivity2.chats;
                Intrinsics.checkNotNullParameter(chats2, "listChat");
                chatHistoryAdapter2.listChat = chats2;
                chatHistoryAdapter2.notifyDataSetChanged();
                if (chatHistoryActivity2.chats.isEmpty()) {
                    RelativeListBinding relativeListBinding5 = (RelativeListBinding) chatHistoryActivity2.binding;
                    View view4 = relativeListBinding5 != null ? relativeListBinding5.viewEmpty : null;
                    if (view4 != null) {
                        view4.setVisibility(View.VISIBLE);
                    }
                    RelativeListBinding relativeListBinding6 = (RelativeListBinding) chatHistoryActivity2.binding;
                    if (relativeListBinding6 != null) {
                        view = relativeListBinding6.rvHistory;
                    }
                    if (view != null) {
                        view.setVisibility(View.GONE);
                    }
                    break;
                } else {
                    RelativeListBinding relativeListBinding7 = (RelativeListBinding) chatHistoryActivity2.binding;
                    View view5 = relativeListBinding7 != null ? relativeListBinding7.viewEmpty : null;
                    if (view5 != null) {
                        view5.setVisibility(View.GONE);
                    }
                    RelativeListBinding relativeListBinding8 = (RelativeListBinding) chatHistoryActivity2.binding;
                    if (relativeListBinding8 != null) {
                        view = relativeListBinding8.rvHistory;
                    }
                    if (view != null) {
                        view.setVisibility(View.VISIBLE);
                    }
                    break;
                }
        }
    }
}
