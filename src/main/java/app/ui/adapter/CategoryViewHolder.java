/*
 * Holds the four views of one category row, found once by id when the holder is created so binding
 * code can reuse them for every row the holder later shows.
 */
package app.ui.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import kotlin.jvm.internal.Intrinsics;
import expense.tracker.budget.manager.R;

public final class CategoryViewHolder extends RecyclerView.ViewHolder {
    public final ImageView imageView;
    public final TextView nameView;
    public final LinearLayout itemLayout;
    public final LinearLayout backgroundView;

    public CategoryViewHolder(View itemView) {
        super(itemView);
        // Each lookup is followed by a Kotlin null check, so a layout missing item, imgItem,
        // nameItem or bgCate fails here, at creation, with a NullPointerException naming the
        // lookup; item and bgCate must also be LinearLayouts or the cast throws.
        View findViewById = itemView.findViewById(R.id.item);
        Intrinsics.checkNotNullExpressionValue(findViewById, "itemView.findViewById(R.id.item)");
        this.itemLayout = (LinearLayout) findViewById;
        View findViewById2 = itemView.findViewById(R.id.imgItem);
        Intrinsics.checkNotNullExpressionValue(findViewById2, "itemView.findViewById(R.id.imgItem)");
        this.imageView = (ImageView) findViewById2;
        View findViewById3 = itemView.findViewById(R.id.nameItem);
        Intrinsics.checkNotNullExpressionValue(findViewById3, "itemView.findViewById(R.id.nameItem)");
        this.nameView = (TextView) findViewById3;
        View findViewById4 = itemView.findViewById(R.id.bgCate);
        Intrinsics.checkNotNullExpressionValue(findViewById4, "itemView.findViewById(R.id.bgCate)");
        this.backgroundView = (LinearLayout) findViewById4;
    }
}
