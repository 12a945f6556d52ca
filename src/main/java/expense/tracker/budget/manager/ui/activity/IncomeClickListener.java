/*
 * Click handler for the income screen, chosen by type: 0 goes back, 1 opens the category grid with
 * the current selection, 2 opens a month-and-year picker at the current month, and any other value
 * opens AddMoneyActivity marked as income. Choices made in the dialogs come back through callback
 * objects bound to this activity.
 */
package expense.tracker.budget.manager.ui.activity;

import android.app.DatePickerDialog;
import android.content.Intent;
import android.view.View;

import app.dialog.CategoryGridDialog;

import java.util.Calendar;

import kotlin.jvm.internal.Intrinsics;

public final class IncomeClickListener implements View.OnClickListener {
    public final int type;
    public final IncomeActivity activity;

    public IncomeClickListener(IncomeActivity incomeActivity, int i) {
        this.type = i;
        this.activity = incomeActivity;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        IncomeActivity this$0 = this.activity;
        switch (this.type) {
            case 0:
                Intrinsics.checkNotNullParameter(this$0, "this$0");
                this$0.getOnBackPressedDispatcher().onBackPressed();
                return;
            case 1:
                Intrinsics.checkNotNullParameter(this$0, "this$0");
                // Both callbacks hold this activity; the dialog is added to the support fragment
                // manager under the tag "CategoryDialog".
                new CategoryGridDialog(true, this$0.selectedCategory, new IncomeCategorySelectedAction(this$0), new IncomeCategoryDialogDismissedAction(this$0)).show(this$0.getSupportFragmentManager(), "CategoryDialog");
                return;
            case 2:
                Intrinsics.checkNotNullParameter(this$0, "this$0");
                Calendar instance = Calendar.getInstance();
                int i4 = instance.get(Calendar.YEAR);
                int i5 = instance.get(Calendar.MONTH);
                // Calendar.MONTH is zero-based, as DatePickerDialog expects, so it passes straight
                // through; the day is fixed at 1 because the day field is hidden below.
                final DatePickerDialog datePickerDialog = new DatePickerDialog(this$0, new DatePickerDateSetListener(this$0, 3), i4, i5, 1);
                datePickerDialog.setOnDismissListener(new DialogDismissListener(this$0, 3));
                // Hide the day spinner so only month and year are picked.
                try {
                    // getIdentifier returns 0 when no such system id exists, and findViewById then
                    // finds nothing, so the null check covers pickers without a day spinner; any
                    // exception is only printed and the dialog still opens.
                    View findViewById = datePickerDialog.getDatePicker().findViewById(this$0.getResources().getIdentifier("android:id/day", null, null));
                    if (findViewById != null) {
                        findViewById.setVisibility(View.GONE);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                datePickerDialog.show();
                return;
            default:
                Intrinsics.checkNotNullParameter(this$0, "this$0");
                Intent intent = new Intent(this$0, AddMoneyActivity.class);
                intent.putExtra("income", true);
                this$0.startActivity(intent);
                return;
        }
    }
}
