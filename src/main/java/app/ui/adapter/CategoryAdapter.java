/*
 * Shows one of three kinds of rows, chosen once by viewMode and kept for the adapter's life: mode
 * 0 shows category tiles with a highlighted background for the chosen one, mode 1 shows category
 * rows with a tick for the chosen one, and mode 2 shows suggestion rows with a select button.
 * getItemCount, onCreateViewHolder and onBindViewHolder all switch on the same viewMode, so each
 * mode's holder type, layout and list contents must match. Modes 0 and 1 read TransactionItem
 * entries from items and match them to selectedItem by id, while mode 2 reads two parallel lists
 * of numbers by the same position.
 */
package app.ui.adapter;

import kotlin.jvm.internal.Intrinsics;

import android.content.Context;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import expense.tracker.budget.manager.R;
import expense.tracker.budget.manager.model.TransactionItem;
import views.LayoutInflaterHelper;

import java.util.ArrayList;

public final class CategoryAdapter extends RecyclerView.Adapter {
    /**
     * Fixed at construction. The first constructor keeps its last argument, where 0 and 1 pick the
     * category branches and any other value, like the list constructor's 2, falls to the
     * suggestion branches.
     */
    public final int viewMode;
    public final Context context;
    /**
     * Holds TransactionItem entries in modes 0 and 1; in mode 2 it holds numbers used as string
     * resource ids for the row text.
     */
    public ArrayList items;
    /**
     * Set only by the second constructor, as a list of numbers in the same order as items, each
     * handed to its row's select button.
     */
    public Object suggestList;
    /**
     * The chosen category, matched by id during binding; the second constructor leaves it null.
     */
    public Object selectedItem;

    public CategoryAdapter(FragmentActivity activity, ArrayList arrayList, TransactionItem transactionItem, int i) {
        this.viewMode = i;
        // Every branch stores the same fields and rejects a null selection, so the branches differ
        // only in the viewMode kept above.
        switch (i) {
            case 0:
                Intrinsics.checkNotNullParameter(transactionItem, "categorySelect");
                this.context = activity;
                this.items = arrayList;
                new TransactionItem(0, 0, 0, 15);
                this.selectedItem = transactionItem;
                return;
            case 1:
                Intrinsics.checkNotNullParameter(transactionItem, "categorySelect");
                this.context = activity;
                this.items = arrayList;
                this.selectedItem = transactionItem;
                return;
            default:
                Intrinsics.checkNotNullParameter(transactionItem, "categorySelect");
                this.context = activity;
                this.items = arrayList;
                new TransactionItem(0, 0, 0, 15);
                this.selectedItem = transactionItem;
                return;
        }
    }

