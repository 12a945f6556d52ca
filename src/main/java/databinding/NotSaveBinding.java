/*
 * Binds the dialog_not_save layout's two buttons, btnAccept and btnCancel, on a LinearLayout root.
 * inflate always ends in bind. bind finds both buttons in order and throws NullPointerException
 * naming the first one missing, so a returned binding has both set.
 */
package databinding;

import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.viewbinding.ViewBinding;
import expense.tracker.budget.manager.R;

/**
 * Views of the discard-changes prompt (layout dialog_not_save).
 */
public final class NotSaveBinding implements ViewBinding {
    public final android.widget.LinearLayout root;
    public final com.rey.material.widget.TextView btnAccept;
    public final com.rey.material.widget.TextView btnCancel;

    /**
     * No checks; both buttons share a type, so swapped arguments would compile and bind the wrong
     * button to each field.
     */
    public NotSaveBinding(android.widget.LinearLayout root, com.rey.material.widget.TextView btnAccept, com.rey.material.widget.TextView btnCancel) {
        this.root = root;
        this.btnAccept = btnAccept;
        this.btnCancel = btnCancel;
    }

    @Override
    public View getRoot() {
        return root;
    }

    public static NotSaveBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static NotSaveBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // The inflater never attaches; addView runs only for attachToParent, and it needs a
        // non-null parent.
        View view = inflater.inflate(R.layout.dialog_not_save, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    public static NotSaveBinding bind(View view) {
        // The cast comes before the null check, so a wrong view class under btnAccept throws
        // ClassCastException, while a missing one reaches the throw below.
        com.rey.material.widget.TextView btnAccept = (com.rey.material.widget.TextView) ViewBindings.findChildViewById(view, R.id.btnAccept);
        if (btnAccept == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(R.id.btnAccept)));
        }
        com.rey.material.widget.TextView btnCancel = (com.rey.material.widget.TextView) ViewBindings.findChildViewById(view, R.id.btnCancel);
        if (btnCancel == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(R.id.btnCancel)));
        }
        // The root must be a LinearLayout; this cast runs only after both lookups succeed.
        return new NotSaveBinding((android.widget.LinearLayout) view, btnAccept, btnCancel);
    }
}
