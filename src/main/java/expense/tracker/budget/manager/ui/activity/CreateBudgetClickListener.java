/*
 * Handles clicks on the create-budget screen, with one instance per button and the index given at
 * construction choosing what a click does. Two indexes open a picker seeded from the activity's
 * current choice, and one goes back. Any other index validates the note and the amount, then
 * builds a Budget from them plus the selected category, period and repeat switch. It derives the
 * budget's start and end dates from the period and inserts it on an IO coroutine tied to the
 * activity's lifecycle. All state is read from the activity's fields at click time.
 */
package expense.tracker.budget.manager.ui.activity;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import android.text.Editable;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.Toast;

import androidx.lifecycle.LifecycleOwnerKt;

import app.ui.binding.ActivityCreateBudgetBinding;
import app.dialog.CategorySelectDialog;
import app.dialog.PeriodDialog;
import expense.tracker.budget.manager.R;
import expense.tracker.budget.manager.data.local.entities.Budget;
import expense.tracker.budget.manager.utils.InputView;
import kotlin.text.StringsKt;
import kotlinx.coroutines.Dispatchers;

import java.math.BigDecimal;
import java.util.Calendar;
import java.util.Date;

public final class CreateBudgetClickListener implements View.OnClickListener {
    /**
     * Selects the branch in onClick: 0 goes back, 1 opens the category picker, 2 opens the period
     * picker, and any other value saves the budget.
     */
    public final int index;
    /**
     * Screen whose binding, selectedTransaction and period are read on every click; the listener
     * holds no state of its own.
     */
    public final CreateBudgetActivity activity;

