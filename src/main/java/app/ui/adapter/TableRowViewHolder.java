/*
 * Caches the five views of one row in the summary table: the day label, the expense, income and
 * balance texts, and the row container whose background TransactionTableAdapter alternates.
 * Lookups happen once per holder, so recycled rows reuse them.
 */
package app.ui.adapter;

import kotlin.jvm.internal.Intrinsics;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import expense.tracker.budget.manager.R;

public final class TableRowViewHolder extends RecyclerView.ViewHolder {
    public final TextView tvDay;
    public final TextView tvExpense;
    public final TextView tvIncome;
    public final TextView tvBalance;
    /**
     * Looked up under id itemViewTable. The adapter sets the row background on this view rather
     * than on itemView.
     */
    public final LinearLayout rowLayout;

    public TableRowViewHolder(View view) {
        super(view);
        // Each lookup throws at once if item_table lacks the id, so renaming an id in the layout
        // requires the same change here.
        View findViewById = view.findViewById(R.id.tvDay);
        Intrinsics.checkNotNullExpressionValue(findViewById, "itemView.findViewById(R.id.tvDay)");
        this.tvDay = (TextView) findViewById;
        View findViewById2 = view.findViewById(R.id.tvExpense);
        Intrinsics.checkNotNullExpressionValue(findViewById2, "itemView.findViewById(R.id.tvExpense)");
        this.tvExpense = (TextView) findViewById2;
        View findViewById3 = view.findViewById(R.id.tvIncome);
        Intrinsics.checkNotNullExpressionValue(findViewById3, "itemView.findViewById(R.id.tvIncome)");
        this.tvIncome = (TextView) findViewById3;
        View findViewById4 = view.findViewById(R.id.tvBalance);
        Intrinsics.checkNotNullExpressionValue(findViewById4, "itemView.findViewById(R.id.tvBalance)");
        this.tvBalance = (TextView) findViewById4;
        View findViewById5 = view.findViewById(R.id.itemViewTable);
        Intrinsics.checkNotNullExpressionValue(findViewById5, "itemView.findViewById(R.id.itemViewTable)");
        this.rowLayout = (LinearLayout) findViewById5;
    }
}
