/*
 * Wraps the activity_income layout in an object holding its RelativeLayout root and eleven child
 * views as final fields. Both inflate overloads build the view tree and pass it to bind. bind
 * looks up each child by ID and builds the object through the constructor. A caller that already
 * has an inflated tree can call bind directly. Nothing is cached or shared: each call yields a new
 * binding over the views it was given.
 */
package app.ui.binding;

import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.viewbinding.ViewBinding;
import expense.tracker.budget.manager.R;

/**
 * Views of the income list (layout activity_income).
 */
public final class ActivityIncomeBinding implements ViewBinding {
    /**
     * getRoot returns this view. bind obtains it by casting the view it was given, so that view
     * must be a RelativeLayout or bind ends in ClassCastException.
     */
    public final android.widget.RelativeLayout root;
    public final android.widget.ImageView image;
    public final android.widget.ImageView btnBack;
    public final android.widget.ImageView btnFilter;
    public final android.widget.LinearLayout btnMonth;
    public final android.widget.TextView tvMonth;
    public final android.widget.TextView totalIncome;
    public final android.widget.LinearLayout search;
    public final android.widget.EditText tvSearch;
    public final androidx.recyclerview.widget.RecyclerView rvIncome;
    public final android.widget.TextView viewEmpty;
    public final android.widget.TextView btnAdd;

    /**
     * Stores the given views without any checks. Only bind makes sure each one is non-null, so a
     * caller using this constructor directly takes on that rule.
     */
    public ActivityIncomeBinding(android.widget.RelativeLayout root, android.widget.ImageView image, android.widget.ImageView btnBack, android.widget.ImageView btnFilter, android.widget.LinearLayout btnMonth, android.widget.TextView tvMonth, android.widget.TextView totalIncome, android.widget.LinearLayout search, android.widget.EditText tvSearch, androidx.recyclerview.widget.RecyclerView rvIncome, android.widget.TextView viewEmpty, android.widget.TextView btnAdd) {
        this.root = root;
        this.image = image;
        this.btnBack = btnBack;
        this.btnFilter = btnFilter;
        this.btnMonth = btnMonth;
        this.tvMonth = tvMonth;
        this.totalIncome = totalIncome;
        this.search = search;
        this.tvSearch = tvSearch;
        this.rvIncome = rvIncome;
        this.viewEmpty = viewEmpty;
        this.btnAdd = btnAdd;
    }

    @Override
    public View getRoot() {
        return root;
    }

    /**
     * Inflates with no parent, so the root gets no LayoutParams from a container and is attached
     * to nothing. The caller must add getRoot() to a window or parent itself.
     */
    public static ActivityIncomeBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * The inflater receives parent only so it can build matching LayoutParams; attaching is done
     * separately below. Passing attachToParent as true with a null parent ends in
     * NullPointerException at addView.
     */
    public static ActivityIncomeBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View view = inflater.inflate(R.layout.activity_income, parent, false);
        if (attachToParent) {
            // Attaching happens before the lookups in bind run, so the view is already in the
            // parent even when bind then throws for a missing child.
            parent.addView(view);
        }
        return bind(view);
    }

    /**
     * Looks up the children in field order with ViewBindings.findChildViewById. That call searches
     * below the given view, not the view itself, and finds nothing at all if the view is not a
     * ViewGroup. It stops at the first absent child, throwing NullPointerException whose message
     * is that ID's resource name; later children are not checked. Each found view is cast to its
     * field type, so a view with the right ID but another class causes ClassCastException.
     */
    public static ActivityIncomeBinding bind(View view) {
        android.widget.ImageView image = (android.widget.ImageView) ViewBindings.findChildViewById(view, R.id.image);
        if (image == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(R.id.image)));
        }
        android.widget.ImageView btnBack = (android.widget.ImageView) ViewBindings.findChildViewById(view, R.id.btnBack);
        if (btnBack == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(R.id.btnBack)));
        }
        android.widget.ImageView btnFilter = (android.widget.ImageView) ViewBindings.findChildViewById(view, R.id.btnFilter);
        if (btnFilter == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(R.id.btnFilter)));
        }
        android.widget.LinearLayout btnMonth = (android.widget.LinearLayout) ViewBindings.findChildViewById(view, R.id.btnMonth);
        if (btnMonth == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(R.id.btnMonth)));
        }
        android.widget.TextView tvMonth = (android.widget.TextView) ViewBindings.findChildViewById(view, R.id.tvMonth);
        if (tvMonth == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(R.id.tvMonth)));
        }
        android.widget.TextView totalIncome = (android.widget.TextView) ViewBindings.findChildViewById(view, R.id.totalIncome);
        if (totalIncome == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(R.id.totalIncome)));
        }
        android.widget.LinearLayout search = (android.widget.LinearLayout) ViewBindings.findChildViewById(view, R.id.search);
        if (search == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(R.id.search)));
        }
        android.widget.EditText tvSearch = (android.widget.EditText) ViewBindings.findChildViewById(view, R.id.tvSearch);
        if (tvSearch == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(R.id.tvSearch)));
        }
        androidx.recyclerview.widget.RecyclerView rvIncome = (androidx.recyclerview.widget.RecyclerView) ViewBindings.findChildViewById(view, R.id.rvIncome);
        if (rvIncome == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(R.id.rvIncome)));
        }
        android.widget.TextView viewEmpty = (android.widget.TextView) ViewBindings.findChildViewById(view, R.id.viewEmpty);
        if (viewEmpty == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(R.id.viewEmpty)));
        }
        android.widget.TextView btnAdd = (android.widget.TextView) ViewBindings.findChildViewById(view, R.id.btnAdd);
        if (btnAdd == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(R.id.btnAdd)));
        }
        // The root cast runs only after all eleven lookups succeed, so a missing child is reported
        // before a wrong root type.
        return new ActivityIncomeBinding((android.widget.RelativeLayout) view, image, btnBack, btnFilter, btnMonth, tvMonth, totalIncome, search, tvSearch, rvIncome, viewEmpty, btnAdd);
    }
}
