/*
 * Holds the saving history screen's views; screens get it from an inflate method or from bind over
 * a view they already have.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import expense.tracker.budget.manager.R;

/** Views of the saving history screen (activity_history_saving); field names are the layout ids. */
public final class ActivityHistorySavingBinding implements ViewBinding {

    public final RelativeLayout root;
    public final ImageView bgTitle;
    public final ImageView btnBack;
    public final RecyclerView rvHistory;
    public final TextView viewEmpty;

    public ActivityHistorySavingBinding(RelativeLayout root, ImageView bgTitle, ImageView btnBack,
                                      RecyclerView rvHistory, TextView viewEmpty) {
        this.root = root;
        this.bgTitle = bgTitle;
        this.btnBack = btnBack;
        this.rvHistory = rvHistory;
        this.viewEmpty = viewEmpty;
    }

    public static ActivityHistorySavingBinding inflate(LayoutInflater inflater) {
        // Passes no parent, so nothing is attached and the root gets no container layout
        // parameters.
        return inflate(inflater, null, false);
    }

    public static ActivityHistorySavingBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.activity_history_saving, parent, false);
        // attachToParent needs a non-null parent; the view is added after inflating, so the
        // binding still wraps the layout's root.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ActivityHistorySavingBinding bind(View root) {
        // findViewById results go into the fields unchecked, so a layout without rvHistory or
        // viewEmpty yields a binding with that field null; the root has to be a RelativeLayout for
        // the cast.
        return new ActivityHistorySavingBinding((RelativeLayout) root, root.findViewById(R.id.bgTitle),
                root.findViewById(R.id.btnBack), root.findViewById(R.id.rvHistory), root.findViewById(R.id.viewEmpty));
    }

    @Override
    public View getRoot() {
        return root;
    }
}
