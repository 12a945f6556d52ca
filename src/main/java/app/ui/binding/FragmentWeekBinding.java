/*
 * Binds the fragment_week layout: a RelativeLayout root holding a donut view, the budget
 * RecyclerView, three totals text views, the budget and empty containers, and two create-budget
 * buttons. The inflate methods produce the tree and pass it to bind. bind finds every child by ID
 * in one fixed order and returns the holder, or throws NullPointerException for the first ID not
 * found. Its fields, lookups and error path match the quarter binding one for one; only the layout
 * resource differs.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.viewbinding.ViewBinding;
import expense.tracker.budget.manager.R;

/**
 * Views of the week budget tab (fragment_week): totals, donut, budget rows and the empty state with the create buttons.
 */
public final class FragmentWeekBinding implements ViewBinding {
    public final android.widget.RelativeLayout root;
    /**
     * The two create buttons use the com.rey.material TextView class, not android.widget.TextView,
     * so the casts in bind need that exact widget class in the layout.
     */
    public final com.rey.material.widget.TextView btnCreateBudget;
    public final com.rey.material.widget.TextView btnCreateBudget2;
    public final app.futured.donut.DonutProgressView donutView;
    public final androidx.recyclerview.widget.RecyclerView recycleView;
    public final android.widget.TextView tvBudget;
    public final android.widget.TextView tvSpend;
    public final android.widget.TextView tvTotal;
    public final android.widget.LinearLayout viewBudget;
    public final android.widget.LinearLayout viewEmpty;

    public FragmentWeekBinding(android.widget.RelativeLayout root, com.rey.material.widget.TextView btnCreateBudget, com.rey.material.widget.TextView btnCreateBudget2, app.futured.donut.DonutProgressView donutView, androidx.recyclerview.widget.RecyclerView recycleView, android.widget.TextView tvBudget, android.widget.TextView tvSpend, android.widget.TextView tvTotal, android.widget.LinearLayout viewBudget, android.widget.LinearLayout viewEmpty) {
        this.root = root;
        this.btnCreateBudget = btnCreateBudget;
        this.btnCreateBudget2 = btnCreateBudget2;
        this.donutView = donutView;
        this.recycleView = recycleView;
        this.tvBudget = tvBudget;
        this.tvSpend = tvSpend;
        this.tvTotal = tvTotal;
        this.viewBudget = viewBudget;
        this.viewEmpty = viewEmpty;
    }

    @Override
    public View getRoot() {
        return root;
    }

    /**
     * With no parent, no container turns the root's layout width and height attributes into layout
     * parameters.
     */
    public static FragmentWeekBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static FragmentWeekBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // attachToParent is applied by addView below rather than by inflate, so the tree root
        // handed to bind is always the layout's own view; if attachToParent is true, parent must
        // not be null.
        View view = inflater.inflate(R.layout.fragment_week, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    /** Throws NullPointerException naming the first required view that is missing. */
    public static FragmentWeekBinding bind(View view) {
        // Assigned before each findViewById so that, after a break, it still names the lookup that
        // returned null.
        int id = 0;
        missing:
        {
            id = R.id.btnCreateBudget;
            com.rey.material.widget.TextView btnCreateBudget = (com.rey.material.widget.TextView) view.findViewById(id);
            if (btnCreateBudget == null) break missing;
            id = R.id.btnCreateBudget2;
            com.rey.material.widget.TextView btnCreateBudget2 = (com.rey.material.widget.TextView) view.findViewById(id);
            if (btnCreateBudget2 == null) break missing;
            id = R.id.donut_view;
            app.futured.donut.DonutProgressView donutView = (app.futured.donut.DonutProgressView) view.findViewById(id);
            if (donutView == null) break missing;
            // Example: with btnCreateBudget, btnCreateBudget2 and donut_view present but
            // recycle_view missing, the block breaks here with id set to R.id.recycle_view.
            id = R.id.recycle_view;
            androidx.recyclerview.widget.RecyclerView recycleView = (androidx.recyclerview.widget.RecyclerView) view.findViewById(id);
            if (recycleView == null) break missing;
            id = R.id.tv_budget;
            android.widget.TextView tvBudget = (android.widget.TextView) view.findViewById(id);
            if (tvBudget == null) break missing;
            id = R.id.tv_spend;
            android.widget.TextView tvSpend = (android.widget.TextView) view.findViewById(id);
            if (tvSpend == null) break missing;
            id = R.id.tv_total;
            android.widget.TextView tvTotal = (android.widget.TextView) view.findViewById(id);
            if (tvTotal == null) break missing;
            id = R.id.view_budget;
            android.widget.LinearLayout viewBudget = (android.widget.LinearLayout) view.findViewById(id);
            if (viewBudget == null) break missing;
            id = R.id.viewEmpty;
            android.widget.LinearLayout viewEmpty = (android.widget.LinearLayout) view.findViewById(id);
            if (viewEmpty == null) break missing;
            // Reached only when all nine children were found; the root cast throws
            // ClassCastException if the layout's top view is not a RelativeLayout.
            return new FragmentWeekBinding((android.widget.RelativeLayout) view, btnCreateBudget, btnCreateBudget2, donutView, recycleView, tvBudget, tvSpend, tvTotal, viewBudget, viewEmpty);
        }
        throw new NullPointerException("Missing required view with ID: " + view.getResources().getResourceName(id));
    }
}
