/*
 * Handles clicks on the statistics screen; the int type picks the action. Types 0 and 1 toggle
 * between the totals view and its hidden placeholder. Any other type opens a month-only picker
 * whose result goes to DatePickerDateSetListener's default branch. That branch sets the AppDates
 * range and refetches the month, and closing the picker restores edge-to-edge through
 * DialogDismissListener.
 */
package expense.tracker.budget.manager.ui.activity;

import android.app.DatePickerDialog;
import android.content.res.Resources;
import android.view.View;
import android.widget.DatePicker;

import binding.StatisticsMoreBinding;
import kotlin.jvm.internal.Intrinsics;

import java.util.Calendar;

public final class StatisticsMoreClickListener implements View.OnClickListener {
    /**
     * Selector: 0 shows totals, 1 hides them, any other value picks a month.
     */
    public final int type;
    public final StatisticsMoreActivity activity;

    public StatisticsMoreClickListener(StatisticsMoreActivity statisticsMoreActivity, int type) {
        this.type = type;
        this.activity = statisticsMoreActivity;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int type = this.type;
        StatisticsMoreActivity statisticsMoreActivity = this.activity;
        switch (type) {
            // Both views change together, so exactly one of viewTotals and viewTotalsHidden is
            // visible after either branch.
            case 0: {
                Intrinsics.checkNotNullParameter(statisticsMoreActivity, "this$0");
                StatisticsMoreBinding firstBinding = (StatisticsMoreBinding) statisticsMoreActivity.binding;
                Intrinsics.checkNotNull(firstBinding);
                firstBinding.viewTotals.setVisibility(View.VISIBLE);
                StatisticsMoreBinding secondBinding = (StatisticsMoreBinding) statisticsMoreActivity.binding;
                Intrinsics.checkNotNull(secondBinding);
                secondBinding.viewTotalsHidden.setVisibility(View.GONE);
                return;
            }
            // Reverse of type 0: totals go GONE and the placeholder becomes visible.
            case 1: {
                Intrinsics.checkNotNullParameter(statisticsMoreActivity, "this$0");
                StatisticsMoreBinding firstBinding = (StatisticsMoreBinding) statisticsMoreActivity.binding;
                Intrinsics.checkNotNull(firstBinding);
                firstBinding.viewTotals.setVisibility(View.GONE);
                StatisticsMoreBinding secondBinding = (StatisticsMoreBinding) statisticsMoreActivity.binding;
                Intrinsics.checkNotNull(secondBinding);
                secondBinding.viewTotalsHidden.setVisibility(View.VISIBLE);
                return;
            }
            default: {
                Intrinsics.checkNotNullParameter(statisticsMoreActivity, "this$0");
                Calendar calendar = Calendar.getInstance();
                int year = calendar.get(Calendar.YEAR);
                int month = calendar.get(Calendar.MONTH);
                // Type 6 is not a listed case in DatePickerDateSetListener, so it falls to that
                // class's default statistics branch.
                DatePickerDialog datePickerDialog = new DatePickerDialog(statisticsMoreActivity, new DatePickerDateSetListener(statisticsMoreActivity, 6), year, month, 1);
                // Type 4 hits DialogDismissListener's default branch, which casts to
                // StatisticsMoreActivity.
                datePickerDialog.setOnDismissListener(new DialogDismissListener(statisticsMoreActivity, 4));
                // Hide the day column so only month and year can be picked
                try {
                    DatePicker datePicker = datePickerDialog.getDatePicker();
                    Resources resources = statisticsMoreActivity.getResources();
                    // Resolves the system's day field by name; when absent it is null and the full
                    // picker shows, and failures are only printed.
                    View findViewById = datePicker.findViewById(resources.getIdentifier("android:id/day", null, null));
                    if (findViewById != null) {
                        findViewById.setVisibility(View.GONE);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                datePickerDialog.show();
                return;
            }
        }
    }
}
