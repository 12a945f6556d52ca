/*
 * Handles every click on the transaction detail screen; the int type picks the action. Types show
 * or hide the calculator panel, go back, validate and save an edit, confirm a delete, pick a date,
 * or pick an income or expense category. Saving checks amount, category and note length in that
 * order, and stops at the first failure with a toast. It then builds a new Transaction that keeps
 * the loaded record's id and hands it to a coroutine on the IO dispatcher tied to the activity's
 * lifecycle. The date picker it opens reports back through DatePickerDateSetListener type 1 and
 * DialogDismissListener type 1.
 */
package expense.tracker.budget.manager.ui.activity;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;
import android.app.DatePickerDialog;
import android.text.Editable;
import android.view.View;
import android.widget.EditText;
import android.widget.Toast;

import app.ui.binding.ActivityDetailItemBinding;
import app.ui.binding.AddMoneyToolbarBinding;
import app.dialog.CategoryGridDialog;
import app.dialog.DeleteConfirmDialog;
import expense.tracker.budget.manager.R;
import expense.tracker.budget.manager.data.local.entities.Transaction;
import expense.tracker.budget.manager.model.TransactionItem;
import androidx.lifecycle.LifecycleOwnerKt;
import kotlin.jvm.internal.Intrinsics;

import java.math.BigDecimal;
import java.util.Calendar;

public final class DetailItemClickListener implements android.view.View.OnClickListener {
    /**
     * Action selector: 0 show panel, 1 hide panel, 2 back, 3 save, 4 delete, 5 date, 6 income
     * category, any other value expense category.
     */
    public final int type;
    /**
     * Fields of this activity (binding, amountValue, selectedItem, selectedDate, transaction) are
     * read directly in the branches.
     */
    public final DetailItemActivity activity;

