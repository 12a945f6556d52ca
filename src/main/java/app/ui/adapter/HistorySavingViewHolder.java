/*
 * Holds the views of one saving-history row, found once by id at creation; BudgetAdapter fills the
 * deposit, rate and period texts and puts the row click on itemLayout.
 */
package app.ui.adapter;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import kotlin.jvm.internal.Intrinsics;
import expense.tracker.budget.manager.R;

public final class HistorySavingViewHolder extends RecyclerView.ViewHolder {
    public final TextView initialDepositView;
    public final TextView interestRateView;
    public final LinearLayout itemLayout;
    public final TextView periodView;

    public HistorySavingViewHolder(View itemView) {
        super(itemView);
        // A missing id fails the null check here with a NullPointerException naming the lookup;
        // itemHistorySaving must be a LinearLayout or the cast throws.
        View findViewById = itemView.findViewById(R.id.itemHistorySaving);
        Intrinsics.checkNotNullExpressionValue(findViewById, "itemView.findViewById(R.id.itemHistorySaving)");
        this.itemLayout = (LinearLayout) findViewById;
        View findViewById2 = itemView.findViewById(R.id.valueInitialDeposit);
        Intrinsics.checkNotNullExpressionValue(findViewById2, "itemView.findViewById(R.id.valueInitialDeposit)");
        this.initialDepositView = (TextView) findViewById2;
        View findViewById3 = itemView.findViewById(R.id.valueInterestRate);
        Intrinsics.checkNotNullExpressionValue(findViewById3, "itemView.findViewById(R.id.valueInterestRate)");
        this.interestRateView = (TextView) findViewById3;
        // periodView receives the period with its unit word, such as a count followed by months or
        // years.
        View findViewById4 = itemView.findViewById(R.id.valueSavingPeriod);
        Intrinsics.checkNotNullExpressionValue(findViewById4, "itemView.findViewById(R.id.valueSavingPeriod)");
        this.periodView = (TextView) findViewById4;
    }
}
