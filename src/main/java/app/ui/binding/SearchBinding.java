/*
 * Binds the expense list screen under a RelativeLayout root. inflate inflates the layout without a
 * parent and passes it to bind. bind looks up fifteen ids from one array in a loop, then casts
 * each result by its array index into the constructor. The ids array and the cast list form one
 * contract: the id at index i must be the view cast at views[i].
 */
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

public final class SearchBinding implements ViewBinding {

    public final RelativeLayout root;
    public final ImageView btnBack;
    public final LinearLayout btnAdd;
    public final ImageView btnCloseSearch;
    public final ImageView btnFilter;
    public final LinearLayout btnMonth;
    public final RecyclerView rvExpense;
    /**
     * An android LinearLayout, unlike btnAdd and btnMonth.
     */
    public final android.widget.LinearLayout viewContent;
    public final TextView tvTitle;
    public final TextView tvMonth;
    public final EditText tvSearch;
    public final android.widget.LinearLayout viewList;
    public final ImageView image;
    public final android.widget.LinearLayout search;
    public final TextView viewEmpty;
    public final TextView totalExpense;

    /**
     * The root and fifteen views in field order, stored as given. Neighbours of the same type, such as
     * btnCloseSearch and btnFilter, can be swapped without a compile error.
     */
    public SearchBinding(RelativeLayout root, ImageView btnBack, LinearLayout btnAdd, ImageView btnCloseSearch, ImageView btnFilter, LinearLayout btnMonth, RecyclerView rvExpense, android.widget.LinearLayout viewContent, TextView tvTitle, TextView tvMonth, EditText tvSearch, android.widget.LinearLayout viewList, ImageView image, android.widget.LinearLayout search, TextView viewEmpty, TextView totalExpense) {
        this.root = root;
        this.btnBack = btnBack;
        this.btnAdd = btnAdd;
        this.btnCloseSearch = btnCloseSearch;
        this.btnFilter = btnFilter;
        this.btnMonth = btnMonth;
        this.rvExpense = rvExpense;
        this.viewContent = viewContent;
        this.tvTitle = tvTitle;
        this.tvMonth = tvMonth;
        this.tvSearch = tvSearch;
        this.viewList = viewList;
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
        // No parent is given, so the root's layout_ attributes are not resolved against a
        // container and the result is not attached; there is no overload that takes a parent.
        return bind(inflater.inflate(expense.tracker.budget.manager.R.layout.activity_expense, null, false));
    }

    /**
     * Looks up the expense list's views (layout activity_expense); a missing one throws.
     */
    public static SearchBinding bind(View view) {
        // The order must match the constructor's parameters: views[5] becomes rvExpense and
        // views[9] tvSearch. Adding a view means adding its id at the right index and its cast
        // below.
        int[] ids = {R.id.btnBack, R.id.btnAdd, R.id.btnCloseSearch, R.id.btnFilter, R.id.btnMonth, R.id.rvExpense, R.id.viewContent,
                R.id.tvTitle, R.id.tvMonth, R.id.tvSearch, R.id.viewList, R.id.image, R.id.search, R.id.viewEmpty,
                R.id.totalExpense};
        View[] views = new View[ids.length];
        for (int i = 0; i < ids.length; i++) {
            // findChildViewById searches below view, not the view itself. The loop stops at the
            // first null, so with btnFilter and tvMonth both absent the message names btnFilter.
            views[i] = ViewBindings.findChildViewById(view, ids[i]);
            if (views[i] == null) {
                throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(ids[i])));
            }
        }
        // Casts run only after every lookup succeeded, so a wrong-class view throws
        // ClassCastException here, not inside the loop. views[1] and views[4] cast to the rey
        // LinearLayout, while views[6], views[10] and views[12] are android LinearLayouts.
        return new SearchBinding((RelativeLayout) view, (ImageView) views[0], (LinearLayout) views[1], (ImageView) views[2],
                (ImageView) views[3], (LinearLayout) views[4], (RecyclerView) views[5], (android.widget.LinearLayout) views[6],
                (TextView) views[7], (TextView) views[8], (EditText) views[9], (android.widget.LinearLayout) views[10],
                (ImageView) views[11], (android.widget.LinearLayout) views[12], (TextView) views[13], (TextView) views[14]);
    }
}
