/*
 * Holds the two views of a bar chart legend row, a colored dot and a title text, found by id once
 * in the constructor so ChartAdapter only sets their color and text on each bind; a missing id
 * throws here.
 */
package app.ui.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import expense.tracker.budget.manager.R;

import kotlin.jvm.internal.Intrinsics;

public final class BarChartViewHolder extends RecyclerView.ViewHolder {
    public final CardView dotCard;
    public final TextView titleText;

    public BarChartViewHolder(View view) {
        super(view);
        View findViewById = view.findViewById(R.id.dot);
        Intrinsics.checkNotNullExpressionValue(findViewById, "itemView.findViewById(R.id.dot)");
        this.dotCard = (CardView) findViewById;
        View findViewById2 = view.findViewById(R.id.tv_title);
        Intrinsics.checkNotNullExpressionValue(findViewById2, "itemView.findViewById(R.id.tv_title)");
        this.titleText = (TextView) findViewById2;
    }
}
