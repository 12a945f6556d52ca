/*
 * Binds the more-statistics screen's header controls, month label, totals rows and table list to
 * typed fields. inflate builds activity_statistics_more and delegates to bind, which looks up
 * twelve required ids in order inside a labeled block. The first absent one breaks out with id
 * still set to it, and the method throws naming that id. Otherwise every field is non-null when
 * the binding is returned.
 */
package binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.viewbinding.ViewBinding;
import expense.tracker.budget.manager.R;

/**
 * Views of the more-statistics screen (activity_statistics_more): per-day table, totals and month picker.
 */
public final class StatisticsMoreBinding implements ViewBinding {
    public final android.widget.LinearLayout root;
    public final android.widget.ImageView bgTitle;
    /**
     * btnBack, btnLock, btnMonth and btnUnLock are typed as plain View, so any widget class under
     * those ids binds without a cast failure.
     */
    public final android.view.View btnBack;
    public final android.view.View btnLock;
    public final android.view.View btnMonth;
    public final android.view.View btnUnLock;
    public final android.widget.TextView monthLabel;
    /**
     * viewTotals and viewTotalsHidden are both required, so the layout must contain both
     * containers for bind to succeed.
     */
    public final android.widget.LinearLayout viewTotals;
    public final android.widget.LinearLayout viewTotalsHidden;
    public final androidx.recyclerview.widget.RecyclerView rvTable;
    public final android.widget.TextView totalExpense;
    public final android.widget.TextView totalIncome;
    public final android.widget.TextView tvMoney;

    /**
     * The constructor performs no checks; only bind guarantees non-null fields.
     */
    public StatisticsMoreBinding(android.widget.LinearLayout root, android.widget.ImageView bgTitle, android.view.View btnBack, android.view.View btnLock, android.view.View btnMonth, android.view.View btnUnLock, android.widget.TextView monthLabel, android.widget.LinearLayout viewTotals, android.widget.LinearLayout viewTotalsHidden, androidx.recyclerview.widget.RecyclerView rvTable, android.widget.TextView totalExpense, android.widget.TextView totalIncome, android.widget.TextView tvMoney) {
        this.root = root;
        this.bgTitle = bgTitle;
        this.btnBack = btnBack;
        this.btnLock = btnLock;
        this.btnMonth = btnMonth;
        this.btnUnLock = btnUnLock;
        this.monthLabel = monthLabel;
        this.viewTotals = viewTotals;
        this.viewTotalsHidden = viewTotalsHidden;
        this.rvTable = rvTable;
        this.totalExpense = totalExpense;
        this.totalIncome = totalIncome;
        this.tvMoney = tvMoney;
    }

    @Override
    public View getRoot() {
        return root;
    }

    public static StatisticsMoreBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Passes parent only for layout params and attaches afterwards, so bind gets the layout root
     * itself; attachToParent true needs a non-null parent.
     */
    public static StatisticsMoreBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View view = inflater.inflate(R.layout.activity_statistics_more, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    /** Throws NullPointerException naming the first required view that is missing. */
    public static StatisticsMoreBinding bind(View view) {
        int id = 0;
        missing:
        {
            id = R.id.bgTitle;
            // findViewById is generic, so the declared type of each local acts as the cast; a view
            // of another class under bgTitle, monthLabel, the two totals rows, rvTable or the
            // three text views throws ClassCastException before its null check.
            android.widget.ImageView bgTitle = view.findViewById(id);
            if (bgTitle == null) break missing;
            id = R.id.btnBack;
            android.view.View btnBack = view.findViewById(id);
            if (btnBack == null) break missing;
            id = R.id.btnLock;
            android.view.View btnLock = view.findViewById(id);
            if (btnLock == null) break missing;
            id = R.id.btnMonth;
            android.view.View btnMonth = view.findViewById(id);
            if (btnMonth == null) break missing;
            id = R.id.btnUnLock;
            android.view.View btnUnLock = view.findViewById(id);
            // Example: with btnUnLock missing, id equals R.id.btnUnLock here, the break skips the
            // remaining seven lookups, and the message names btnUnLock.
            if (btnUnLock == null) break missing;
            id = R.id.monthLabel;
            android.widget.TextView monthLabel = view.findViewById(id);
            if (monthLabel == null) break missing;
            id = R.id.viewTotals;
            android.widget.LinearLayout viewTotals = view.findViewById(id);
            if (viewTotals == null) break missing;
            id = R.id.viewTotalsHidden;
            android.widget.LinearLayout viewTotalsHidden = view.findViewById(id);
            if (viewTotalsHidden == null) break missing;
            id = R.id.rvTable;
            androidx.recyclerview.widget.RecyclerView rvTable = view.findViewById(id);
            if (rvTable == null) break missing;
            id = R.id.totalExpense;
            android.widget.TextView totalExpense = view.findViewById(id);
            if (totalExpense == null) break missing;
            id = R.id.totalIncome;
            android.widget.TextView totalIncome = view.findViewById(id);
            if (totalIncome == null) break missing;
            id = R.id.tvMoney;
            android.widget.TextView tvMoney = view.findViewById(id);
            if (tvMoney == null) break missing;
            // Reached only when all twelve lookups succeeded; the root cast requires a
            // LinearLayout at the top of activity_statistics_more.
            return new StatisticsMoreBinding((android.widget.LinearLayout) view, bgTitle, btnBack, btnLock, btnMonth, btnUnLock, monthLabel, viewTotals, viewTotalsHidden, rvTable, totalExpense, totalIncome, tvMoney);
        }
        throw new NullPointerException("Missing required view with ID: " + view.getResources().getResourceName(id));
    }
}