    @Override
    public final int getItemCount() {
        switch (this.viewMode) {
            case 0:
                return this.items.size();
            case 1:
                return this.items.size();
            default:
                // In suggestion mode the count comes from suggestList, so items must hold at least
                // as many entries for every bound position to exist in both lists.
                return ((ArrayList) this.suggestList).size();
        }
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int i) {
        switch (this.viewMode) {
            case 0:
                CategoryViewHolder categoryViewHolder = (CategoryViewHolder) holder;
                Intrinsics.checkNotNullParameter(categoryViewHolder, "holder");
                Object obj = this.items.get(i);
                Intrinsics.checkNotNullExpressionValue(obj, "listCategory[position]");
                TransactionItem transactionItem = (TransactionItem) obj;
                int iconRes = transactionItem.getIconRes();
                ImageView imageView = categoryViewHolder.imageView;
                imageView.setImageResource(iconRes);
                Context context = this.context;
                String string = context.getString(transactionItem.getTransactionResource());
                categoryViewHolder.nameView.setText(string);
                // A different TransactionItem object with the same id still gets the selected
                // background. Both branches set a background because a recycled holder keeps the
                // one from its previous row.
                if (((TransactionItem) this.selectedItem).getId() == transactionItem.getId()) {
                    categoryViewHolder.backgroundView.setBackgroundResource(R.drawable.background_category_selected);
                } else {
                    categoryViewHolder.backgroundView.setBackgroundResource(R.drawable.background_category);
                }
                // A new listener on each bind carries this adapter and the row's category, so a
                // recycled holder never reports the item it showed before.
                categoryViewHolder.itemLayout.setOnClickListener(new ClickListener(1, this, transactionItem));
                return;
            case 1:
                CreateCategoryViewHolder createCategoryViewHolder = (CreateCategoryViewHolder) holder;
                Intrinsics.checkNotNullParameter(createCategoryViewHolder, "holder");
                Object obj2 = this.items.get(i);
                Intrinsics.checkNotNullExpressionValue(obj2, "listCategory[position]");
                TransactionItem transactionItem2 = (TransactionItem) obj2;
                int iconRes2 = transactionItem2.getIconRes();
                ImageView imageView2 = createCategoryViewHolder.imgItem;
                imageView2.setImageResource(iconRes2);
                Context context2 = this.context;
                String string2 = context2.getString(transactionItem2.getTransactionResource());
                createCategoryViewHolder.tvName.setText(string2);
                // The tick compares ids, so only the selected category is ticked.
                if (((TransactionItem) this.selectedItem).getId() == transactionItem2.getId()) {
                    createCategoryViewHolder.imgCheck.setImageResource(R.drawable.ic_tick);
                } else {
                    createCategoryViewHolder.imgCheck.setImageDrawable(null);
                }
                createCategoryViewHolder.layoutItem.setOnClickListener(new ClickListener(2, this, transactionItem2));
                return;
            default:
                // Example: with items [a, b] of string ids and suggestList [5, 7], row 1 shows
                // string b and its button passes 7, so the two lists must stay aligned by
                // position.
                SuggestViewHolder suggestViewHolder = (SuggestViewHolder) holder;
                Intrinsics.checkNotNullParameter(suggestViewHolder, "holder");
                Object title = this.items.get(i);
                Intrinsics.checkNotNullExpressionValue(title, "listTitle[position]");
                int intValue = ((Number) title).intValue();
                Object suggestion = ((ArrayList) this.suggestList).get(i);
                Intrinsics.checkNotNullExpressionValue(suggestion, "listSuggest[position]");
                int intValue2 = ((Number) suggestion).intValue();
                String string3 = this.context.getResources().getString(intValue);
                suggestViewHolder.suggestText.setText(string3);
                suggestViewHolder.selectButton.setOnClickListener(new SuggestClickListener(this, intValue2));
                return;
        }
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        // The holder type made here must match the cast in onBindViewHolder for the same viewMode,
        // or binding throws ClassCastException.
        switch (this.viewMode) {
            case 0:
                Intrinsics.checkNotNullParameter(viewGroup, "parent");
                return new CategoryViewHolder(LayoutInflaterHelper.inflate(viewGroup, R.layout.item_category, viewGroup, false,
                        "from(parent.context).inf\u2026_category, parent, false)"));
            case 1:
                Intrinsics.checkNotNullParameter(viewGroup, "parent");
                return new CreateCategoryViewHolder(LayoutInflaterHelper.inflate(viewGroup, R.layout.item_category_create_budget, viewGroup, false,
                        "from(parent.context).inf\u2026te_budget, parent, false)"));
            default:
                Intrinsics.checkNotNullParameter(viewGroup, "parent");
                return new SuggestViewHolder(LayoutInflaterHelper.inflate(viewGroup, R.layout.item_suggest, viewGroup, false,
                        "from(parent.context).inf\u2026m_suggest, parent, false)"));
        }
    }

    /**
     * Suggestion-mode constructor: arrayList holds the title string ids, arrayList2 holds the
     * values passed on selection, and no selected category is kept.
     */
    public CategoryAdapter(Context context2, ArrayList arrayList, ArrayList arrayList2) {
        this.viewMode = 2;
        this.context = context2;
        this.items = arrayList;
        this.suggestList = arrayList2;
    }
}
