/*
 * Handles a click on a quick help category row. It scrolls the dialog's category list to that
 * category, swaps in the category's titles and suggestions for the dialog's second list, and then
 * moves this adapter's highlight to the clicked row. The adapter's listener links back to the
 * owning QuickHelpDialog, whose fields this class reads and writes directly.
 */
package app.ui.adapter;

import android.content.Context;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.ui.binding.QuickHelpDialogBinding;
import calculator.DebouncedClickListener;
import app.dialog.CategorySmoothScroller;
import app.dialog.ListenerHolder;
import app.dialog.QuickHelpDialog;
import expense.tracker.budget.manager.model.QuickHelpCategory;
import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;

public final class QuickHelpCategoryClickListener extends DebouncedClickListener {
    public final QuickHelpCategory category;
    public final int position;
    public final QuickHelpAdapter adapter;

    public QuickHelpCategoryClickListener(QuickHelpAdapter quickHelpAdapter, QuickHelpCategory quickHelpCategory, int position) {
        this.adapter = quickHelpAdapter;
        this.category = quickHelpCategory;
        this.position = position;
    }

    @Override // calculator.DebouncedClickListener
    public final void onItemClick() {
        // Without a dialog link the click is ignored entirely, including the highlight change.
        ListenerHolder listenerHolder = this.adapter.listener;
        if (listenerHolder != null) {
            QuickHelpCategory quickHelpCategory = this.category;
            Intrinsics.checkNotNullParameter(quickHelpCategory, "category");
            QuickHelpDialog quickHelpDialog = listenerHolder.owner;
            ArrayList arrayList = quickHelpDialog.categories;
            if (arrayList != null) {
                // The scroll target is found with indexOf, which compares by equals, not by the
                // captured position.
                int indexOf = arrayList.indexOf(quickHelpCategory);
                RecyclerView recyclerView = ((QuickHelpDialogBinding) quickHelpDialog.getBinding()).recycleCategory;
                Intrinsics.checkNotNullExpressionValue(recyclerView, "binding.recycleCategory");
                RecyclerView.LayoutManager layoutManager = recyclerView.getLayoutManager();
                // Smooth scrolling is only attempted with a LinearLayoutManager; any other layout
                // manager skips the scroll, and the rest of the handler still runs.
                RecyclerView.LayoutManager linearLayoutManager = layoutManager instanceof LinearLayoutManager ? (LinearLayoutManager) layoutManager : null;
                if (linearLayoutManager != null) {
                    Context context = recyclerView.getContext();
                    androidx.recyclerview.widget.LinearSmoothScroller smoothScroller = new CategorySmoothScroller(context);
                    smoothScroller.setTargetPosition(indexOf);
                    linearLayoutManager.startSmoothScroll(smoothScroller);
                }
                // The dialog's fields are set first and then read back, so the dialog and its
                // title adapter hold the same lists.
                quickHelpDialog.titles = quickHelpCategory.getTitle();
                quickHelpDialog.suggests = quickHelpCategory.getSuggests();
                CategoryAdapter categoryAdapter = quickHelpDialog.titleAdapter;
                if (categoryAdapter != null) {
                    ArrayList suggests = quickHelpDialog.suggests;
                    if (suggests != null) {
                        ArrayList titles = quickHelpDialog.titles;
                        if (titles != null) {
                            // The title adapter's lists are replaced, and every row of it is
                            // redrawn.
                            categoryAdapter.suggestList = suggests;
                            categoryAdapter.items = titles;
                            categoryAdapter.notifyDataSetChanged();
                        } else {
                            Intrinsics.throwUninitializedPropertyAccessException("title");
                            throw null;
                        }
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("suggests");
                        throw null;
                    }
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("suggestAdapter");
                    throw null;
                }
            } else {
                // Thrown when the dialog's category list was never assigned; nothing has been
                // changed at that point.
                Intrinsics.throwUninitializedPropertyAccessException("categories");
                throw null;
            }
            // The highlight moves last, after the dialog has been updated, and redrawing every row
            // clears the old highlight. Example: moving from row 2 to row 5 redraws both rows.
            this.adapter.selectedPosition = this.position;
            this.adapter.notifyDataSetChanged();
        }
    }
}
