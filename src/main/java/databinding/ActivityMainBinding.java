/*
 * Holds typed references to seventeen views of the activity_main layout, plus its RelativeLayout
 * root. Inflation goes through inflate, which always hands the new tree to bind. bind looks each
 * ID up with ViewBindings.findChildViewById and casts the result. It stops at the first ID that is
 * not found, throwing NullPointerException with that ID's resource name. The constructor is called
 * only after all seventeen lookups succeed, so no field of a binding returned by bind or inflate
 * is null. The fields are public and final, so callers read them directly and cannot swap a view
 * out.
 */
package databinding;

import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager2.widget.ViewPager2;
import expense.tracker.budget.manager.R;

/**
 * Views of the main screen (activity_main): header art and title, the budget-history button, the page
 * pager, the four bottom tab buttons (icon and label each) and the add button.
 */
public final class ActivityMainBinding implements ViewBinding {

    public final RelativeLayout root;
    public final ImageView bgTitle;
    public final TextView textHeader;
    public final ImageView btnHistory;
    public final ViewPager2 viewPager;
    /**
     * The four tabs follow one pattern, each bound as three fields: a LinearLayout button, an
     * ImageView icon and a TextView label (btnHome, icHome, textHome, and likewise for statistics,
     * budget and setting).
     */
    public final LinearLayout btnHome;
    public final ImageView icHome;
    public final TextView textHome;
    public final LinearLayout btnStatistics;
    public final ImageView icStatistics;
    public final TextView textStatistics;
    /**
     * btnAdd is typed ImageView, while the four tab buttons are LinearLayout. The layout must keep
     * these exact types, or the casts in bind fail.
     */
    public final ImageView btnAdd;
    public final LinearLayout btnBudget;
    public final ImageView icBudget;
    public final TextView textBudget;
    public final LinearLayout btnSetting;
    public final ImageView icSetting;
    public final TextView textSetting;

    /**
     * Stores its arguments without any checks, so a binding built here directly, rather than
     * through bind, can hold nulls.
     */
    public ActivityMainBinding(RelativeLayout root, ImageView bgTitle, TextView textHeader, ImageView btnHistory, ViewPager2 viewPager, LinearLayout btnHome, ImageView icHome, TextView textHome, LinearLayout btnStatistics, ImageView icStatistics, TextView textStatistics, ImageView btnAdd, LinearLayout btnBudget, ImageView icBudget, TextView textBudget, LinearLayout btnSetting, ImageView icSetting, TextView textSetting) {
        this.root = root;
        this.bgTitle = bgTitle;
        this.textHeader = textHeader;
        this.btnHistory = btnHistory;
        this.viewPager = viewPager;
        this.btnHome = btnHome;
        this.icHome = icHome;
        this.textHome = textHome;
        this.btnStatistics = btnStatistics;
        this.icStatistics = icStatistics;
        this.textStatistics = textStatistics;
        this.btnAdd = btnAdd;
        this.btnBudget = btnBudget;
        this.icBudget = icBudget;
        this.textBudget = textBudget;
        this.btnSetting = btnSetting;
        this.icSetting = icSetting;
        this.textSetting = textSetting;
    }

    @Override
    public RelativeLayout getRoot() {
        return root;
    }

    public static ActivityMainBinding inflate(LayoutInflater inflater) {
        // Passes a null parent with no attach, so the root is created detached and without
        // parent-derived layout parameters.
        return inflate(inflater, null, false);
    }

    public static ActivityMainBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // attachToParent is never forwarded to the inflater, so the root can be passed to bind.
        // With attachToParent true and a null parent, addView throws NullPointerException.
        View root = inflater.inflate(R.layout.activity_main, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * rootView must be a RelativeLayout whose children carry all seventeen IDs. The lookups run in
     * field order, so only the first missing ID is ever reported.
     */
    public static ActivityMainBinding bind(View rootView) {
        // The cast runs before the null check. A null passes the cast, but a view of another type
        // under this ID throws ClassCastException instead of the NullPointerException below.
        ImageView bgTitle = (ImageView) ViewBindings.findChildViewById(rootView, R.id.bgTitle);
        if (bgTitle == null) {
            // getResourceName turns the int ID into a name of the form package:id/bgTitle, so the
            // message says which layout entry is missing instead of a bare number.
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(R.id.bgTitle));
        }
        TextView textHeader = (TextView) ViewBindings.findChildViewById(rootView, R.id.textHeader);
        if (textHeader == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(R.id.textHeader));
        }
        ImageView btnHistory = (ImageView) ViewBindings.findChildViewById(rootView, R.id.btnHistory);
        if (btnHistory == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(R.id.btnHistory));
        }
        // viewPager must be a ViewPager2 in the layout; a view of another type fails the cast
        // above.
        ViewPager2 viewPager = (ViewPager2) ViewBindings.findChildViewById(rootView, R.id.viewPager);
        if (viewPager == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(R.id.viewPager));
        }
        LinearLayout btnHome = (LinearLayout) ViewBindings.findChildViewById(rootView, R.id.btnHome);
        if (btnHome == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(R.id.btnHome));
        }
        ImageView icHome = (ImageView) ViewBindings.findChildViewById(rootView, R.id.icHome);
        if (icHome == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(R.id.icHome));
        }
        TextView textHome = (TextView) ViewBindings.findChildViewById(rootView, R.id.textHome);
        if (textHome == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(R.id.textHome));
        }
        LinearLayout btnStatistics = (LinearLayout) ViewBindings.findChildViewById(rootView, R.id.btnStatistics);
        if (btnStatistics == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(R.id.btnStatistics));
        }
        ImageView icStatistics = (ImageView) ViewBindings.findChildViewById(rootView, R.id.icStatistics);
        if (icStatistics == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(R.id.icStatistics));
        }
        TextView textStatistics = (TextView) ViewBindings.findChildViewById(rootView, R.id.textStatistics);
        if (textStatistics == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(R.id.textStatistics));
        }
        ImageView btnAdd = (ImageView) ViewBindings.findChildViewById(rootView, R.id.btnAdd);
        if (btnAdd == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(R.id.btnAdd));
        }
        LinearLayout btnBudget = (LinearLayout) ViewBindings.findChildViewById(rootView, R.id.btnBudget);
        if (btnBudget == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(R.id.btnBudget));
        }
        ImageView icBudget = (ImageView) ViewBindings.findChildViewById(rootView, R.id.icBudget);
        if (icBudget == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(R.id.icBudget));
        }
        TextView textBudget = (TextView) ViewBindings.findChildViewById(rootView, R.id.textBudget);
        if (textBudget == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(R.id.textBudget));
        }
        LinearLayout btnSetting = (LinearLayout) ViewBindings.findChildViewById(rootView, R.id.btnSetting);
        if (btnSetting == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(R.id.btnSetting));
        }
        ImageView icSetting = (ImageView) ViewBindings.findChildViewById(rootView, R.id.icSetting);
        if (icSetting == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(R.id.icSetting));
        }
        TextView textSetting = (TextView) ViewBindings.findChildViewById(rootView, R.id.textSetting);
        if (textSetting == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(R.id.textSetting));
        }
        // Arguments must follow the constructor's parameter order. Many of them share a type
        // (ImageView, TextView, LinearLayout), so swapping two of the same type still compiles but
        // binds the wrong view to a field.
        return new ActivityMainBinding((RelativeLayout) rootView, bgTitle, textHeader, btnHistory, viewPager, btnHome, icHome, textHome, btnStatistics, icStatistics, textStatistics, btnAdd, btnBudget, icBudget, textBudget, btnSetting, icSetting, textSetting);
    }
}
