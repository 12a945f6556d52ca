package app.ui.binding;

import androidx.viewbinding.ViewBindings;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.rey.material.widget.LinearLayout;

import androidx.viewbinding.ViewBinding;

import expense.tracker.budget.manager.R;

/**
 * Views of the search screen. Here LinearLayout is imported from rey material, so the android
 * panels are written in full.
 */
public final class SearchBinding implements ViewBinding {

    public final RelativeLayout root;
    public final ImageView iconStart;
    public final LinearLayout panel;
    public final ImageView iconOne;
    public final ImageView iconTwo;
    public final LinearLayout panelTwo;
    public final RecyclerView list;
    /**
     * An android LinearLayout, unlike panel and panelTwo.
     */
    public final android.widget.LinearLayout panelThree;
    public final TextView labelOne;
    public final TextView labelTwo;
    public final EditText searchField;
    public final android.widget.LinearLayout panelFour;
    public final ImageView image;
    public final android.widget.LinearLayout search;
    public final TextView viewEmpty;
    public final TextView totalExpense;

    /**
     * Twelve views in field order, stored as given. Neighbours of the same type, such as iconOne
     * and iconTwo, can be swapped without a compile error.
     */
    public SearchBinding(RelativeLayout root, ImageView iconStart, LinearLayout panel, ImageView iconOne, ImageView iconTwo, LinearLayout panelTwo, RecyclerView list, android.widget.LinearLayout panelThree, TextView labelOne, TextView labelTwo, EditText searchField, android.widget.LinearLayout panelFour, ImageView image, android.widget.LinearLayout search, TextView viewEmpty, TextView totalExpense) {
        this.root = root;
        this.iconStart = iconStart;
        this.panel = panel;
        this.iconOne = iconOne;
        this.iconTwo = iconTwo;
        this.panelTwo = panelTwo;
        this.list = list;
        this.panelThree = panelThree;
        this.labelOne = labelOne;
        this.labelTwo = labelTwo;
        this.searchField = searchField;
        this.panelFour = panelFour;
        this.image = image;
        this.search = search;
        this.viewEmpty = viewEmpty;
        this.totalExpense = totalExpense;
    }

    @Override
    public final View getRoot() {
        return this.root;
    }

    public static SearchBinding inflate(android.view.LayoutInflater inflater) {
        return bind(inflater.inflate(expense.tracker.budget.manager.R.layout.activity_expense, null, false));
    }

    /**
     * Looks up the expense list's views (layout activity_expense); a missing one throws.
     */
    public static SearchBinding bind(View view) {
        int[] ids = {R.id.iconStart, R.id.panel, R.id.iconOne, R.id.iconTwo, R.id.panelTwo, R.id.list, R.id.panelThree,
                R.id.labelOne, R.id.labelTwo, R.id.searchField, R.id.panelFour, R.id.image, R.id.search, R.id.viewEmpty,
                R.id.totalExpense};
        View[] views = new View[ids.length];
        for (int i = 0; i < ids.length; i++) {
            views[i] = ViewBindings.findChildViewById(view, ids[i]);
            if (views[i] == null) {
                throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(ids[i])));
            }
        }
        return new SearchBinding((RelativeLayout) view, (ImageView) views[0], (LinearLayout) views[1], (ImageView) views[2],
                (ImageView) views[3], (LinearLayout) views[4], (RecyclerView) views[5], (android.widget.LinearLayout) views[6],
                (TextView) views[7], (TextView) views[8], (EditText) views[9], (android.widget.LinearLayout) views[10],
                (ImageView) views[11], (android.widget.LinearLayout) views[12], (TextView) views[13], (TextView) views[14]);
    }
}
