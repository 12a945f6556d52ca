/*
 * Lists quick help categories as icon and name rows and highlights at most one of them, the row at
 * selectedPosition. Clicking a row goes through QuickHelpCategoryClickListener, which updates the
 * owning dialog and then moves the highlight and redraws this list.
 */
package app.ui.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.dialog.ListenerHolder;
import expense.tracker.budget.manager.R;
import expense.tracker.budget.manager.model.QuickHelpCategory;
import kotlin.jvm.internal.Intrinsics;
import views.LayoutInflaterHelper;

import java.util.ArrayList;

public final class QuickHelpAdapter extends RecyclerView.Adapter {
    public final Context context;
    public final ArrayList categories;
    /**
     * Link back to the owning dialog; while it is null, row clicks do nothing.
     */
    public ListenerHolder listener;
    public int selectedPosition;

    public QuickHelpAdapter(Context context, ArrayList listCategory) {
        this.context = context;
        this.categories = listCategory;
        // -1 matches no position, so no row is highlighted until the first click.
        this.selectedPosition = -1;
    }

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public final int getItemCount() {
        return this.categories.size();
    }

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        QuickHelpCategoryViewHolder quickHelpCategoryViewHolder = (QuickHelpCategoryViewHolder) viewHolder;
        Intrinsics.checkNotNullParameter(quickHelpCategoryViewHolder, "holder");
        Object obj = this.categories.get(position);
        Intrinsics.checkNotNullExpressionValue(obj, "listCategory[position]");
        QuickHelpCategory quickHelpCategory = (QuickHelpCategory) obj;
        int iconRes = quickHelpCategory.getIconRes();
        ImageView imageView = quickHelpCategoryViewHolder.imageView;
        imageView.setImageResource(iconRes);
        String string = this.context.getResources().getString(quickHelpCategory.getName());
        TextView textView = quickHelpCategoryViewHolder.nameText;
        textView.setText(string);
        // Every row gets one of the two backgrounds on each bind, so a recycled row never keeps a
        // stale highlight. Example: with selectedPosition 3, only row 3 gets the active
        // background.
        int selected = this.selectedPosition;
        LinearLayout linearLayout = quickHelpCategoryViewHolder.selectLayout;
        if (position == selected) {
            linearLayout.setBackgroundResource(R.drawable.background_item_quick_help_active);
        } else {
            linearLayout.setBackgroundResource(R.drawable.background_item_quick_help);
        }
        // The click listener captures this row's category and position at bind time.
        linearLayout.setOnClickListener(new QuickHelpCategoryClickListener(this, quickHelpCategory, position));
    }

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        Intrinsics.checkNotNullParameter(viewGroup, "parent");
        // Inflated without attaching to the parent, since RecyclerView adds the row itself.
        View inflate = LayoutInflaterHelper.inflate(viewGroup, R.layout.item_quick_help_category, viewGroup, false, "from(parent.context).inf\u2026_category, parent, false)");
        return new QuickHelpCategoryViewHolder(inflate);
    }
}
