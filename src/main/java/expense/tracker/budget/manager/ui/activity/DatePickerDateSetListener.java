/*
 * Turns a date chosen in a DatePickerDialog into screen updates for whichever activity opened the
 * picker; the int type picks the branch and must match the activity's class. Types 0, 1, 4 and 5
 * keep a single day: they show it as a medium date and store it on the activity, as a Date or as
 * dd/MM/yyyy text. Types 2, 3 and any other value treat the pick as a whole month. They show the
 * month, write its first and last instant to AppDates.startDate and AppDates.endDate, and only
 * then call the activity's reload method.
 */
package expense.tracker.budget.manager.ui.activity;

import android.app.DatePickerDialog;
import android.widget.DatePicker;

import app.ui.binding.ActivityDetailItemBinding;
import app.ui.binding.ActivityIncomeBinding;
import app.ui.binding.AddMoneyBinding;
import app.ui.binding.LoanCalculatorBinding;
import app.ui.binding.SavingCalculatorBinding;
import app.ui.binding.SearchBinding;
import binding.StatisticsMoreBinding;
import calculator.AppDates;
import kotlin.jvm.internal.Intrinsics;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

public final class DatePickerDateSetListener implements DatePickerDialog.OnDateSetListener {
    /**
     * Branch selector: 0 AddMoney, 1 DetailItem, 2 Expense, 3 Income, 4 LoanCalculator, 5
     * SavingCalculator, any other value StatisticsMore.
     */
    public final int type;
    /**
     * Cast to the subclass the type names, so a mismatched pair fails with ClassCastException when
     * a date is set.
     */
    public final BaseActivity activity;

    /**
     * The same instance serves many screens; only the type number tells the branches apart.
     */
    public DatePickerDateSetListener(BaseActivity activityBase, int type) {
        this.type = type;
        this.activity = activityBase;
    }

