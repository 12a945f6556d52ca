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
    public final com.rey.material.widget.TextView btnCreateBudget;
    public final com.rey.material.widget.TextView btnCreateBudget2;
    public final app.futured.donut.DonutProgressView donutChart;
    public final androidx.recyclerview.widget.RecyclerView recycleView;
    public final android.widget.TextView remainingAmount;
    public final android.widget.TextView spentAmount;
    public final android.widget.TextView totalAmount;
    public final android.widget.LinearLayout contentView;
    public final android.widget.LinearLayout emptyView;

    public FragmentWeekBinding(android.widget.RelativeLayout root, com.rey.material.widget.TextView btnCreateBudget, com.rey.material.widget.TextView btnCreateBudget2, app.futured.donut.DonutProgressView donutChart, androidx.recyclerview.widget.RecyclerView recycleView, android.widget.TextView remainingAmount, android.widget.TextView spentAmount, android.widget.TextView totalAmount, android.widget.LinearLayout contentView, android.widget.LinearLayout emptyView) {
        this.root = root;
        this.btnCreateBudget = btnCreateBudget;
        this.btnCreateBudget2 = btnCreateBudget2;
        this.donutChart = donutChart;
        this.recycleView = recycleView;
        this.remainingAmount = remainingAmount;
        this.spentAmount = spentAmount;
        this.totalAmount = totalAmount;
        this.contentView = contentView;
        this.emptyView = emptyView;
    }

    @Override
    public View getRoot() {
        return root;
    }

    public static FragmentWeekBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static FragmentWeekBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View view = inflater.inflate(R.layout.fragment_week, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    /** Throws NullPointerException naming the first required view that is missing. */
    public static FragmentWeekBinding bind(View view) {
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
            app.futured.donut.DonutProgressView donutChart = (app.futured.donut.DonutProgressView) view.findViewById(id);
            if (donutChart == null) break missing;
            id = R.id.recycle_view;
            androidx.recyclerview.widget.RecyclerView recycleView = (androidx.recyclerview.widget.RecyclerView) view.findViewById(id);
            if (recycleView == null) break missing;
            id = R.id.tv_budget;
            android.widget.TextView remainingAmount = (android.widget.TextView) view.findViewById(id);
            if (remainingAmount == null) break missing;
            id = R.id.tv_spend;
            android.widget.TextView spentAmount = (android.widget.TextView) view.findViewById(id);
            if (spentAmount == null) break missing;
            id = R.id.tv_total;
            android.widget.TextView totalAmount = (android.widget.TextView) view.findViewById(id);
            if (totalAmount == null) break missing;
            id = R.id.view_budget;
            android.widget.LinearLayout contentView = (android.widget.LinearLayout) view.findViewById(id);
            if (contentView == null) break missing;
            id = R.id.viewEmpty;
            android.widget.LinearLayout emptyView = (android.widget.LinearLayout) view.findViewById(id);
            if (emptyView == null) break missing;
            return new FragmentWeekBinding((android.widget.RelativeLayout) view, btnCreateBudget, btnCreateBudget2, donutChart, recycleView, remainingAmount, spentAmount, totalAmount, contentView, emptyView);
        }
        throw new NullPointerException("Missing required view with ID: " + view.getResources().getResourceName(id));
    }
}
