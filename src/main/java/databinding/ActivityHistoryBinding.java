/*
 * Gives the activity_history layout's views typed final fields, so callers use them without
 * lookups of their own. A caller either uses an inflate method or calls bind on a view it already
 * inflated. Either way, bind resolves five child IDs in a fixed order and then wraps the root,
 * which must be a RelativeLayout. Each field is set once in the constructor, so a binding stays
 * tied to the view tree it was built from.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.viewbinding.ViewBinding;
import expense.tracker.budget.manager.R;

/**
 * Views of the budget history screen (activity_history): all budgets, the empty state and the create button.
 */
public final class ActivityHistoryBinding implements ViewBinding {
    public final android.widget.RelativeLayout root;
    public final android.widget.ImageView image;
    public final android.view.View btnBack;
    public final android.view.View btnCreateBudget;
    public final androidx.recyclerview.widget.RecyclerView rvHistory;
    public final android.view.View viewEmpty;

    public ActivityHistoryBinding(android.widget.RelativeLayout root, android.widget.ImageView image, android.view.View btnBack, android.view.View btnCreateBudget, androidx.recyclerview.widget.RecyclerView rvHistory, android.view.View viewEmpty) {
        this.root = root;
        this.image = image;
        this.btnBack = btnBack;
        this.btnCreateBudget = btnCreateBudget;
        this.rvHistory = rvHistory;
        this.viewEmpty = viewEmpty;
    }

    @Override
    public View getRoot() {
        return root;
    }

    public static ActivityHistoryBinding inflate(LayoutInflater inflater) {
        // With a null parent the inflater gets no container to take layout parameters from, and
        // nothing is attached.
        return inflate(inflater, null, false);
    }

    public static ActivityHistoryBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // The inflater is always told not to attach, so the new view can go through bind first.
        // When attachToParent is true, parent must be non-null or addView throws
        // NullPointerException.
        View view = inflater.inflate(R.layout.activity_history, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    /** Throws NullPointerException naming the first required view that is missing. */
    public static ActivityHistoryBinding bind(View view) {
        // id always holds the last ID looked up, so after a break the message names exactly the
        // view that was not found.
        int id = 0;
        missing:
        {
            id = R.id.image;
            // findViewById is generic, so this assignment casts. A view of another type under this
            // ID fails with ClassCastException, not with the break below.
            android.widget.ImageView image = view.findViewById(id);
            if (image == null) break missing;
            id = R.id.btnBack;
            android.view.View btnBack = view.findViewById(id);
            if (btnBack == null) break missing;
            id = R.id.btnCreateBudget;
            android.view.View btnCreateBudget = view.findViewById(id);
            if (btnCreateBudget == null) break missing;
            id = R.id.rvHistory;
            androidx.recyclerview.widget.RecyclerView rvHistory = view.findViewById(id);
            if (rvHistory == null) break missing;
            id = R.id.viewEmpty;
            android.view.View viewEmpty = view.findViewById(id);
            if (viewEmpty == null) break missing;
            // The root cast runs only after all five lookups pass. A root that is not a
            // RelativeLayout throws ClassCastException here.
            return new ActivityHistoryBinding((android.widget.RelativeLayout) view, image, btnBack, btnCreateBudget, rvHistory, viewEmpty);
        }
        throw new NullPointerException("Missing required view with ID: " + view.getResources().getResourceName(id));
    }
}
