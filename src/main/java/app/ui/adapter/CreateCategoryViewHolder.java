/*
 * Keeps the four views of a category row used in CategoryAdapter's mode 1: the tappable container,
 * icon, name and tick image. They are found once at construction, so binding only sets their
 * contents.
 */
package app.ui.adapter;

import kotlin.jvm.internal.Intrinsics;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import expense.tracker.budget.manager.R;

public final class CreateCategoryViewHolder extends RecyclerView.ViewHolder {
    public final LinearLayout layoutItem;
    public final ImageView imgItem;
    public final TextView tvName;
    /**
     * Holds the tick image. Binding sets or clears it on every row, because a recycled holder
     * would otherwise keep a tick from its earlier item.
     */
    public final ImageView imgCheck;

    public CreateCategoryViewHolder(View view) {
        super(view);
        // The container is found under id item and the name under nameItem, so the row layout must
        // keep those ids.
        View findViewById = view.findViewById(R.id.item);
        Intrinsics.checkNotNullExpressionValue(findViewById, "itemView.findViewById(R.id.item)");
        this.layoutItem = (LinearLayout) findViewById;
        View findViewById2 = view.findViewById(R.id.imgItem);
        Intrinsics.checkNotNullExpressionValue(findViewById2, "itemView.findViewById(R.id.imgItem)");
        this.imgItem = (ImageView) findViewById2;
        View findViewById3 = view.findViewById(R.id.nameItem);
        Intrinsics.checkNotNullExpressionValue(findViewById3, "itemView.findViewById(R.id.nameItem)");
        this.tvName = (TextView) findViewById3;
        View findViewById4 = view.findViewById(R.id.check);
        Intrinsics.checkNotNullExpressionValue(findViewById4, "itemView.findViewById(R.id.check)");
        this.imgCheck = (ImageView) findViewById4;
    }
}
