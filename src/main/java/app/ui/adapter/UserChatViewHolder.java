/*
 * Holds the single text view of a user chat row, found once under title_text, the same id the bot
 * row uses, so ChatAdapter only sets the message text on bind.
 */
package app.ui.adapter;

import kotlin.jvm.internal.Intrinsics;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import expense.tracker.budget.manager.R;

public final class UserChatViewHolder extends RecyclerView.ViewHolder {
    public final TextView titleText;

    public UserChatViewHolder(View view) {
        super(view);
        View findViewById = view.findViewById(R.id.title_text);
        Intrinsics.checkNotNullExpressionValue(findViewById, "itemView.findViewById(R.id.title_text)");
        this.titleText = (TextView) findViewById;
    }
}
