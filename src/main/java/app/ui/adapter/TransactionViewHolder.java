/*
 * Caches the five views of a transaction row used by MoneyTransactionAdapter: the clickable row
 * layout, category icon, category name, date and amount. Each is found by id once here, so binding
 * only sets values.
 */
package app.ui.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import expense.tracker.budget.manager.R;

import kotlin.jvm.internal.Intrinsics;

public final class TransactionViewHolder extends RecyclerView.ViewHolder {
    public final LinearLayout itemLayout;
    public final ImageView imageView;
    public final TextView nameText;
    public final TextView dateText;
    public final TextView priceText;

    public TransactionViewHolder(View view) {
        super(view);
        // Each lookup throws if the id is missing from the layout, and each cast requires the
        // matching widget type, so layout edits must keep both.
        View findViewById = view.findViewById(R.id.item);
        Intrinsics.checkNotNullExpressionValue(findViewById, "itemView.findViewById(R.id.item)");
        this.itemLayout = (LinearLayout) findViewById;
        View findViewById2 = view.findViewById(R.id.imgItem);
        Intrinsics.checkNotNullExpressionValue(findViewById2, "itemView.findViewById(R.id.imgItem)");
        this.imageView = (ImageView) findViewById2;
        View findViewById3 = view.findViewById(R.id.nameItem);
        Intrinsics.checkNotNullExpressionValue(findViewById3, "itemView.findViewById(R.id.nameItem)");
        this.nameText = (TextView) findViewById3;
        View findViewById4 = view.findViewById(R.id.date);
        Intrinsics.checkNotNullExpressionValue(findViewById4, "itemView.findViewById(R.id.date)");
        this.dateText = (TextView) findViewById4;
        // The adapter recolors the amount view on each bind, green or red.
        View findViewById5 = view.findViewById(R.id.price);
        Intrinsics.checkNotNullExpressionValue(findViewById5, "itemView.findViewById(R.id.price)");
        this.priceText = (TextView) findViewById5;
    }
}
