/*
 * Routes a click to one of four static period handlers on PeriodDialog, chosen by the index fixed
 * at construction, so one listener class can serve every period button.
 */
package app.dialog;

import android.view.View;

public final class PeriodClickListener implements View.OnClickListener {
    public final PeriodDialog dialog;
    public final int index;

    public PeriodClickListener(PeriodDialog periodDialog, int i) {
        this.index = i;
        this.dialog = periodDialog;
    }

    @Override
    public final void onClick(View view) {
        int i = this.index;
        PeriodDialog periodDialog = this.dialog;
        // Index 0 picks week, 1 picks month and 2 picks quarter; any other value, including 3 or a
        // negative number, falls through to the year handler.
        switch (i) {
            case 0:
                PeriodDialog.onWeekClick(periodDialog, view);
                return;
            case 1:
                PeriodDialog.onMonthClick(periodDialog, view);
                return;
            case 2:
                PeriodDialog.onQuarterClick(periodDialog, view);
                return;
            default:
                PeriodDialog.onYearClick(periodDialog, view);
                return;
        }
    }
}