    /**
     * The month argument is zero-based like Calendar.MONTH (0 is January), so it is passed to
     * Calendar.set unchanged.
     */
    @Override // android.app.DatePickerDialog.OnDateSetListener
    public final void onDateSet(DatePicker datePicker, int year, int month, int dayOfMonth) {
        int type = this.type;
        BaseActivity activityBase = this.activity;
        switch (type) {
            case 0: {
                AddMoneyActivity addMoneyActivity = (AddMoneyActivity) activityBase;
                Intrinsics.checkNotNullParameter(addMoneyActivity, "this$0");
                // Calendar.getInstance() holds the current moment; only year, month and day are
                // replaced, so the stored Date keeps the current time of day.
                Calendar calendar = Calendar.getInstance();
                calendar.set(Calendar.YEAR, year);
                calendar.set(Calendar.MONTH, month);
                calendar.set(Calendar.DAY_OF_MONTH, dayOfMonth);
                // MEDIUM uses the default locale's medium date style, so the shown text differs by
                // locale while selectedDate holds the exact instant.
                String format = DateFormat.getDateInstance(DateFormat.MEDIUM).format(calendar.getTime());
                AddMoneyBinding addMoneyBinding = (AddMoneyBinding) addMoneyActivity.binding;
                Intrinsics.checkNotNull(addMoneyBinding);
                addMoneyBinding.dateText.setText(format);
                Date time = calendar.getTime();
                Intrinsics.checkNotNullExpressionValue(time, "cal.time");
                // Stored as a Date for the activity to read later; this listener itself does
                // nothing more with it.
                addMoneyActivity.selectedDate = time;
                return;
            }
            // Same steps as type 0 but for the detail screen; DetailItemClickListener opens this
            // picker with type 1 and caps it at today.
            case 1: {
                DetailItemActivity detailItemActivity = (DetailItemActivity) activityBase;
                Intrinsics.checkNotNullParameter(detailItemActivity, "this$0");
                Calendar calendar = Calendar.getInstance();
                calendar.set(Calendar.YEAR, year);
                calendar.set(Calendar.MONTH, month);
                calendar.set(Calendar.DAY_OF_MONTH, dayOfMonth);
                String format = DateFormat.getDateInstance(DateFormat.MEDIUM).format(calendar.getTime());
                ActivityDetailItemBinding activityDetailItemBinding = (ActivityDetailItemBinding) detailItemActivity.binding;
                Intrinsics.checkNotNull(activityDetailItemBinding);
                activityDetailItemBinding.tvTime.setText(format);
                Date time = calendar.getTime();
                Intrinsics.checkNotNullExpressionValue(time, "cal.time");
                detailItemActivity.selectedDate = time;
                return;
            }
            // Month mode: the picked day is ignored and a range covering the whole month is built
            // instead.
            case 2: {
                ExpenseActivity expenseActivity = (ExpenseActivity) activityBase;
                Intrinsics.checkNotNullParameter(expenseActivity, "this$0");
                Calendar calendar = Calendar.getInstance();
                calendar.set(Calendar.YEAR, year);
                calendar.set(Calendar.MONTH, month);
                // Day 1 is set so the picked month stays put even when the picked day does not
                // exist in it.
                calendar.set(Calendar.DAY_OF_MONTH, 1);
                // "MMMM" gives the full month name in the default locale, e.g. "March"; the year
                // is not shown.
                SimpleDateFormat simpleDateFormat = new SimpleDateFormat("MMMM", Locale.getDefault());
                SearchBinding searchBinding = (SearchBinding) expenseActivity.binding;
                Intrinsics.checkNotNull(searchBinding);
                searchBinding.tvMonth.setText(simpleDateFormat.format(calendar.getTime()));
                String monthText = simpleDateFormat.format(calendar.getTime());
                Intrinsics.checkNotNullExpressionValue(monthText, "dateFormat.format(cal.time)");
                Calendar startCalendar = Calendar.getInstance();
                startCalendar.set(Calendar.YEAR, year);
                startCalendar.set(Calendar.MONTH, month);
                startCalendar.set(Calendar.DAY_OF_MONTH, 1);
                // Zeroing the time fields makes the start the first millisecond of the month, e.g.
                // 2024-02-01 00:00:00.000.
                startCalendar.set(Calendar.HOUR_OF_DAY, 0);
                startCalendar.set(Calendar.MINUTE, 0);
                startCalendar.set(Calendar.SECOND, 0);
                startCalendar.set(Calendar.MILLISECOND, 0);
                Date startOfMonth = startCalendar.getTime();
                Calendar endCalendar = Calendar.getInstance();
                // Day 1 is set before year and month so the day cannot overflow. Example: on 31
                // March, picking February 2024 without this step would give 31 February, which
                // normalizes into March, and getActualMaximum would return 31. With it the month
                // stays February, the maximum is 29, and the end is 2024-02-29 23:59:59.999.
                endCalendar.set(Calendar.DAY_OF_MONTH, 1);
                endCalendar.set(Calendar.YEAR, year);
                endCalendar.set(Calendar.MONTH, month);
                // 5 is the value of Calendar.DAY_OF_MONTH, so this takes the last day of the
                // picked month, which accounts for leap years.
                endCalendar.set(Calendar.DAY_OF_MONTH, endCalendar.getActualMaximum(5));
                endCalendar.set(Calendar.HOUR_OF_DAY, 23);
                endCalendar.set(Calendar.MINUTE, 59);
                endCalendar.set(Calendar.SECOND, 59);
                // Ending at 23:59:59.999 with the start at 00:00:00.000 makes both bounds
                // inclusive, covering every millisecond of the month.
                endCalendar.set(Calendar.MILLISECOND, 999);
                Date endOfMonth = endCalendar.getTime();
                Intrinsics.checkNotNullExpressionValue(startOfMonth, "startOfMonth");
                // Static fields on AppDates, so the range is shared state set here before the
                // reload call below runs.
                AppDates.startDate = startOfMonth;
                Intrinsics.checkNotNullExpressionValue(endOfMonth, "endOfMonth");
                AppDates.endDate = endOfMonth;
                // Called only after both bounds are written, so the reload sees the new month's
                // range.
                expenseActivity.loadTransactionsByMonth();
                return;
            }
            // Same month range as type 2, written to the same AppDates fields, then the income
            // screen reloads.
            case 3: {
                IncomeActivity incomeActivity = (IncomeActivity) activityBase;
                Intrinsics.checkNotNullParameter(incomeActivity, "this$0");
                Calendar calendar = Calendar.getInstance();
                calendar.set(Calendar.YEAR, year);
                calendar.set(Calendar.MONTH, month);
                calendar.set(Calendar.DAY_OF_MONTH, 1);
                SimpleDateFormat simpleDateFormat = new SimpleDateFormat("MMMM", Locale.getDefault());
                ActivityIncomeBinding activityIncomeBinding = (ActivityIncomeBinding) incomeActivity.binding;
                Intrinsics.checkNotNull(activityIncomeBinding);
                activityIncomeBinding.tvMonth.setText(simpleDateFormat.format(calendar.getTime()));
                String monthText = simpleDateFormat.format(calendar.getTime());
                Intrinsics.checkNotNullExpressionValue(monthText, "dateFormat.format(cal.time)");
                Calendar startCalendar = Calendar.getInstance();
                startCalendar.set(Calendar.YEAR, year);
                startCalendar.set(Calendar.MONTH, month);
                startCalendar.set(Calendar.DAY_OF_MONTH, 1);
                startCalendar.set(Calendar.HOUR_OF_DAY, 0);
                startCalendar.set(Calendar.MINUTE, 0);
                startCalendar.set(Calendar.SECOND, 0);
                startCalendar.set(Calendar.MILLISECOND, 0);
                Date startOfMonth = startCalendar.getTime();
                Calendar endCalendar = Calendar.getInstance();
                endCalendar.set(Calendar.DAY_OF_MONTH, 1);
                endCalendar.set(Calendar.YEAR, year);
                endCalendar.set(Calendar.MONTH, month);
                endCalendar.set(Calendar.DAY_OF_MONTH, endCalendar.getActualMaximum(5));
                endCalendar.set(Calendar.HOUR_OF_DAY, 23);
                endCalendar.set(Calendar.MINUTE, 59);
                endCalendar.set(Calendar.SECOND, 59);
                endCalendar.set(Calendar.MILLISECOND, 999);
                Date endOfMonth = endCalendar.getTime();
                Intrinsics.checkNotNullExpressionValue(startOfMonth, "startOfMonth");
                AppDates.startDate = startOfMonth;
                Intrinsics.checkNotNullExpressionValue(endOfMonth, "endOfMonth");
                AppDates.endDate = endOfMonth;
                incomeActivity.loadTransactionsByMonth();
                return;
            }
            // Loan calculator: the label gets the locale medium date, while startDateText gets
            // fixed dd/MM/yyyy text.
            case 4: {
                LoanCalculatorActivity loanCalculatorActivity = (LoanCalculatorActivity) activityBase;
                Intrinsics.checkNotNullParameter(loanCalculatorActivity, "this$0");
                Calendar calendar = Calendar.getInstance();
                calendar.set(Calendar.YEAR, year);
                calendar.set(Calendar.MONTH, month);
                calendar.set(Calendar.DAY_OF_MONTH, dayOfMonth);
                String format = DateFormat.getDateInstance(DateFormat.MEDIUM).format(calendar.getTime());
                LoanCalculatorBinding loanCalculatorBinding = (LoanCalculatorBinding) loanCalculatorActivity.binding;
                Intrinsics.checkNotNull(loanCalculatorBinding);
                loanCalculatorBinding.tvTime.setText(format);
                // Fixed pattern, e.g. 5 March 2024 becomes "05/03/2024"; it does not follow the
                // locale's date order.
                String dateText = new SimpleDateFormat("dd/MM/yyyy").format(calendar.getTime());
                Intrinsics.checkNotNullExpressionValue(dateText, "sdf.format(cal.time)");
                loanCalculatorActivity.startDateText = dateText;
                return;
            }
            // Same as type 4, but the dd/MM/yyyy text goes to the saving screen's timeStart.
            case 5: {
                SavingCalculatorActivity savingCalculatorActivity = (SavingCalculatorActivity) activityBase;
                Intrinsics.checkNotNullParameter(savingCalculatorActivity, "this$0");
                Calendar calendar = Calendar.getInstance();
                calendar.set(Calendar.YEAR, year);
                calendar.set(Calendar.MONTH, month);
                calendar.set(Calendar.DAY_OF_MONTH, dayOfMonth);
                String format = DateFormat.getDateInstance(DateFormat.MEDIUM).format(calendar.getTime());
                SavingCalculatorBinding savingCalculatorBinding = (SavingCalculatorBinding) savingCalculatorActivity.binding;
                Intrinsics.checkNotNull(savingCalculatorBinding);
                savingCalculatorBinding.tvTime.setText(format);
                String dateText = new SimpleDateFormat("dd/MM/yyyy").format(calendar.getTime());
                Intrinsics.checkNotNullExpressionValue(dateText, "sdf.format(cal.time)");
                savingCalculatorActivity.timeStart = dateText;
                return;
            }
            // Reached by type 6 from StatisticsMoreClickListener and by any other unlisted value;
            // the cast then needs a StatisticsMoreActivity.
            default: {
                StatisticsMoreActivity statisticsMoreActivity = (StatisticsMoreActivity) activityBase;
                Intrinsics.checkNotNullParameter(statisticsMoreActivity, "this$0");
                Calendar calendar = Calendar.getInstance();
                calendar.set(Calendar.YEAR, year);
                calendar.set(Calendar.MONTH, month);
                calendar.set(Calendar.DAY_OF_MONTH, 1);
                // "MM/yyyy" with two-digit month, e.g. "02/2024", unlike the month name used by
                // types 2 and 3.
                SimpleDateFormat simpleDateFormat = new SimpleDateFormat("MM/yyyy", Locale.getDefault());
                StatisticsMoreBinding statisticsMoreBinding = (StatisticsMoreBinding) statisticsMoreActivity.binding;
                Intrinsics.checkNotNull(statisticsMoreBinding);
                statisticsMoreBinding.monthLabel.setText(simpleDateFormat.format(calendar.getTime()));
                String monthText = simpleDateFormat.format(calendar.getTime());
                Intrinsics.checkNotNullExpressionValue(monthText, "dateFormat.format(cal.time)");
                Calendar startCalendar = Calendar.getInstance();
                startCalendar.set(Calendar.YEAR, year);
                startCalendar.set(Calendar.MONTH, month);
                startCalendar.set(Calendar.DAY_OF_MONTH, 1);
                startCalendar.set(Calendar.HOUR_OF_DAY, 0);
                startCalendar.set(Calendar.MINUTE, 0);
                startCalendar.set(Calendar.SECOND, 0);
                startCalendar.set(Calendar.MILLISECOND, 0);
                Date startOfMonth = startCalendar.getTime();
                Calendar endCalendar = Calendar.getInstance();
                endCalendar.set(Calendar.DAY_OF_MONTH, 1);
                endCalendar.set(Calendar.YEAR, year);
                endCalendar.set(Calendar.MONTH, month);
                endCalendar.set(Calendar.DAY_OF_MONTH, endCalendar.getActualMaximum(5));
                endCalendar.set(Calendar.HOUR_OF_DAY, 23);
                endCalendar.set(Calendar.MINUTE, 59);
                endCalendar.set(Calendar.SECOND, 59);
                endCalendar.set(Calendar.MILLISECOND, 999);
                Date endOfMonth = endCalendar.getTime();
                Intrinsics.checkNotNullExpressionValue(startOfMonth, "startOfMonth");
                AppDates.startDate = startOfMonth;
                Intrinsics.checkNotNullExpressionValue(endOfMonth, "endOfMonth");
                AppDates.endDate = endOfMonth;
                // Like types 2 and 3, the refresh runs after AppDates holds the new month's
                // bounds.
                statisticsMoreActivity.fetchDataForMonth();
                return;
            }
        }
    }
}
