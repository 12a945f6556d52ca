/*
 * Inflates or wraps the create budget layout and keeps typed references to its root and eleven
 * child views, so callers avoid repeated lookups. The normal path is inflate, which inflates the
 * layout and hands the resulting root to bind. bind looks up each id in turn and either builds the
 * binding or throws. The constructor only stores what it receives.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.viewbinding.ViewBinding;
import expense.tracker.budget.manager.R;

/**
 * Views of the create budget screen (activity_create_budget): category, period, amount, note, repeat switch and save.
 */
public final class ActivityCreateBudgetBinding implements ViewBinding {
    /**
     * bind casts the inflated view to android RelativeLayout, so the layout's top element must be
     * one or bind throws ClassCastException after every child was found.
     */
    public final android.widget.RelativeLayout root;
    public final android.widget.ImageView image;
    public final android.widget.ImageView btnBack;
    public final com.rey.material.widget.LinearLayout btnCategory;
    public final com.rey.material.widget.TextView btnSave;
    public final android.widget.Switch btnSwitch;
    public final com.rey.material.widget.LinearLayout btnTime;
    public final expense.tracker.budget.manager.utils.InputView edtAmount;
    public final android.widget.EditText edtNote;
    public final android.widget.ImageView imgTransaction;
    public final android.widget.TextView tvTime;
    public final android.widget.TextView tvTransaction;

    public ActivityCreateBudgetBinding(android.widget.RelativeLayout root, android.widget.ImageView image, android.widget.ImageView btnBack, com.rey.material.widget.LinearLayout btnCategory, com.rey.material.widget.TextView btnSave, android.widget.Switch btnSwitch, com.rey.material.widget.LinearLayout btnTime, expense.tracker.budget.manager.utils.InputView edtAmount, android.widget.EditText edtNote, android.widget.ImageView imgTransaction, android.widget.TextView tvTime, android.widget.TextView tvTransaction) {
        this.root = root;
        this.image = image;
        this.btnBack = btnBack;
        this.btnCategory = btnCategory;
        this.btnSave = btnSave;
        this.btnSwitch = btnSwitch;
        this.btnTime = btnTime;
        this.edtAmount = edtAmount;
        this.edtNote = edtNote;
        this.imgTransaction = imgTransaction;
        this.tvTime = tvTime;
        this.tvTransaction = tvTransaction;
    }

    @Override
    public View getRoot() {
        return root;
    }

    /**
     * Same as the three-argument form with no parent and no attach, so the root's layout_
     * attributes are not resolved against any container.
     */
    public static ActivityCreateBudgetBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * When attachToParent is true, parent must be non-null, since parent.addView is called on it.
     */
    public static ActivityCreateBudgetBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false, so inflate returns the layout's own root rather than the parent;
        // bind needs that root, and the manual addView attaches it only when asked.
        View view = inflater.inflate(R.layout.activity_create_budget, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    /** Throws NullPointerException naming the first required view that is missing. */
    public static ActivityCreateBudgetBinding bind(View view) {
        // id is set before each lookup and each missing view breaks out of the labelled block with
        // id still holding that view's id, so the throw below reports it. The value 0 is never
        // reported, because every break follows an assignment.
        int id = 0;
        missing:
        {
            id = R.id.image;
            // The cast is checked at runtime: a view with the right id but another class throws
            // ClassCastException here instead of the missing-view NullPointerException.
            android.widget.ImageView image = (android.widget.ImageView) view.findViewById(id);
            if (image == null) break missing;
            id = R.id.btnBack;
            android.widget.ImageView btnBack = (android.widget.ImageView) view.findViewById(id);
            if (btnBack == null) break missing;
            id = R.id.btnCategory;
            com.rey.material.widget.LinearLayout btnCategory = (com.rey.material.widget.LinearLayout) view.findViewById(id);
            if (btnCategory == null) break missing;
            id = R.id.btnSave;
            com.rey.material.widget.TextView btnSave = (com.rey.material.widget.TextView) view.findViewById(id);
            if (btnSave == null) break missing;
            id = R.id.btnSwitch;
            android.widget.Switch btnSwitch = (android.widget.Switch) view.findViewById(id);
            if (btnSwitch == null) break missing;
            id = R.id.btnTime;
            com.rey.material.widget.LinearLayout btnTime = (com.rey.material.widget.LinearLayout) view.findViewById(id);
            if (btnTime == null) break missing;
            id = R.id.edtAmount;
            expense.tracker.budget.manager.utils.InputView edtAmount = (expense.tracker.budget.manager.utils.InputView) view.findViewById(id);
            if (edtAmount == null) break missing;
            id = R.id.edtNote;
            android.widget.EditText edtNote = (android.widget.EditText) view.findViewById(id);
            if (edtNote == null) break missing;
            id = R.id.imgTransaction;
            android.widget.ImageView imgTransaction = (android.widget.ImageView) view.findViewById(id);
            if (imgTransaction == null) break missing;
            id = R.id.tvTime;
            android.widget.TextView tvTime = (android.widget.TextView) view.findViewById(id);
            if (tvTime == null) break missing;
            id = R.id.tvTransaction;
            android.widget.TextView tvTransaction = (android.widget.TextView) view.findViewById(id);
            if (tvTransaction == null) break missing;
            // Reached only when all eleven lookups succeeded. The argument order must match the
            // constructor's parameters; same-type neighbours such as tvTime and tvTransaction
            // would swap without a compile error.
            return new ActivityCreateBudgetBinding((android.widget.RelativeLayout) view, image, btnBack, btnCategory, btnSave, btnSwitch, btnTime, edtAmount, edtNote, imgTransaction, tvTime, tvTransaction);
        }
        // Reached only through break missing. getResourceName turns the numeric id into its full
        // resource name for the message.
        throw new NullPointerException("Missing required view with ID: " + view.getResources().getResourceName(id));
    }
}
