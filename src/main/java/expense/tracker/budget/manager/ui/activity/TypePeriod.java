/*
 * Budget periods, each stored with its length in days. A period can be looked up from a day count
 * and turned into a localized "this week/month/quarter/year" label.
 */
package expense.tracker.budget.manager.ui.activity;

import android.content.Context;

import expense.tracker.budget.manager.R;

public enum TypePeriod {
    WEEK(7), MONTH(30), QUARTER(90), YEAR(365);
    private final int type;

    TypePeriod(int type) {
        this.type = type;
    }

    public final int getDays() {
        return type;
    }

    public final static TypePeriod fromDays(int days) {
        // Only exact matches map to a period, and any other count falls back to WEEK. For example,
        // fromDays(30) gives MONTH, but fromDays(14) gives WEEK.
        return days == WEEK.type ? WEEK : days == MONTH.type ? MONTH : days == QUARTER.type ? QUARTER : days == YEAR.type ? YEAR : WEEK;
    }

    public final String getLabel(Context context) {
        return this == WEEK ? context.getResources().getString(R.string.this_week) :
                this == MONTH ? context.getResources().getString(R.string.this_month) :
                        this == QUARTER ? context.getResources().getString(R.string.this_quarter) :
                                this == YEAR ? context.getResources().getString(R.string.this_year) : "";
    }
}
