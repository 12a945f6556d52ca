/*
 * Binds the dialog_category layout: two buttons and a RecyclerView under a LinearLayout root.
 * inflate always routes through bind. bind looks up btnCancel, btnSave and rvCategory in that
 * order and throws NullPointerException naming the first one missing. The constructor runs only
 * when all three were found.
 */
package databinding;

import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.viewbinding.ViewBinding;
import expense.tracker.budget.manager.R;

/**
 * Views of the category grid dialog (layout dialog_category).
 */
public final class CategoryBinding implements ViewBinding {
    public final android.widget.LinearLayout root;
    public final com.rey.material.widget.TextView btnCancel;
    public final com.rey.material.widget.TextView btnSave;
    public final androidx.recyclerview.widget.RecyclerView rvCategory;

    public CategoryBinding(android.widget.LinearLayout root, com.rey.material.widget.TextView btnCancel, com.rey.material.widget.TextView btnSave, androidx.recyclerview.widget.RecyclerView rvCategory) {
        this.root = root;
        this.btnCancel = btnCancel;
        this.btnSave = btnSave;
        this.rvCategory = rvCategory;
    }

    @Override
    public View getRoot() {
        return root;
    }

    /**
     * A null parent and no attach leave the view detached, with no parent-derived layout
     * parameters.
     */
    public static CategoryBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static CategoryBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // attachToParent is applied by hand after inflation; true with a null parent throws
        // NullPointerException at addView.
        View view = inflater.inflate(R.layout.dialog_category, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    public static CategoryBinding bind(View view) {
        // Lookups are scoped to the children of this view, so layouts that reuse the btnCancel ID
        // elsewhere do not interfere. The cast runs before the null check, so a wrong view type
        // surfaces as ClassCastException.
        com.rey.material.widget.TextView btnCancel = (com.rey.material.widget.TextView) ViewBindings.findChildViewById(view, R.id.btnCancel);
        if (btnCancel == null) {
            // concat gives the same message text as the string joins in the other bindings;
            // getResourceName supplies the readable ID name.
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(R.id.btnCancel)));
        }
        com.rey.material.widget.TextView btnSave = (com.rey.material.widget.TextView) ViewBindings.findChildViewById(view, R.id.btnSave);
        if (btnSave == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(R.id.btnSave)));
        }
        androidx.recyclerview.widget.RecyclerView rvCategory = (androidx.recyclerview.widget.RecyclerView) ViewBindings.findChildViewById(view, R.id.rvCategory);
        if (rvCategory == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(R.id.rvCategory)));
        }
        // The root must be a LinearLayout; otherwise this cast throws ClassCastException after all
        // lookups pass.
        return new CategoryBinding((android.widget.LinearLayout) view, btnCancel, btnSave, rvCategory);
    }
}
