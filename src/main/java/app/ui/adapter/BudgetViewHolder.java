/*
 * Caches six views of a budget row: the row layout, an icon, a name, two text fields and a
 * progress bar. Each is found by id once in the constructor, so binding code reads fields instead
 * of searching the view tree on every bind.
 */
package app.ui.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import expense.tracker.budget.manager.R;

import kotlin.jvm.internal.Intrinsics;

public final class BudgetViewHolder extends RecyclerView.ViewHolder {
    public final LinearLayout itemLayout;
    public final ImageView imageView;
    public final TextView nameText;
    public final TextView leftText;
    public final TextView moneyText;
    public final ProgressBar progressBar;

    public BudgetViewHolder(View view) {
        super(view);
        // Every lookup is checked for null and then cast. The inflated layout must contain each
        // id, and each view must have the declared widget type, or construction throws.
        View findViewById = view.findViewById(R.id.item);
        Intrinsics.checkNotNullExpressionValue(findViewById, "itemView.findViewById(R.id.item)");
        this.itemLayout = (LinearLayout) findViewById;
        View findViewById2 = view.findViewById(R.id.imgItem);
        Intrinsics.checkNotNullExpressionValue(findViewById2, "itemView.findViewById(R.id.imgItem)");
        this.imageView = (ImageView) findViewById2;
        View findViewById3 = view.findViewById(R.id.nameItem);
        Intrinsics.checkNotNullExpressionValue(findViewById3, "itemView.findViewById(R.id.nameItem)");
        this.nameText = (TextView) findViewById3;
        View findViewById4 = view.findViewById(R.id.left);
        Intrinsics.checkNotNullExpressionValue(findViewById4, "itemView.findViewById(R.id.left)");
        this.leftText = (TextView) findViewById4;
        View findViewById5 = view.findViewById(R.id.money);
        Intrinsics.checkNotNullExpressionValue(findViewById5, "itemView.findViewById(R.id.money)");
        this.moneyText = (TextView) findViewById5;
        View findViewById6 = view.findViewById(R.id.progress);
        Intrinsics.checkNotNullExpressionValue(findViewById6, "itemView.findViewById(R.id.progress)");
        this.progressBar = (ProgressBar) findViewById6;
    }
}
