/*
 * Binds nine children of the fragment_month layout to typed fields on a RelativeLayout root. bind
 * walks a fixed list of IDs, and several field names differ from the IDs they read. remainingText
 * reads tv_budget, spentText reads tv_spend, totalText reads tv_total, contentView reads
 * view_budget and emptyView reads viewEmpty. Renaming an ID in the layout means editing the
 * matching lookup in bind; the field name gives no hint of it.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.viewbinding.ViewBinding;
import expense.tracker.budget.manager.R;

/**
 * Views of the month budget tab (fragment_month): totals, donut, budget rows and the empty state with the create buttons.
 */
public final class FragmentMonthBinding implements ViewBinding {
    public final android.widget.RelativeLayout root;
    /**
     * btnCreateBudget and btnCreateBudget2 have separate IDs and are both required; bind fails if
     * either is absent.
     */
    public final com.rey.material.widget.TextView btnCreateBudget;
    public final com.rey.material.widget.TextView btnCreateBudget2;
    /**
     * A DonutProgressView from the app.futured.donut library. The binding only holds the reference
     * and sets nothing on it.
     */
    public final app.futured.donut.DonutProgressView donutView;
    public final androidx.recyclerview.widget.RecyclerView recycleView;
    public final android.widget.TextView remainingText;
    public final android.widget.TextView spentText;
    public final android.widget.TextView totalText;
    public final android.widget.LinearLayout contentView;
    public final android.widget.LinearLayout emptyView;

    /**
     * The constructor is positional and makes no checks. The three TextView parameters sit side by
     * side, so swapping two of them compiles but mislabels the totals.
     */
    public FragmentMonthBinding(android.widget.RelativeLayout root, com.rey.material.widget.TextView btnCreateBudget, com.rey.material.widget.TextView btnCreateBudget2, app.futured.donut.DonutProgressView donutView, androidx.recyclerview.widget.RecyclerView recycleView, android.widget.TextView remainingText, android.widget.TextView spentText, android.widget.TextView totalText, android.widget.LinearLayout contentView, android.widget.LinearLayout emptyView) {
        this.root = root;
        this.btnCreateBudget = btnCreateBudget;
        this.btnCreateBudget2 = btnCreateBudget2;
        this.donutView = donutView;
        this.recycleView = recycleView;
        this.remainingText = remainingText;
        this.spentText = spentText;
        this.totalText = totalText;
        this.contentView = contentView;
        this.emptyView = emptyView;
    }

    @Override
    public View getRoot() {
        return root;
    }

    /**
     * Inflates with a null parent and no attach, leaving placement to the caller.
     */
    public static FragmentMonthBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static FragmentMonthBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // The inflater never attaches. When attachToParent is true, the view is added here, and a
        // null parent then throws NullPointerException.
        View view = inflater.inflate(R.layout.fragment_month, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    /** Throws NullPointerException naming the first required view that is missing. */
    public static FragmentMonthBinding bind(View view) {
        // id records the last ID tried. For example, if tv_spend is missing, id still holds
        // R.id.tv_spend at the break, and the message names tv_spend, not spentText.
        int id = 0;
        missing:
        {
            id = R.id.btnCreateBudget;
            // Each generic findViewById result is cast on assignment. A view of the wrong class
            // throws ClassCastException here instead of breaking to the NullPointerException.
            com.rey.material.widget.TextView btnCreateBudget = view.findViewById(id);
            if (btnCreateBudget == null) break missing;
            id = R.id.btnCreateBudget2;
            com.rey.material.widget.TextView btnCreateBudget2 = view.findViewById(id);
            if (btnCreateBudget2 == null) break missing;
            id = R.id.donut_view;
            app.futured.donut.DonutProgressView donutView = view.findViewById(id);
            if (donutView == null) break missing;
            id = R.id.recycle_view;
            androidx.recyclerview.widget.RecyclerView recycleView = view.findViewById(id);
            if (recycleView == null) break missing;
            id = R.id.tv_budget;
            // remainingText is bound from tv_budget, not from an ID of its own name.
            android.widget.TextView remainingText = view.findViewById(id);
            if (remainingText == null) break missing;
            id = R.id.tv_spend;
            android.widget.TextView spentText = view.findViewById(id);
            if (spentText == null) break missing;
            id = R.id.tv_total;
            android.widget.TextView totalText = view.findViewById(id);
            if (totalText == null) break missing;
            id = R.id.view_budget;
            // contentView and emptyView are both typed LinearLayout. The layout's view_budget and
            // viewEmpty must be LinearLayouts or these assignments fail.
            android.widget.LinearLayout contentView = view.findViewById(id);
            if (contentView == null) break missing;
            id = R.id.viewEmpty;
            android.widget.LinearLayout emptyView = view.findViewById(id);
            if (emptyView == null) break missing;
            // Reached only when all nine lookups succeed; the root must then be a RelativeLayout
            // or this cast throws.
            return new FragmentMonthBinding((android.widget.RelativeLayout) view, btnCreateBudget, btnCreateBudget2, donutView, recycleView, remainingText, spentText, totalText, contentView, emptyView);
        }
        throw new NullPointerException("Missing required view with ID: " + view.getResources().getResourceName(id));
    }
}
