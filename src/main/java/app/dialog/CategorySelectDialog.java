/*
 * Shows the expense categories as a vertical list. setupViews starts the selection at
 * initialCategory, passes the list and selection to a CategoryAdapter, then attaches a listener
 * that refers back to this dialog. Any dismissal that reaches onDismiss runs the onDismissed
 * callback when one was given.
 */
package app.dialog;

import androidx.viewbinding.ViewBindings;

import android.content.DialogInterface;
import android.view.View;
import android.widget.LinearLayout;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.ui.adapter.CategoryAdapter;
import app.ui.binding.RecyclerBinding;

import categories.TransactionCategories;

import expense.tracker.budget.manager.R;
import expense.tracker.budget.manager.model.TransactionItem;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import androidx.viewbinding.ViewBinding;

import java.util.ArrayList;

public final class CategorySelectDialog extends BindingDialogFragment<RecyclerBinding> {

    public CategoryAdapter categoryAdapter;
    public ArrayList dataList;
    public final TransactionItem initialCategory;
    public final Function1 onSelected;
    public final Function0 onDismissed;
    public TransactionItem selectedCategory;

    @Override
    public final ViewBinding createBinding() {
        // The layout must contain rvCategory, or a NullPointerException names that id; its root is
        // cast to LinearLayout.
        View view = getLayoutInflater().inflate(R.layout.fragment_category_create_budget, null, false);
        RecyclerView rvCategory = (RecyclerView) ViewBindings.findChildViewById(view, R.id.rvCategory);
        if (rvCategory == null) {
            String resourceName = view.getResources().getResourceName(R.id.rvCategory);
            throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
        } else {
            return new RecyclerBinding((LinearLayout) view, rvCategory);
        }
    }

    @Override
    public final void setupViews() {
        // The constructor's placeholder is replaced by initialCategory as given, including null.
        selectedCategory = initialCategory;
        // Only expense categories are offered; unlike CategoryGridDialog, there is no income
        // switch.
        dataList = TransactionCategories.getExpenseCategories();
        FragmentActivity activity = requireActivity();
        ArrayList dataList = this.dataList;

        TransactionItem selectedCategory = this.selectedCategory;
        // The adapter receives the selection as it stands at this point and a last argument of 1,
        // where the grid dialog passes 0.
        categoryAdapter = new CategoryAdapter(activity, dataList, selectedCategory, 1);
        this.getBinding().rvCategory.setAdapter(categoryAdapter);
        this.getBinding().rvCategory.setHasFixedSize(true);
        RecyclerBinding recyclerBinding = this.getBinding();
        this.requireActivity();
        LinearLayoutManager layoutManager = new LinearLayoutManager(requireActivity(), RecyclerView.VERTICAL, false);
        recyclerBinding.rvCategory.setLayoutManager(layoutManager);
        // The listener is attached after the layout manager and only stores this dialog as its
        // owner.
        categoryAdapter.suggestList = new CategoryPickerListener(CategorySelectDialog.this);

    }

    @Override
    public final void onDismiss(DialogInterface dialog) {
        super.onDismiss(dialog);
        Function0 onDismissed = this.onDismissed;
        // A null onDismissed is allowed and simply skipped.
        if (onDismissed != null) {
            onDismissed.invoke();
        }

    }

    public CategorySelectDialog(TransactionItem initialCategory, Function1 onSelected, Function0 onDismissed) {
        this.initialCategory = initialCategory;
        this.onSelected = onSelected;
        this.onDismissed = onDismissed;
        selectedCategory = new TransactionItem(0, 0, 0, 15);
    }

}
