/*
 * Holds the two views of one suggestion row: a clickable container and its text, each found once
 * by id when the holder is created.
 */
package app.ui.adapter;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import kotlin.jvm.internal.Intrinsics;
import expense.tracker.budget.manager.R;

public final class SuggestViewHolder extends RecyclerView.ViewHolder {
    public final LinearLayout selectButton;
    public final TextView suggestText;

    public SuggestViewHolder(View itemView) {
        super(itemView);
        // A missing id fails the null check at creation; btn_select_suggest must be a LinearLayout
        // or the cast throws ClassCastException.
        View findViewById = itemView.findViewById(R.id.btn_select_suggest);
        Intrinsics.checkNotNullExpressionValue(findViewById, "itemView.findViewById(R.id.btn_select_suggest)");
        this.selectButton = (LinearLayout) findViewById;
        View findViewById2 = itemView.findViewById(R.id.tv_suggest);
        Intrinsics.checkNotNullExpressionValue(findViewById2, "itemView.findViewById(R.id.tv_suggest)");
        this.suggestText = (TextView) findViewById2;
    }
}
