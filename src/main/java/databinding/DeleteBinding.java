/*
 * Binds the fragment_delete layout: two buttons and a text view, held on a LinearLayout root.
 * inflate always ends in bind. bind resolves btnCancel, btnDelete and tvDelete in order and throws
 * NullPointerException on the first one that is missing, so a returned binding has all three set.
 */
package databinding;

import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.viewbinding.ViewBinding;
import expense.tracker.budget.manager.R;

/**
 * Views of the delete confirmation (layout fragment_delete).
 */
public final class DeleteBinding implements ViewBinding {
    public final android.widget.LinearLayout root;
    public final com.rey.material.widget.TextView btnCancel;
    public final com.rey.material.widget.TextView btnDelete;
    public final android.widget.TextView tvDelete;

    public DeleteBinding(android.widget.LinearLayout root, com.rey.material.widget.TextView btnCancel, com.rey.material.widget.TextView btnDelete, android.widget.TextView tvDelete) {
        this.root = root;
        this.btnCancel = btnCancel;
        this.btnDelete = btnDelete;
        this.tvDelete = tvDelete;
    }

    @Override
    public View getRoot() {
        return root;
    }

    /**
     * No parent is given and nothing is attached; the caller places the root itself.
     */
    public static DeleteBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static DeleteBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Attachment is done after inflation; attachToParent true with a null parent throws
        // NullPointerException at addView.
        View view = inflater.inflate(R.layout.fragment_delete, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    public static DeleteBinding bind(View view) {
        // The cast precedes the null check. A missing ID reaches the throw below, while a view of
        // the wrong class throws ClassCastException here.
        com.rey.material.widget.TextView btnCancel = (com.rey.material.widget.TextView) ViewBindings.findChildViewById(view, R.id.btnCancel);
        if (btnCancel == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(R.id.btnCancel)));
        }
        com.rey.material.widget.TextView btnDelete = (com.rey.material.widget.TextView) ViewBindings.findChildViewById(view, R.id.btnDelete);
        if (btnDelete == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(R.id.btnDelete)));
        }
        // tvDelete is the same ID that BudgetAvailableBinding reads. Each lookup searches only
        // this view's children, so the two layouts do not clash.
        android.widget.TextView tvDelete = (android.widget.TextView) ViewBindings.findChildViewById(view, R.id.tvDelete);
        if (tvDelete == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(R.id.tvDelete)));
        }
        // Constructor arguments are positional and btnCancel and btnDelete share a type, so
        // swapping them would compile but bind the wrong buttons.
        return new DeleteBinding((android.widget.LinearLayout) view, btnCancel, btnDelete, tvDelete);
    }
}
