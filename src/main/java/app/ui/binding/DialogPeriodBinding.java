/*
 * Holds the LinearLayout root and the four period text views of the dialog_period layout as final
 * fields. The inflate methods build the tree and pass it to bind. bind finds each child by ID and
 * returns the holder, or throws NullPointerException for the first child it cannot find.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.viewbinding.ViewBinding;
import expense.tracker.budget.manager.R;

/**
 * Views of the period picker (dialog_period): one row per budget period.
 */
public final class DialogPeriodBinding implements ViewBinding {
    /**
     * bind casts the view it is given to this type, so a root of another class fails with
     * ClassCastException after all four children were found.
     */
    public final android.widget.LinearLayout root;
    public final android.widget.TextView btnWeek;
    public final android.widget.TextView btnMonth;
    public final android.widget.TextView btnQuarter;
    public final android.widget.TextView btnYear;

    public DialogPeriodBinding(android.widget.LinearLayout root, android.widget.TextView btnWeek, android.widget.TextView btnMonth, android.widget.TextView btnQuarter, android.widget.TextView btnYear) {
        this.root = root;
        this.btnWeek = btnWeek;
        this.btnMonth = btnMonth;
        this.btnQuarter = btnQuarter;
        this.btnYear = btnYear;
    }

    @Override
    public View getRoot() {
        return root;
    }

    public static DialogPeriodBinding inflate(LayoutInflater inflater) {
        // Inflates with no parent, so no container supplies layout parameters for the root and
        // nothing is attached.
        return inflate(inflater, null, false);
    }

    public static DialogPeriodBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Always inflates detached and adds the view afterwards, so bind gets the layout's own
        // root; a true attachToParent needs a non-null parent, or addView throws
        // NullPointerException.
        View view = inflater.inflate(R.layout.dialog_period, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    /** Throws NullPointerException naming the first required view that is missing. */
    public static DialogPeriodBinding bind(View view) {
        int id = 0;
        // id is set before each lookup, so on a break it still holds the ID that came back null;
        // e.g. if only btnMonth is missing, the message names btnMonth and btnQuarter is never
        // searched.
        missing:
        {
            id = R.id.btnWeek;
            android.widget.TextView btnWeek = (android.widget.TextView) view.findViewById(id);
            if (btnWeek == null) break missing;
            id = R.id.btnMonth;
            android.widget.TextView btnMonth = (android.widget.TextView) view.findViewById(id);
            if (btnMonth == null) break missing;
            id = R.id.btnQuarter;
            android.widget.TextView btnQuarter = (android.widget.TextView) view.findViewById(id);
            if (btnQuarter == null) break missing;
            id = R.id.btnYear;
            android.widget.TextView btnYear = (android.widget.TextView) view.findViewById(id);
            if (btnYear == null) break missing;
            return new DialogPeriodBinding((android.widget.LinearLayout) view, btnWeek, btnMonth, btnQuarter, btnYear);
        }
        throw new NullPointerException("Missing required view with ID: " + view.getResources().getResourceName(id));
    }
}
