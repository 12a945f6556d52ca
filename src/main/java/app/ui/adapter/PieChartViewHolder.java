/*
 * Caches the three views of a pie chart legend row: a colored dot, a category title and an amount.
 * They are found by id once, when ChartAdapter creates the row, so its bind code only sets their
 * values.
 */
package app.ui.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import expense.tracker.budget.manager.R;

import kotlin.jvm.internal.Intrinsics;

public final class PieChartViewHolder extends RecyclerView.ViewHolder {
    public final CardView dotCard;
    public final TextView amountText;
    public final TextView titleText;

    public PieChartViewHolder(View view) {
        super(view);
        View findViewById = view.findViewById(R.id.dot);
        Intrinsics.checkNotNullExpressionValue(findViewById, "itemView.findViewById(R.id.dot)");
        this.dotCard = (CardView) findViewById;
        View findViewById2 = view.findViewById(R.id.tv_title);
        Intrinsics.checkNotNullExpressionValue(findViewById2, "itemView.findViewById(R.id.tv_title)");
        this.titleText = (TextView) findViewById2;
        // Only this holder looks up the amount view, so the bar chart row layout need not contain
        // tv_amount.
        View findViewById3 = view.findViewById(R.id.tv_amount);
        Intrinsics.checkNotNullExpressionValue(findViewById3, "itemView.findViewById(R.id.tv_amount)");
        this.amountText = (TextView) findViewById3;
    }
}