    public CreateBudgetClickListener(CreateBudgetActivity activity, int i) {
        this.index = i;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        CreateBudgetActivity activity = this.activity;
        switch (this.index) {
            case 0:
                // Going through the dispatcher lets any registered back callbacks handle the press
                // before the default behaviour runs.
                activity.getOnBackPressedDispatcher().onBackPressed();
                break;
            case 1:
                // The picker starts from the current selection and gets two actions: one for a
                // chosen category and one for when the picker closes.
                CategorySelectDialog categorySelectFragment = new CategorySelectDialog(activity.selectedTransaction, new CreateBudgetCategorySelectedAction(activity), new CreateBudgetCategoryPickerClosedAction(activity));
                // The tag identifies the dialog in the fragment manager.
                categorySelectFragment.show(activity.getSupportFragmentManager(), "CategoryCreateBudgetFragment");
                break;
            case 2:
                PeriodDialog timeSelectFragment = new PeriodDialog(activity.period, new CreateBudgetPeriodSelectedAction(activity), new CreateBudgetPeriodPickerClosedAction(activity));
                timeSelectFragment.show(activity.getSupportFragmentManager(), "TimeFragment");
                break;
            default:
                ActivityCreateBudgetBinding activityCreateBudgetBinding = (ActivityCreateBudgetBinding) activity.binding;
                EditText editText;
                Editable text;
                String rawNote;
                String note;
                // Each step of the chain may be null, and a null anywhere yields an empty note, so
                // a missing binding or field never stops the save here.
                if (activityCreateBudgetBinding == null || (editText = activityCreateBudgetBinding.edtNote) == null
                        || (text = editText.getText()) == null || (rawNote = text.toString()) == null
                        || (note = StringsKt.trim(rawNote).toString()) == null) {
                    note = "";
                }
                // Notes over 500 characters after trimming are rejected with a short toast.
                if (note.length() > 500) {
                    Toast.makeText(activity, activity.getString(R.string.max_characters), Toast.LENGTH_SHORT).show();
                    break;
                } else {
                    ActivityCreateBudgetBinding activityCreateBudgetBinding2 = (ActivityCreateBudgetBinding) activity.binding;
                    InputView inputView;
                    String str;
                    boolean z = false;
                    // The amount counts as empty only when the field exists and its text has
                    // length zero.
                    if (activityCreateBudgetBinding2 != null && (inputView = activityCreateBudgetBinding2.edtAmount) != null
                            && (str = inputView.getText()) != null) {
                        z = str.length() == 0;
                    }
                    if (z) {
                        Toast.makeText(activity, activity.getResources().getString(R.string.number_small), Toast.LENGTH_SHORT).show();
                        break;
                    } else {
                        ActivityCreateBudgetBinding activityCreateBudgetBinding3 = (ActivityCreateBudgetBinding) activity.binding;
                        InputView inputView2;
                        // Amounts below 1e-10 are refused, so "0" and any negative value get the
                        // number_small toast, while "0.01" passes.
                        if (new BigDecimal(String.valueOf((activityCreateBudgetBinding3 == null || (inputView2 = activityCreateBudgetBinding3.edtAmount) == null) ? null : inputView2.getText())).compareTo(new BigDecimal("0.0000000001")) < 0) {
                            Toast.makeText(activity, activity.getResources().getString(R.string.number_small), Toast.LENGTH_SHORT).show();
                            break;
                        } else {
                            ActivityCreateBudgetBinding activityCreateBudgetBinding4 = (ActivityCreateBudgetBinding) activity.binding;
                            InputView inputView3;
                            // The upper bound is inclusive: "9999999999" is accepted and
                            // "10000000000" gets the max_number toast.
                            if (new BigDecimal(String.valueOf((activityCreateBudgetBinding4 == null || (inputView3 = activityCreateBudgetBinding4.edtAmount) == null) ? null : inputView3.getText())).compareTo(new BigDecimal("9999999999")) > 0) {
                                Toast.makeText(activity, activity.getResources().getString(R.string.max_number), Toast.LENGTH_SHORT).show();
                                break;
                            } else {
                                Budget budget = new Budget();
                                // The budget stores the selected category's id and the period's
                                // length in days rather than the objects themselves.
                                budget.setCategory(activity.selectedTransaction.getId());
                                ActivityCreateBudgetBinding activityCreateBudgetBinding5 = (ActivityCreateBudgetBinding) activity.binding;
                                InputView inputView4;
                                budget.setAmount(new BigDecimal(String.valueOf((activityCreateBudgetBinding5 == null || (inputView4 = activityCreateBudgetBinding5.edtAmount) == null) ? null : inputView4.getText())));
                                budget.setPeriod(activity.period.getDays());
                                budget.setNote(note);
                                ActivityCreateBudgetBinding activityCreateBudgetBinding6 = (ActivityCreateBudgetBinding) activity.binding;
                                CompoundButton switchCompat;
                                boolean z2 = false;
                                // Repeat is true only when the switch exists and is checked.
                                if (activityCreateBudgetBinding6 != null && (switchCompat = activityCreateBudgetBinding6.btnSwitch) != null && switchCompat.isChecked()) {
                                    z2 = true;
                                }
                                budget.setRepeat(z2);
                                // Zeroing hour, minute and second makes each window start at
                                // midnight in the default time zone.
                                Calendar instance = Calendar.getInstance();
                                instance.set(Calendar.HOUR_OF_DAY, 0);
                                instance.set(Calendar.MINUTE, 0);
                                instance.set(Calendar.SECOND, 0);
                                Calendar calendar = instance;
                                if (activity.period == TypePeriod.WEEK) {
                                    // The window runs from
                                    // Monday of the current week to the same time seven days
                                    // later.
                                    calendar.setFirstDayOfWeek(Calendar.MONDAY);
                                    // The Monday-first setting is applied before set so that the
                                    // Monday chosen belongs to a week that starts on Monday.
                                    calendar.set(Calendar.DAY_OF_WEEK, Calendar.MONDAY);
                                    Date time = calendar.getTime();
                                    budget.setTimeFrom(time);
                                    calendar.add(Calendar.DAY_OF_WEEK, 7);
                                } else if (activity.period == TypePeriod.MONTH) {
                                    // For example, a click on the 17th at 14:30 gives a window
                                    // from the 1st of this month at midnight to the 1st of next
                                    // month.
                                    calendar.set(Calendar.DAY_OF_MONTH, 1);
                                    Date time2 = calendar.getTime();
                                    budget.setTimeFrom(time2);
                                    calendar.add(Calendar.MONTH, 1);
                                } else if (activity.period == TypePeriod.QUARTER) {
                                    // A quarter starts on the 1st of the current month and ends on
                                    // the 1st of the month three later.
                                    calendar.set(Calendar.DAY_OF_MONTH, 1);
                                    Date time3 = calendar.getTime();
                                    budget.setTimeFrom(time3);
                                    calendar.add(Calendar.MONTH, 3);
                                } else if (activity.period == TypePeriod.YEAR) {
                                    // The year runs from 1 January of the current year to 1
                                    // January of the next.
                                    calendar.set(Calendar.DAY_OF_YEAR, 1);
                                    Date time4 = calendar.getTime();
                                    budget.setTimeFrom(time4);
                                    calendar.add(Calendar.YEAR, 1);
                                }
                                // For a period outside these four, timeFrom is left unset and
                                // timeTo is today at midnight.
                                Date time5 = calendar.getTime();
                                budget.setTimeTo(time5);
                                // The insert runs off the main thread, and the lifecycle scope
                                // cancels it if the activity is destroyed first.
                                BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(activity), Dispatchers.getIO(), CoroutineStart.DEFAULT, new CreateBudgetActivityInsertBudgetClosure(activity, budget));
                                break;
                            }
                        }
                    }
                }
        }
    }
}
