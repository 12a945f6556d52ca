/*
 * Gathers the balance text, the more button, the two tab labels and the ViewPager2 of the
 * fragment_statistics layout under a LinearLayout root. The inflate methods create the tree and
 * pass it to bind. bind looks up each child by ID and builds the holder, or throws
 * NullPointerException naming the first ID it could not find.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.viewbinding.ViewBinding;
import expense.tracker.budget.manager.R;

/**
 * Views of the statistics tab: balance, expense/income tabs, the inner pager and the more button.
 */
public final class FragmentStatisticsBinding implements ViewBinding {
    public final android.widget.LinearLayout root;
    public final android.widget.TextView balanceText;
    /**
     * Typed as plain View, so the cast in bind accepts whatever widget class the layout uses for
     * this ID.
     */
    public final android.view.View btnMore;
    public final android.widget.TextView firstTab;
    public final android.widget.TextView secondTab;
    public final androidx.viewpager2.widget.ViewPager2 viewPager;

    public FragmentStatisticsBinding(android.widget.LinearLayout root, android.widget.TextView balanceText, android.view.View btnMore, android.widget.TextView firstTab, android.widget.TextView secondTab, androidx.viewpager2.widget.ViewPager2 viewPager) {
        this.root = root;
        this.balanceText = balanceText;
        this.btnMore = btnMore;
        this.firstTab = firstTab;
        this.secondTab = secondTab;
        this.viewPager = viewPager;
    }

    @Override
    public View getRoot() {
        return root;
    }

    public static FragmentStatisticsBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Attaching is done by addView after a detached inflate, so bind always gets the layout's
     * root; a true attachToParent needs a non-null parent.
     */
    public static FragmentStatisticsBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View view = inflater.inflate(R.layout.fragment_statistics, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    /** Throws NullPointerException naming the first required view that is missing. */
    public static FragmentStatisticsBinding bind(View view) {
        // Tracks the ID being searched; a break keeps it on the missing one, e.g. viewPager when
        // only that view is absent, after the four earlier finds succeed.
        int id = 0;
        missing:
        {
            id = R.id.balanceText;
            android.widget.TextView balanceText = (android.widget.TextView) view.findViewById(id);
            if (balanceText == null) break missing;
            id = R.id.btnMore;
            android.view.View btnMore = (android.view.View) view.findViewById(id);
            if (btnMore == null) break missing;
            id = R.id.firstTab;
            android.widget.TextView firstTab = (android.widget.TextView) view.findViewById(id);
            if (firstTab == null) break missing;
            id = R.id.secondTab;
            android.widget.TextView secondTab = (android.widget.TextView) view.findViewById(id);
            if (secondTab == null) break missing;
            id = R.id.viewPager;
            androidx.viewpager2.widget.ViewPager2 viewPager = (androidx.viewpager2.widget.ViewPager2) view.findViewById(id);
            if (viewPager == null) break missing;
            // The root cast assumes the layout's top view is a LinearLayout; any other class
            // throws ClassCastException here, after every child was found.
            return new FragmentStatisticsBinding((android.widget.LinearLayout) view, balanceText, btnMore, firstTab, secondTab, viewPager);
        }
        throw new NullPointerException("Missing required view with ID: " + view.getResources().getResourceName(id));
    }
}