    public DetailItemClickListener(DetailItemActivity detailItemActivity, int type) {
        this.type = type;
        this.activity = detailItemActivity;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        Editable text;
        int type = this.type;
        DetailItemActivity detailItemActivity = this.activity;
        boolean missingCategory = false;
        boolean amountEmpty = false;
        View targetView = null;
        switch (type) {
            // Shows the input panel and moves focus to the amount field.
            case 0: {
                Intrinsics.checkNotNullParameter(detailItemActivity, "this$0");
                ActivityDetailItemBinding binding = (ActivityDetailItemBinding) detailItemActivity.binding;
                View panel = binding != null ? binding.contentCalculator : null;
                if (panel != null) {
                    panel.setVisibility(View.VISIBLE);
                }
                ActivityDetailItemBinding focusBinding = (ActivityDetailItemBinding) detailItemActivity.binding;
                if (focusBinding != null) {
                    targetView = focusBinding.tvMoney;
                }
                if (targetView != null) {
                    targetView.requestFocus();
                    return;
                }
                return;
            }
            // Hides the panel again. GONE, so the panel also stops taking layout space.
            case 1: {
                Intrinsics.checkNotNullParameter(detailItemActivity, "this$0");
                ActivityDetailItemBinding binding = (ActivityDetailItemBinding) detailItemActivity.binding;
                if (binding != null) {
                    targetView = binding.contentCalculator;
                }
                if (targetView == null) {
                    return;
                }
                targetView.setVisibility(View.GONE);
                return;
            }
            // Sends the press through the back dispatcher, so any back callbacks the activity
            // registered run as for a hardware back press.
            case 2: {
                Intrinsics.checkNotNullParameter(detailItemActivity, "this$0");
                detailItemActivity.getOnBackPressedDispatcher().onBackPressed();
                return;
            }
            case 3: {
                Intrinsics.checkNotNullParameter(detailItemActivity, "this$0");
                ActivityDetailItemBinding binding = (ActivityDetailItemBinding) detailItemActivity.binding;
                AddMoneyToolbarBinding addMoneyToolbarBinding = binding != null ? binding.viewCalculator : null;
                Intrinsics.checkNotNull(addMoneyToolbarBinding);
                // The calculator's OK button is clicked first, so its click handler runs before
                // amountValue is read below.
                addMoneyToolbarBinding.ok.performClick();
                // The empty check must come first because new BigDecimal("") throws
                // NumberFormatException.
                if (detailItemActivity.amountValue.length() == 0) {
                    amountEmpty = true;
                }
                if (amountEmpty) {
                    Toast.makeText(detailItemActivity, detailItemActivity.getString(R.string.amount_error), Toast.LENGTH_SHORT).show();
                    return;
                }
                BigDecimal bigDecimal = new BigDecimal(detailItemActivity.amountValue);
                // compareTo ignores scale, so "0", "0.00" and any negative amount are all
                // rejected, while "12.5" passes.
                if (bigDecimal.compareTo(new BigDecimal(0.0d)) <= 0) {
                    Toast.makeText(detailItemActivity, detailItemActivity.getString(R.string.amount_error), Toast.LENGTH_SHORT).show();
                    return;
                }
                TransactionItem transactionItem = detailItemActivity.selectedItem;
                // A selected item whose resource is 0 counts as no category chosen.
                if (transactionItem != null && transactionItem.getTransactionResource() == 0) {
                    missingCategory = true;
                }
                if (missingCategory) {
                    Toast.makeText(detailItemActivity, detailItemActivity.getString(R.string.select_category), Toast.LENGTH_SHORT).show();
                    return;
                }
                ActivityDetailItemBinding noteBinding = (ActivityDetailItemBinding) detailItemActivity.binding;
                EditText noteInput;
                // The note is trimmed, and a missing binding, view or text becomes "", so only
                // real characters count toward the limit.
                String note = (noteBinding == null || (noteInput = noteBinding.tvNote) == null || (text = noteInput.getText()) == null) ? null : kotlin.text.StringsKt.trim(text.toString()).toString();
                if (note == null) {
                    note = "";
                }
                // The limit is 500 UTF-16 chars of the trimmed note; 501 shows the max-characters
                // toast and nothing is saved.
                if (note.length() > 500) {
                    Toast.makeText(detailItemActivity, detailItemActivity.getString(R.string.max_characters), Toast.LENGTH_SHORT).show();
                    return;
                }
                // A fresh object is built instead of editing the loaded one; it copies that
                // record's id so it stands for the same stored row.
                Transaction transaction = new Transaction();
                transaction.setId(detailItemActivity.transaction.getId());
                transaction.setAmount(bigDecimal);
                TransactionItem selectedItem = detailItemActivity.selectedItem;
                Intrinsics.checkNotNull(selectedItem);
                transaction.setCategory(selectedItem.getId());
                transaction.setTime(detailItemActivity.selectedDate);
                transaction.setNote(note);
                // Hands the built transaction to DetailItemActivityUpdateTransactionClosure. This
                // handler does nothing after it.
                BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(detailItemActivity), Dispatchers.getIO(), CoroutineStart.DEFAULT, new DetailItemActivityUpdateTransactionClosure(detailItemActivity, transaction));
                return;
            }
            // Nothing is deleted here; the DetailItemDeleteAction runs only when the dialog's
            // confirm fires.
            case 4: {
                Intrinsics.checkNotNullParameter(detailItemActivity, "this$0");
                String string = detailItemActivity.getString(R.string.content_delete);
                Intrinsics.checkNotNullExpressionValue(string, "getString(R.string.content_delete)");
                DeleteConfirmDialog deleteConfirmDialog = new DeleteConfirmDialog();
                deleteConfirmDialog.message = string;
                deleteConfirmDialog.onConfirm = new DetailItemDeleteAction(detailItemActivity);
                deleteConfirmDialog.show(detailItemActivity.getSupportFragmentManager(), "DeleteFragment");
                return;
            }
            case 5: {
                Intrinsics.checkNotNullParameter(detailItemActivity, "this$0");
                // The picker opens on today's date, not on the currently selected date.
                Calendar calendar = Calendar.getInstance();
                int year = calendar.get(Calendar.YEAR);
                int month = calendar.get(Calendar.MONTH);
                int day = calendar.get(Calendar.DAY_OF_MONTH);
                // Type 1 routes the result to the detail-screen branch, which updates tvTime and
                // selectedDate.
                DatePickerDialog datePickerDialog = new DatePickerDialog(detailItemActivity, new DatePickerDateSetListener(detailItemActivity, 1), year, month, day);
                // Dates after the current moment cannot be picked.
                datePickerDialog.getDatePicker().setMaxDate(System.currentTimeMillis());
                datePickerDialog.setOnDismissListener(new DialogDismissListener(detailItemActivity, 1));
                datePickerDialog.show();
                return;
            }
            case 6: {
                Intrinsics.checkNotNullParameter(detailItemActivity, "this$0");
                // The first argument is true here and false in the default branch, each paired
                // with its own selection action.
                CategoryGridDialog categoryGridDialog = new CategoryGridDialog(true, detailItemActivity.selectedItem, null, 12);
                categoryGridDialog.onSelected = new DetailItemIncomeCategorySelectedAction(detailItemActivity);
                categoryGridDialog.show(detailItemActivity.getSupportFragmentManager(), "CategoryDialog");
                return;
            }
            default: {
                Intrinsics.checkNotNullParameter(detailItemActivity, "this$0");
                CategoryGridDialog categoryGridDialog = new CategoryGridDialog(false, detailItemActivity.selectedItem, null, 12);
                categoryGridDialog.onSelected = new DetailItemExpenseCategorySelectedAction(detailItemActivity);
                categoryGridDialog.show(detailItemActivity.getSupportFragmentManager(), "CategoryDialog");
                return;
            }
        }
    }
}
