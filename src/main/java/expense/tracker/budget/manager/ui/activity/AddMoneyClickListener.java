/*
 * Routes clicks on the add-money screen to one of nine behaviours, chosen by the actionId fixed at
 * construction, and reads and writes fields of the owning AddMoneyActivity. Ids 0 and 2 show and
 * hide the overlay, 1 goes back, 3 to 5 pick one of three preset categories, and 6 and 7 open the
 * category grid and the date picker. Any other id validates the form and saves a Transaction. The
 * save runs as a coroutine on the IO dispatcher inside the activity's lifecycle scope.
 */
package expense.tracker.budget.manager.ui.activity;

import android.app.DatePickerDialog;
import android.view.View;
import android.widget.EditText;
import android.widget.Toast;

import androidx.lifecycle.LifecycleOwnerKt;

import app.ui.binding.AddMoneyBinding;
import app.ui.binding.AddMoneyToolbarBinding;

import app.dialog.CategoryGridDialog;

import expense.tracker.budget.manager.R;
import expense.tracker.budget.manager.data.local.entities.Transaction;

import java.math.BigDecimal;
import java.util.Calendar;

import kotlin.text.StringsKt;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;

public final class AddMoneyClickListener implements android.view.View.OnClickListener {
    public final int actionId;
    public final AddMoneyActivity activity;

    public AddMoneyClickListener(final AddMoneyActivity activity, final int actionId) {
        this.actionId = actionId;
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        int actionId = this.actionId;
        AddMoneyActivity activity = this.activity;
        switch (actionId) {
            // Shows the overlay and moves focus to the amount field. Each binding read is
            // null-checked, so a click that arrives before the binding is set does nothing.
            case 0: {
                AddMoneyBinding binding = (AddMoneyBinding) activity.binding;
                View layout = binding != null ? binding.overlay : null;
                if (layout != null) layout.setVisibility(View.VISIBLE);
                AddMoneyBinding binding1 = (AddMoneyBinding) activity.binding;
                if (binding1 != null) {
                    View inputEditText = binding1.amountInput;
                    if (inputEditText != null) inputEditText.requestFocus();
                }
                break;
            }
            case 1: {
                // Goes through the back dispatcher, so any registered back callbacks run instead
                // of the activity finishing directly.
                activity.getOnBackPressedDispatcher().onBackPressed();
                break;
            }
            case 2: {
                AddMoneyBinding binding = (AddMoneyBinding) activity.binding;
                View layout = binding != null ? binding.overlay : null;
                if (layout != null) layout.setVisibility(View.GONE);
                break;
            }
            case 3: {
                // Cases 3 to 5 copy one of the activity's preset categories into selectedCategory
                // and then call refreshCategory so the activity can react to the new selection.
                activity.selectedCategory = activity.primaryCategory;
                activity.refreshCategory();
                break;
            }
            case 4: {
                activity.selectedCategory = activity.secondaryCategory;
                activity.refreshCategory();
                break;
            }
            case 5: {
                activity.selectedCategory = activity.tertiaryCategory;
                activity.refreshCategory();
                break;
            }
            case 6: {
                // The grid opens with the current income flag and selection, and the chosen
                // category comes back through AddMoneyCategorySelectedAction.
                CategoryGridDialog dialog = new CategoryGridDialog(activity.isIncome, activity.selectedCategory, new AddMoneyCategorySelectedAction(activity), 8);
                dialog.show(activity.getSupportFragmentManager(), "CategoryDialog");
                break;
            }
            case 7: {
                Calendar calendar = Calendar.getInstance();
                int year = calendar.get(Calendar.YEAR);
                int month = calendar.get(Calendar.MONTH);
                int day = calendar.get(Calendar.DATE);
                DatePickerDialog dialog = new DatePickerDialog(activity, new DatePickerDateSetListener(activity, 0), year, month, day);
                // The picker opens on today's date, and capping the maximum at the current time
                // makes future dates unselectable.
                dialog.getDatePicker().setMaxDate(System.currentTimeMillis());
                dialog.setOnDismissListener(new DialogDismissListener(activity, 0));
                dialog.show();
                break;
            }
            default: {
                // Any actionId outside 0 to 7 is treated as the save action.
                AddMoneyBinding binding = (AddMoneyBinding) activity.binding;
                AddMoneyToolbarBinding toolbar = binding != null ? binding.viewCalculator : null;
                // Triggers the calculator's ok handler before amountText is read, so validation
                // sees whatever that handler leaves there.
                toolbar.ok.performClick();
                // Checks run in this order: empty amount, non-positive amount, a category whose
                // transactionResource is 0, then a note over 500 characters. The first failure
                // shows a toast and nothing is saved. For example, an amount of "0" passes the
                // empty check but fails the second one.
                boolean isEmpty = activity.amountText.length() == 0;
                if (isEmpty) Toast.makeText(activity, activity.getString(R.string.amount_error), Toast.LENGTH_SHORT).show();
                else {
                   BigDecimal bigDecimal = new BigDecimal(activity.amountText);
                   if (bigDecimal.compareTo(new BigDecimal(0.0)) <= 0) Toast.makeText(activity, activity.getString(R.string.amount_error), Toast.LENGTH_SHORT).show();
                   else {
                       if (activity.selectedCategory.getTransactionResource() == 0) Toast.makeText(activity, activity.getString(R.string.select_category), Toast.LENGTH_SHORT).show();
                       else {
                           AddMoneyBinding binding1 = (AddMoneyBinding) activity.binding;
                           EditText editText = binding1 != null ? binding1.noteInput : null;
                           // The note is trimmed before it is measured, so leading and trailing
                           // spaces do not count toward the 500 limit. A missing field gives an
                           // empty note.
                           String noteText = (editText != null ? editText.getText() : null) != null ? StringsKt.trim(String.valueOf(editText != null ? editText.getText() : null)).toString() : "";
                           if (noteText.length() > 500) Toast.makeText(activity, activity.getString(R.string.max_characters), Toast.LENGTH_SHORT).show();
                           else {
                               Transaction transaction = new Transaction();
                               transaction.setAmount(bigDecimal);
                               transaction.setCategory(activity.selectedCategory.getId());
                               transaction.setTime(activity.selectedDate);
                               transaction.setNote(noteText);
                               // Type 1 marks income and 0 marks an expense.
                               transaction.setType(activity.isIncome ? 1 : 0);
                               // The insert runs on the IO dispatcher within the activity's
                               // lifecycle scope, which keeps the database work off the main
                               // thread and cancels it when the activity is destroyed.
                               BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(activity), Dispatchers.getIO(), CoroutineStart.DEFAULT, new AddMoneyActivityInsertTransactionClosure(activity, transaction));
                           }
                       }
                   }
               }
               break;
            }
        }
    }
}
