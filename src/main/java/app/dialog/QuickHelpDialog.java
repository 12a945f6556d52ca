/*
 * Shows a bottom-anchored dialog with two lists: a horizontal row of help categories and a
 * vertical list of title and suggestion strings for one category. setupViews builds three fixed
 * categories and seeds the suggestion list from the first one. It gives the category adapter and
 * the suggestion adapter each their own ListenerHolder for this dialog. A delayed task then clicks
 * the first category row once that row exists, so that row receives the same click a user's tap
 * would give it.
 */
package app.dialog;

import androidx.viewbinding.ViewBindings;

import android.app.Dialog;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.ui.adapter.CategoryAdapter;
import app.ui.adapter.QuickHelpAdapter;
import app.ui.binding.QuickHelpDialogBinding;

import expense.tracker.budget.manager.R;
import expense.tracker.budget.manager.model.QuickHelpCategory;
import expense.tracker.budget.manager.ui.activity.ChatReporter;

import java.util.ArrayList;
import java.util.Objects;

import kotlin.collections.CollectionsKt;

public final class QuickHelpDialog extends BindingDialogFragment<QuickHelpDialogBinding> {
    /**
     * Filled with exactly three entries by setupViews, and each entry's position matches its first
     * constructor argument (0, 1, 2).
     */
    public ArrayList<QuickHelpCategory> categories;
    public ChatReporter listener;
    /**
     * Title string ids of the category shown first; these are the lists handed to the suggestion
     * adapter.
     */
    public ArrayList<Integer> titles;
    public ArrayList<Integer> suggests;
    public QuickHelpAdapter categoryAdapter;
    public CategoryAdapter titleAdapter;

    public static final int DEFAULT_INDEX = 0;

    /**
     * Inflates the layout without a parent and looks up both lists. id is moved ahead before each
     * lookup, so if recycle_category is found but recycle_suggest is not, the exception names
     * recycle_suggest.
     */
    @Override
    public final QuickHelpDialogBinding createBinding() {
        View view = getLayoutInflater().inflate(R.layout.dialog_quick_help, null, false);
        int id = R.id.recycle_category;
        RecyclerView recycleCategory = (RecyclerView) ViewBindings.findChildViewById(view, R.id.recycle_category);
        if (recycleCategory != null) {
            id = R.id.recycle_suggest;
            RecyclerView recycleSuggest = (RecyclerView) ViewBindings.findChildViewById(view, R.id.recycle_suggest);
            if (recycleSuggest != null) {
                return new QuickHelpDialogBinding((RelativeLayout) view, recycleCategory, recycleSuggest);
            }
        }
        String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    /**
     * Each category gets its number, a name string, an icon, eight title string ids and eight
     * suggestion string ids, with both lists numbered in the same order.
     */
    @Override
    public final void setupViews() {
        // Add categories to the list
        ArrayList<Integer> findData = CollectionsKt.arrayListOf(R.string.title11, R.string.title12, R.string.title13, R.string.title14,
                R.string.title15, R.string.title16, R.string.title17, R.string.title18);
        ArrayList<Integer> findSuggests = CollectionsKt.arrayListOf(R.string.suggest11, R.string.suggest12, R.string.suggest13, R.string.suggest14,
                R.string.suggest15, R.string.suggest16, R.string.suggest17, R.string.suggest18);
        QuickHelpCategory managingData = new QuickHelpCategory(
                0, R.string.category1, R.drawable.ic_category1, findData, findSuggests);

        ArrayList<Integer> addData = CollectionsKt.arrayListOf(R.string.title21, R.string.title22, R.string.title23, R.string.title24,
                R.string.title25, R.string.title26, R.string.title27, R.string.title28);
        ArrayList<Integer> addSuggests = CollectionsKt.arrayListOf(R.string.suggest21, R.string.suggest22, R.string.suggest23, R.string.suggest24,
                R.string.suggest25, R.string.suggest26, R.string.suggest27, R.string.suggest28);
        QuickHelpCategory addingTransaction = new QuickHelpCategory(
                1, R.string.category2, R.drawable.ic_category2, addData, addSuggests);

        ArrayList<Integer> searchData = CollectionsKt.arrayListOf(R.string.title31, R.string.title32, R.string.title33, R.string.title34,
                R.string.title35, R.string.title36, R.string.title37, R.string.title38);
        ArrayList<Integer> searchSuggests = CollectionsKt.arrayListOf(R.string.suggest31, R.string.suggest32, R.string.suggest33, R.string.suggest34,
                R.string.suggest35, R.string.suggest36, R.string.suggest37, R.string.suggest38);
        QuickHelpCategory searchingTransaction = new QuickHelpCategory(
                2, R.string.category3, R.drawable.ic_category3, searchData, searchSuggests);

        categories = CollectionsKt.arrayListOf(managingData, addingTransaction, searchingTransaction);

        // Initialize RecyclerView for categories
        categoryAdapter = new QuickHelpAdapter(requireContext(), categories);
        categoryAdapter.listener = new ListenerHolder(this);
        // A fixed size lets the category row skip remeasuring when its adapter contents change;
        // the suggestion list below passes false so it can remeasure.
        getBinding().recycleCategory.setHasFixedSize(true);
        getBinding().recycleCategory.setLayoutManager(new LinearLayoutManager(requireContext(), LinearLayoutManager.HORIZONTAL, false));
        getBinding().recycleCategory.setAdapter(categoryAdapter);

        // Display default selection from categories
        titles = categories.get(DEFAULT_INDEX).getTitle();
        // With DEFAULT_INDEX at 0 this reads the first category, so the suggestion list opens on
        // its eight titles and eight suggestions.
        suggests = categories.get(DEFAULT_INDEX).getSuggests();
        // Initialize RecyclerView for suggestion
        titleAdapter = new CategoryAdapter(requireContext(), titles, suggests);
        // The suggestion adapter gets its own ListenerHolder instance for this dialog, separate
        // from the one on the category adapter.
        titleAdapter.selectedItem = new ListenerHolder(this);
        getBinding().recycleSuggest.setHasFixedSize(false);
        getBinding().recycleSuggest.setLayoutManager(new LinearLayoutManager(requireContext()));
        getBinding().recycleSuggest.setAdapter(titleAdapter);

        // Select the first category once the list has been laid out, unless the dialog is gone by then
        new Handler(Looper.getMainLooper()).postDelayed(() -> { if (isAdded()) requireActivity().runOnUiThread(() -> {
            // findViewHolderForAdapterPosition returns null while position 0 has not been laid
            // out, for example if 200 ms was not enough; in that case no click is sent and nothing
            // is retried.
            RecyclerView.ViewHolder viewHolder = getBinding().recycleCategory.findViewHolderForAdapterPosition(0);
            if (viewHolder != null) {
                viewHolder.itemView.performClick();
            }
        }); }, 200);
    }

    /**
     * Lets a back press or an outside tap cancel the dialog and pins its window to the bottom
     * edge; requireNonNull throws if the dialog has no window.
     */
    @NonNull
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        Dialog dialog = super.onCreateDialog(savedInstanceState);
        setCancelable(true);
        Window window = dialog.getWindow();
        Objects.requireNonNull(window).setGravity(Gravity.BOTTOM);
        return dialog;
    }
}
