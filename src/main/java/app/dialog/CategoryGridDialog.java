/*
 * Lets the user pick one category. setupViews seeds the selection from initialItem and hands the
 * list and selection to a CategoryAdapter laid out in a grid. It then wires both buttons to
 * DialogButtonListener, which reads selectedItem and onSelected from this dialog. Touches outside
 * do not close the dialog. Dismissing it runs onDismissed and, for a DismissCallback activity,
 * reapplies that activity's edge-to-edge setup.
 */
package app.dialog;

import androidx.viewbinding.ViewBindings;

import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.rey.material.widget.TextView;

import app.ui.adapter.CategoryAdapter;
import databinding.CategoryBinding;

import categories.TransactionCategories;

import expense.tracker.budget.manager.R;
import expense.tracker.budget.manager.model.TransactionItem;
import expense.tracker.budget.manager.ui.activity.BaseActivity;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import androidx.viewbinding.ViewBinding;

import java.util.ArrayList;

/**
 * Four-column category grid with save and cancel buttons. showAll (set for an income) lists the
 * income categories instead of the expense ones.
 */
public final class CategoryGridDialog extends BindingDialogFragment<CategoryBinding> {

    public static final int DEFAULT_TYPE = 0;
    public final boolean showAll;
    public final TransactionItem initialItem;
    /**
     * Invoked by the save button with the chosen item; when it is null, saving only dismisses.
     */
    public Function1 onSelected;
    public final Function0 onDismissed;
    /**
     * Set to a fresh item by the constructor and only replaced by a non-null initialItem, so the
     * save listener can call getId on it directly.
     */
    public TransactionItem selectedItem;
    public CategoryAdapter categoryAdapter;
    public ArrayList categories;

    public CategoryGridDialog() {
        // Mask 15 takes the defaults for all three arguments: showAll false, and no initial item
        // or callback.
        this(false, null, null, 15);
    }

    @Override
    public final ViewBinding createBinding() {
        View view = getLayoutInflater().inflate(R.layout.dialog_category, null, false);
        int id = R.id.btnCancel;
        TextView btnCancel = (TextView) ViewBindings.findChildViewById(view, id);
        if (btnCancel != null) {
            id = R.id.btnSave;
            TextView btnSave = (TextView) ViewBindings.findChildViewById(view, id);
            if (btnSave != null) {
                id = R.id.rvCategory;
                RecyclerView rvCategory = (RecyclerView) ViewBindings.findChildViewById(view, id);
                if (rvCategory != null) {
                    return new CategoryBinding((LinearLayout) view, btnCancel, btnSave, rvCategory);
                }
            }
        }

        String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public final void setupViews() {
        categories = showAll ? TransactionCategories.getIncomeCategories() : TransactionCategories.getExpenseCategories();

        TransactionItem initialItem = this.initialItem;
        // An initial item replaces the placeholder selection only if it is non-null and its
        // transaction resource is non-zero.
        if (initialItem != null && initialItem.getTransactionResource() != 0) {
            selectedItem = this.initialItem;
        }

        FragmentActivity activity = requireActivity();
        ArrayList categories = this.categories;
        TransactionItem selectedItem = this.selectedItem;
        categoryAdapter = new CategoryAdapter(activity, categories, selectedItem, 0);
        // The adapter keeps a listener holding a reference back to this dialog.
        categoryAdapter.suggestList = new CategoryGridListener(CategoryGridDialog.this);
        this.getBinding().rvCategory.setAdapter(categoryAdapter);
        this.getBinding().rvCategory.setHasFixedSize(true);
        CategoryBinding binding = this.getBinding();
        this.requireActivity();
        GridLayoutManager layoutManager = new GridLayoutManager(requireActivity(), 4);
        binding.rvCategory.setLayoutManager(layoutManager);
        // Mode 0 makes the listener the save action, and mode 1 the cancel action.
        this.getBinding().btnSave.setOnClickListener(new DialogButtonListener(CategoryGridDialog.this, 0));
        this.getBinding().btnCancel.setOnClickListener(new DialogButtonListener(CategoryGridDialog.this, 1));
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Dialog dialog = getDialog();
        if (dialog != null) {
            // DialogFragment builds the dialog in onCreateDialog before onCreateView, so it exists
            // here. The back button can still cancel it, because the base class sets it
            // cancelable.
            dialog.setCanceledOnTouchOutside(false);
        }

        return super.onCreateView(inflater, container, savedInstanceState);
    }

    @Override
    public final void onDismiss(DialogInterface dialog) {
        super.onDismiss(dialog);
        Function0 onDismissed = this.onDismissed;
        if (onDismissed != null) {
            onDismissed.invoke();
        }

        // requireActivity throws if the fragment is already detached when the dismiss arrives.
        FragmentActivity activity = requireActivity();

        // The activity is then cast to BaseActivity, so a DismissCallback activity must also be a
        // BaseActivity.
        if (activity instanceof DismissCallback) {
            ((BaseActivity) ((DismissCallback) activity)).setupEdgeToEdge();
        }
    }

    // Each set bit of mask marks an argument left at its default
    public CategoryGridDialog(boolean showAll, TransactionItem initialItem, Function1 onSelected, int mask) {
        // Bit 1 resets showAll to false, bit 2 clears initialItem and bit 4 clears onSelected,
        // while onDismissed is always null. For example, mask 4 keeps showAll and initialItem but
        // drops the callback.
        this((mask & 1) != 0 ? false : showAll, (mask & 2) != 0 ? null : initialItem, (mask & 4) != 0 ? null : onSelected, null);
    }

    public CategoryGridDialog(boolean showAll, TransactionItem initialItem, Function1 onSelected, Function0 onDismissed) {
        this.showAll = showAll;
        this.initialItem = initialItem;
        this.onSelected = onSelected;
        this.onDismissed = onDismissed;
        // selectedItem starts as a fresh TransactionItem, so it is never null before setupViews.
        selectedItem = new TransactionItem(0, 0, 0, 15);
    }

}
