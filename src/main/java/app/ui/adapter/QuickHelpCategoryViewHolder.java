/*
 * Caches a quick help category row's clickable layout, name text and icon. They are looked up by
 * id once in the constructor, so QuickHelpAdapter's bind only sets their content and background.
 */
package app.ui.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import expense.tracker.budget.manager.R;

import kotlin.jvm.internal.Intrinsics;

public final class QuickHelpCategoryViewHolder extends RecyclerView.ViewHolder {
    public final LinearLayout selectLayout;
    public final TextView nameText;
    public final ImageView imageView;

    public QuickHelpCategoryViewHolder(View view) {
        super(view);
        // selectLayout receives both the highlight background and the click listener, so it must
        // be the row's clickable container.
        View findViewById = view.findViewById(R.id.btn_select_category);
        Intrinsics.checkNotNullExpressionValue(findViewById, "itemView.findViewById(R.id.btn_select_category)");
        this.selectLayout = (LinearLayout) findViewById;
        View findViewById2 = view.findViewById(R.id.tv_name);
        Intrinsics.checkNotNullExpressionValue(findViewById2, "itemView.findViewById(R.id.tv_name)");
        this.nameText = (TextView) findViewById2;
        View findViewById3 = view.findViewById(R.id.img_category);
        Intrinsics.checkNotNullExpressionValue(findViewById3, "itemView.findViewById(R.id.img_category)");
        this.imageView = (ImageView) findViewById3;
    }
}
