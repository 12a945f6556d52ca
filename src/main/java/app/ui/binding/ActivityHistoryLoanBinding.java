/*
 * Created through inflate or bind. The inflate path adds the view to the parent itself when asked,
 * and bind reads the four ids with findViewById.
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

/** Views of the loan history screen (activity_history_loan); field names are the layout ids. */
public final class ActivityHistoryLoanBinding implements ViewBinding {

    public final RelativeLayout root;
    public final ImageView bgTitle;
    public final ImageView btnBack;
    public final RecyclerView rvLoanHistory;
    public final TextView viewEmpty;

    public ActivityHistoryLoanBinding(RelativeLayout root, ImageView bgTitle, ImageView btnBack,
                                      RecyclerView rvLoanHistory, TextView viewEmpty) {
        this.root = root;
        this.bgTitle = bgTitle;
        this.btnBack = btnBack;
        this.rvLoanHistory = rvLoanHistory;
        this.viewEmpty = viewEmpty;
    }

    public static ActivityHistoryLoanBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ActivityHistoryLoanBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflated unattached and added by hand, so bind receives the layout's own root rather
        // than the parent that an attaching inflate would return.
        View root = inflater.inflate(R.layout.activity_history_loan, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ActivityHistoryLoanBinding bind(View root) {
        // No null checks here: an id absent from the layout leaves its field null instead of
        // throwing, and findViewById also matches the root itself. The root must be a
        // RelativeLayout, or the cast throws.
        return new ActivityHistoryLoanBinding((RelativeLayout) root, root.findViewById(R.id.bgTitle),
                root.findViewById(R.id.btnBack), root.findViewById(R.id.rvLoanHistory), root.findViewById(R.id.viewEmpty));
    }

    @Override
    public View getRoot() {
        return root;
    }
}
