/*
 * Looks up the four views of a chat history row once, when the holder is created: the tappable
 * row, the time and question texts, and the delete icon. ChatHistoryAdapter fills and wires these
 * on each bind.
 */
package app.ui.adapter;

import kotlin.jvm.internal.Intrinsics;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import expense.tracker.budget.manager.R;

public final class ChatHistoryViewHolder extends RecyclerView.ViewHolder {
    public final LinearLayout btnSelectChat;
    public final TextView tvTime;
    public final TextView tvQuestion;
    public final ImageView btnDelete;

    public ChatHistoryViewHolder(View view) {
        super(view);
        View findViewById = view.findViewById(R.id.btnSelectChat);
        // Each check throws if item_chat_history lacks the id, and each cast fails if the view
        // found is of another class, so layout changes must keep these ids and view types.
        Intrinsics.checkNotNullExpressionValue(findViewById, "itemView.findViewById(R.id.btnSelectChat)");
        this.btnSelectChat = (LinearLayout) findViewById;
        View findViewById2 = view.findViewById(R.id.tvTime);
        Intrinsics.checkNotNullExpressionValue(findViewById2, "itemView.findViewById(R.id.tvTime)");
        this.tvTime = (TextView) findViewById2;
        View findViewById3 = view.findViewById(R.id.tvQuestion);
        Intrinsics.checkNotNullExpressionValue(findViewById3, "itemView.findViewById(R.id.tvQuestion)");
        this.tvQuestion = (TextView) findViewById3;
        View findViewById4 = view.findViewById(R.id.btnDelete);
        Intrinsics.checkNotNullExpressionValue(findViewById4, "itemView.findViewById(R.id.btnDelete)");
        this.btnDelete = (ImageView) findViewById4;
    }
}
