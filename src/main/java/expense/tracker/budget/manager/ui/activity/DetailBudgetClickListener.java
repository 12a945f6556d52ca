/*
 * Dispatches clicks on the budget detail screen by actionId: 0 goes back, 1 to 3 open the
 * category, period and delete-confirmation dialogs, and any other id validates the note and amount
 * before updating the budget. Each dialog reports back through a small action object that holds
 * the activity. The update runs as a coroutine on the IO dispatcher in the activity's lifecycle
 * scope.
 */
package expense.tracker.budget.manager.ui.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.Toast;

import androidx.lifecycle.LifecycleOwnerKt;

import app.ui.binding.DetailBudgetBinding;

import app.dialog.CategorySelectDialog;
import app.dialog.DeleteConfirmDialog;
import app.dialog.PeriodDialog;

import expense.tracker.budget.manager.R;
import expense.tracker.budget.manager.model.TransactionItem;
import expense.tracker.budget.manager.utils.InputView;

import java.math.BigDecimal;

import kotlin.text.StringsKt;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;

public final class DetailBudgetClickListener implements android.view.View.OnClickListener {
    public final int actionId;
    public final DetailBudgetActivity activity;

    public DetailBudgetClickListener(final DetailBudgetActivity activity, final int actionId) {
        this.actionId = actionId;
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        int actionId = this.actionId;
        DetailBudgetActivity activity = this.activity;
        switch (actionId) {
            case 0: {
                activity.getOnBackPressedDispatcher().onBackPressed();
                break;
            }
            case 1: {
                TransactionItem transactionItem = activity.categoryItem;
                // Both the selection callback and the close callback hold the activity, so the
                // dialog's results can be written back to it.
                DetailBudgetCategorySelectedAction onSelect = new DetailBudgetCategorySelectedAction(activity);
                DetailBudgetCategoryPickerClosedAction onDismiss = new DetailBudgetCategoryPickerClosedAction(activity);
                CategorySelectDialog categorySelectDialog = new CategorySelectDialog(transactionItem, onSelect, onDismiss);
                categorySelectDialog.show(activity.getSupportFragmentManager(), "CategoryCreateBudgetFragment");
                break;
            }
            case 2: {
                TypePeriod typePeriod = activity.period;
                DetailBudgetPeriodSelectedAction onSelect = new DetailBudgetPeriodSelectedAction(activity);
                // The period dialog starts from the activity's current period and gets no dismiss
                // callback.
                PeriodDialog dialog = new PeriodDialog(typePeriod, onSelect, null);
                dialog.show(activity.getSupportFragmentManager(), "TimeFragment");
                break;
            }
            case 3: {
                String messages = activity.getResources().getString(R.string.content_delete_budget);
                DeleteConfirmDialog dialog = new DeleteConfirmDialog();
                dialog.message = messages;
                // The delete action receives both the dialog and the activity, and it is stored in
                // onConfirm before show so it is in place when the dialog appears.
                dialog.onConfirm = new DetailBudgetDeleteAction(dialog, activity);
                dialog.show(activity.getSupportFragmentManager(), "DeleteFragment");
                break;
            }
            default: {
                // Checks run in order, note length first and then the amount. The first failure
                // shows a toast and stops the update.
                DetailBudgetBinding binding = (DetailBudgetBinding) activity.binding;
                EditText editText = binding != null ? binding.editText : null;
                // The trimmed text is what gets measured, so surrounding whitespace does not count
                // toward the 500-character limit. A null field yields an empty note.
                String noteText = (editText != null ? editText.getText() : null) != null ? StringsKt.trim(String.valueOf(editText != null ? editText.getText() : null)).toString() : "";
                if (noteText.length() > 500)
                    Toast.makeText(activity, activity.getString(R.string.max_characters), Toast.LENGTH_SHORT).show();
                else {
                    DetailBudgetBinding binding1 = (DetailBudgetBinding) activity.binding;
                    InputView amountInput = binding1 != null ? binding1.inputField : null;
                    String s = amountInput != null ? amountInput.getText() : null;
                    // Only a non-null, zero-length string counts as empty here.
                    boolean isEmpty = s != null && s.length() == 0;
                    if (isEmpty) Toast.makeText(activity, activity.getResources().getString(R.string.number_small), Toast.LENGTH_SHORT).show();
                    else {
                        DetailBudgetBinding binding2 = (DetailBudgetBinding) activity.binding;
                        InputView input = binding2 != null ? binding2.inputField : null;
                        String inputText = input != null ? input.getText() : null;
                        // Amounts below 0.0000000001 are rejected, so zero and negative values
                        // fail, while an amount such as 0.5 passes.
                        if (new BigDecimal(String.valueOf(inputText)).compareTo(new BigDecimal("0.0000000001")) < 0) Toast.makeText(activity, activity.getResources().getString(R.string.number_small), Toast.LENGTH_SHORT).show();
                        else {
                            DetailBudgetBinding binding3 = (DetailBudgetBinding) activity.binding;
                            InputView input1 = binding3 != null ? binding3.inputField : null;
                            String text1 = input1 != null ? input1.getText() : null;
                            // The upper bound is inclusive: 9999999999 is accepted, and
                            // 10000000000 is rejected.
                            if (new BigDecimal(String.valueOf(text1)).compareTo(new BigDecimal("9999999999")) > 0) Toast.makeText(activity, activity.getResources().getString(R.string.max_number), Toast.LENGTH_SHORT).show();
                            else {
                                // Only the trimmed note is passed into the update closure,
                                // together with the activity.
                                BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(activity), Dispatchers.getIO(), CoroutineStart.DEFAULT, new DetailBudgetActivityUpdateBudgetClosure(activity, noteText));
                            }
                        }
                    }
                }
               break;
            }
        }
    }
}
