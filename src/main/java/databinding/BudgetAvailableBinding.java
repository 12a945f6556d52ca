/*
 * Binds the dialog_budget_available layout. inflate builds the view tree, and bind finds btnCancel
 * and tvDelete, then wraps the LinearLayout root. Both views are required: a missing one stops
 * bind with an exception, so a returned binding has no null fields.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.viewbinding.ViewBinding;
import expense.tracker.budget.manager.R;

/**
 * Views of the "budget already exists" dialog (dialog_budget_available).
 */
public final class BudgetAvailableBinding implements ViewBinding {
    public final android.widget.LinearLayout root;
    public final com.rey.material.widget.TextView btnCancel;
    public final android.widget.TextView tvDelete;

    /**
     * No checks are made here; only bind guarantees non-null fields.
     */
    public BudgetAvailableBinding(android.widget.LinearLayout root, com.rey.material.widget.TextView btnCancel, android.widget.TextView tvDelete) {
        this.root = root;
        this.btnCancel = btnCancel;
        this.tvDelete = tvDelete;
    }

    @Override
    public View getRoot() {
        return root;
    }

    public static BudgetAvailableBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static BudgetAvailableBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // The inflater is always told not to attach. addView runs only on request, and with a null
        // parent it throws NullPointerException.
        View view = inflater.inflate(R.layout.dialog_budget_available, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    /** Throws NullPointerException naming the first required view that is missing. */
    public static BudgetAvailableBinding bind(View view) {
        // id is updated before each lookup, so the exception after the block names the ID that
        // failed.
        int id = 0;
        missing:
        {
            id = R.id.btnCancel;
            // btnCancel is a com.rey.material TextView. The generic result is cast on assignment,
            // so a plain android TextView under this ID throws ClassCastException.
            com.rey.material.widget.TextView btnCancel = view.findViewById(id);
            if (btnCancel == null) break missing;
            id = R.id.tvDelete;
            android.widget.TextView tvDelete = view.findViewById(id);
            if (tvDelete == null) break missing;
            // The root is cast to LinearLayout only after both lookups succeed.
            return new BudgetAvailableBinding((android.widget.LinearLayout) view, btnCancel, tvDelete);
        }
        throw new NullPointerException("Missing required view with ID: " + view.getResources().getResourceName(id));
    }
}
