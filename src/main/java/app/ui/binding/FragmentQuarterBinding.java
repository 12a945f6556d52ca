package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.viewbinding.ViewBinding;
import expense.tracker.budget.manager.R;

/**
 * Views of the quarter budget tab (fragment_quarter): totals, donut, budget rows and the empty state with the create buttons.
 */
public final class FragmentQuarterBinding implements ViewBinding {
    public final android.widget.RelativeLayout root;
    public final com.rey.material.widget.TextView btnCreateBudget;
    public final com.rey.material.widget.TextView btnCreateBudget2;
    public final app.futured.donut.DonutProgressView donutProgressView;
    public final androidx.recyclerview.widget.RecyclerView recycleView;
    public final android.widget.TextView remainingText;
    public final android.widget.TextView spentText;
    public final android.widget.TextView totalBudgetText;
    public final android.widget.LinearLayout budgetContentView;
    public final android.widget.LinearLayout emptyStateView;

    public FragmentQuarterBinding(android.widget.RelativeLayout root, com.rey.material.widget.TextView btnCreateBudget, com.rey.material.widget.TextView btnCreateBudget2, app.futured.donut.DonutProgressView donutProgressView, androidx.recyclerview.widget.RecyclerView recycleView, android.widget.TextView remainingText, android.widget.TextView spentText, android.widget.TextView totalBudgetText, android.widget.LinearLayout budgetContentView, android.widget.LinearLayout emptyStateView) {
        this.root = root;
        this.btnCreateBudget = btnCreateBudget;
        this.btnCreateBudget2 = btnCreateBudget2;
        this.donutProgressView = donutProgressView;
        this.recycleView = recycleView;
        this.remainingText = remainingText;
        this.spentText = spentText;
        this.totalBudgetText = totalBudgetText;
        this.budgetContentView = budgetContentView;
        this.emptyStateView = emptyStateView;
    }

    @Override
    public View getRoot() {
        return root;
    }

    public static FragmentQuarterBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static FragmentQuarterBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View view = inflater.inflate(R.layout.fragment_quarter, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    /** Throws NullPointerException naming the first required view that is missing. */
    public static FragmentQuarterBinding bind(View view) {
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
            app.futured.donut.DonutProgressView donutProgressView = (app.futured.donut.DonutProgressView) view.findViewById(id);
            if (donutProgressView == null) break missing;
            id = R.id.recycle_view;
            androidx.recyclerview.widget.RecyclerView recycleView = (androidx.recyclerview.widget.RecyclerView) view.findViewById(id);
            if (recycleView == null) break missing;
            id = R.id.tv_budget;
            android.widget.TextView remainingText = (android.widget.TextView) view.findViewById(id);
            if (remainingText == null) break missing;
            id = R.id.tv_spend;
            android.widget.TextView spentText = (android.widget.TextView) view.findViewById(id);
            if (spentText == null) break missing;
            id = R.id.tv_total;
            android.widget.TextView totalBudgetText = (android.widget.TextView) view.findViewById(id);
            if (totalBudgetText == null) break missing;
            id = R.id.view_budget;
            android.widget.LinearLayout budgetContentView = (android.widget.LinearLayout) view.findViewById(id);
            if (budgetContentView == null) break missing;
            id = R.id.viewEmpty;
            android.widget.LinearLayout emptyStateView = (android.widget.LinearLayout) view.findViewById(id);
            if (emptyStateView == null) break missing;
            return new FragmentQuarterBinding((android.widget.RelativeLayout) view, btnCreateBudget, btnCreateBudget2, donutProgressView, recycleView, remainingText, spentText, totalBudgetText, budgetContentView, emptyStateView);
        }
        throw new NullPointerException("Missing required view with ID: " + view.getResources().getResourceName(id));
    }
}
