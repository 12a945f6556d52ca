/*
 * Binds the fragment_budget layout: a LinearLayout root, four TextView tab buttons and a
 * ViewPager2. bind uses a labelled block. Each lookup first records its ID in a shared local, and
 * any failure breaks out to a single throw that names the recorded ID.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.viewbinding.ViewBinding;
import expense.tracker.budget.manager.R;

/**
 * Views of the budget tab (fragment_budget): the week/month/quarter/year tab buttons and their pager.
 */
public final class BudgetBinding implements ViewBinding {
    public final android.widget.LinearLayout root;
    public final android.widget.TextView btnMonth;
    public final android.widget.TextView btnQuarter;
    public final android.widget.TextView btnWeek;
    public final android.widget.TextView btnYear;
    public final androidx.viewpager2.widget.ViewPager2 viewPager;

    public BudgetBinding(android.widget.LinearLayout root, android.widget.TextView btnMonth, android.widget.TextView btnQuarter, android.widget.TextView btnWeek, android.widget.TextView btnYear, androidx.viewpager2.widget.ViewPager2 viewPager) {
        this.root = root;
        this.btnMonth = btnMonth;
        this.btnQuarter = btnQuarter;
        this.btnWeek = btnWeek;
        this.btnYear = btnYear;
        this.viewPager = viewPager;
    }

    @Override
    public View getRoot() {
        return root;
    }

    public static BudgetBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static BudgetBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View view = inflater.inflate(R.layout.fragment_budget, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    /** Throws NullPointerException naming the first required view that is missing. */
    public static BudgetBinding bind(View view) {
        // Starts at 0, but every path that reaches the throw sets it first, since the block's
        // first statement assigns btnMonth's ID before any break can run.
        int id = 0;
        missing:
        {
            id = R.id.btnMonth;
            // Uses View.findViewById, which also tests view itself, so unlike a search limited to
            // children, the root could match one of these IDs.
            android.widget.TextView btnMonth = (android.widget.TextView) view.findViewById(id);
            // Example: if btnMonth and btnQuarter are present but btnWeek is absent, id holds
            // R.id.btnWeek when the break runs, and the message names btnWeek.
            if (btnMonth == null) break missing;
            id = R.id.btnQuarter;
            android.widget.TextView btnQuarter = (android.widget.TextView) view.findViewById(id);
            if (btnQuarter == null) break missing;
            id = R.id.btnWeek;
            android.widget.TextView btnWeek = (android.widget.TextView) view.findViewById(id);
            if (btnWeek == null) break missing;
            id = R.id.btnYear;
            android.widget.TextView btnYear = (android.widget.TextView) view.findViewById(id);
            if (btnYear == null) break missing;
            id = R.id.viewPager;
            androidx.viewpager2.widget.ViewPager2 viewPager = (androidx.viewpager2.widget.ViewPager2) view.findViewById(id);
            if (viewPager == null) break missing;
            // This return is the only way past the throw below; it runs only when all five lookups
            // succeed, and the root cast here follows them.
            return new BudgetBinding((android.widget.LinearLayout) view, btnMonth, btnQuarter, btnWeek, btnYear, viewPager);
        }
        throw new NullPointerException("Missing required view with ID: " + view.getResources().getResourceName(id));
    }
}
