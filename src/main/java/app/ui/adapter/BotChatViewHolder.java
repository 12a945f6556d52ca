/*
 * Caches the two views of a bot chat row, its message text and its report button, so ChatAdapter
 * can fill them on each bind without searching the view tree again.
 */
package app.ui.adapter;

import kotlin.jvm.internal.Intrinsics;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import expense.tracker.budget.manager.R;

public final class BotChatViewHolder extends RecyclerView.ViewHolder {
    public final TextView titleText;
    public final LinearLayout btnReport;

    public BotChatViewHolder(View view) {
        super(view);
        View findViewById = view.findViewById(R.id.title_text);
        // The check throws at construction if the inflated layout has no title_text view, so a
        // wrong layout fails here rather than at bind time.
        Intrinsics.checkNotNullExpressionValue(findViewById, "itemView.findViewById(R.id.title_text)");
        this.titleText = (TextView) findViewById;
        View findViewById2 = view.findViewById(R.id.btnReport);
        Intrinsics.checkNotNullExpressionValue(findViewById2, "itemView.findViewById(R.id.btnReport)");
        this.btnReport = (LinearLayout) findViewById2;
    }
}
