/*
 * Handles clicks on the expense list screen; the int type picks the action. Type 0 goes back and
 * type 1 opens an expense category filter with select and reset actions. Type 2 opens a month
 * picker whose result goes through DatePickerDateSetListener type 2, which sets the AppDates range
 * and reloads. Any other type starts AddMoneyActivity with the "income" extra set to false.
 */
package expense.tracker.budget.manager.ui.activity;

import android.app.DatePickerDialog;
import android.content.Intent;
import android.content.res.Resources;
import android.view.View;
import android.widget.DatePicker;

import app.dialog.CategoryGridDialog;
import kotlin.jvm.internal.Intrinsics;

import java.util.Calendar;

public final class ExpenseClickListener implements View.OnClickListener {
    /**
     * Selector: 0 back, 1 category filter, 2 month picker, any other value add entry.
     */
    public final int type;
    public final ExpenseActivity activity;

    public ExpenseClickListener(ExpenseActivity expenseActivity, int type) {
        this.type = type;
        this.activity = expenseActivity;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int type = this.type;
        ExpenseActivity expenseActivity = this.activity;
        switch (type) {
            case 0:
                Intrinsics.checkNotNullParameter(expenseActivity, "this$0");
                expenseActivity.getOnBackPressedDispatcher().onBackPressed();
                return;
            case 1:
                Intrinsics.checkNotNullParameter(expenseActivity, "this$0");
                // The current selection is passed in so the dialog can show it; choosing or
                // resetting calls back into this activity.
                CategoryGridDialog categoryGridDialog = new CategoryGridDialog(false, expenseActivity.selectedCategory, new CategorySelectedAction(expenseActivity), new ResetFiltersAction(expenseActivity));
                categoryGridDialog.show(expenseActivity.getSupportFragmentManager(), "CategoryDialog");
                return;
            case 2:
                Intrinsics.checkNotNullParameter(expenseActivity, "this$0");
                Calendar calendar = Calendar.getInstance();
                int year = calendar.get(Calendar.YEAR);
                int month = calendar.get(Calendar.MONTH);
                // Day 1 and listener type 2 match the month-only handling, which ignores the day
                // anyway.
                DatePickerDialog datePickerDialog = new DatePickerDialog(expenseActivity, new DatePickerDateSetListener(expenseActivity, 2), year, month, 1);
                datePickerDialog.setOnDismissListener(new DialogDismissListener(expenseActivity, 2));
                // Hide the day column so only month and year can be picked
                try {
                    DatePicker datePicker = datePickerDialog.getDatePicker();
                    Resources resources = expenseActivity.getResources();
                    // The day field is looked up by system resource name. If the picker style has
                    // no such view the lookup yields null and nothing is hidden; any exception is
                    // printed and the dialog still opens.
                    View findViewById = datePicker.findViewById(resources.getIdentifier("android:id/day", null, null));
                    if (findViewById != null) {
                        findViewById.setVisibility(View.GONE);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                datePickerDialog.show();
                return;
            default:
                // Any type other than 0, 1 or 2 lands here.
                Intrinsics.checkNotNullParameter(expenseActivity, "this$0");
                Intent intent = new Intent(expenseActivity, AddMoneyActivity.class);
                // Passed as a boolean extra; AddMoneyActivity is expected to read "income".
                intent.putExtra("income", false);
                expenseActivity.startActivity(intent);
                return;
        }
    }
}
