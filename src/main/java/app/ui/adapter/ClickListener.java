/*
 * Dispatches a row click to one of several handlers, chosen by an integer set at construction;
 * each handler casts owner and data to the types it expects. Budget rows open the budget detail
 * screen, and category rows update the selection of a grid or picker dialog. Chat rows open a
 * report dialog, money rows open a transaction's detail, and suggestion rows update the detail
 * item screen. Most branches first check that the adapter's listener is set and do nothing when it
 * is null.
 */
package app.ui.adapter;

import android.content.Intent;
import android.view.View;

import app.dialog.CategoryGridDialog;
import app.dialog.CategoryGridListener;
import app.dialog.CategoryPickerListener;
import app.dialog.CategorySelectDialog;
import app.dialog.ReportDialog;
import expense.tracker.budget.manager.data.local.entities.Budget;
import expense.tracker.budget.manager.data.local.entities.Transaction;
import expense.tracker.budget.manager.model.TransactionItem;
import expense.tracker.budget.manager.ui.activity.ActivityActionHandler;
import expense.tracker.budget.manager.ui.activity.ChatActivity;
import expense.tracker.budget.manager.ui.activity.ChatReporter;
import expense.tracker.budget.manager.ui.activity.DetailBudgetActivity;
import expense.tracker.budget.manager.ui.activity.DetailItemActivity;
import expense.tracker.budget.manager.ui.activity.HistoryBudgetListener;
import expense.tracker.budget.manager.ui.fragment.BaseBindingFragment;
import expense.tracker.budget.manager.ui.fragment.BudgetItemCallback;
import expense.tracker.budget.manager.ui.fragment.MonthFragment;
import expense.tracker.budget.manager.ui.fragment.QuarterFragment;
import expense.tracker.budget.manager.ui.fragment.WeekFragment;
import expense.tracker.budget.manager.ui.fragment.YearFragment;
import model.ChatMessage;
import kotlin.jvm.internal.Intrinsics;

public final class ClickListener implements View.OnClickListener {
    // selects which owner/data pair this listener handles
    public final int type;
    /**
     * The adapter or activity that created the listener. Its class must match the one that the
     * branch for type casts to, or onClick throws ClassCastException.
     */
    public final Object owner;
    /**
     * The row's item, captured when the row was bound, so a click acts on the item that was shown
     * at bind time.
     */
    public final Object data;

    /**
     * Pairs used here: 0 and 4 take a BudgetAdapter with a Budget, and 1 and 2 take a
     * CategoryAdapter with a TransactionItem. 3 takes a ChatAdapter with a ChatMessage, 5 a
     * MoneyTransactionAdapter with a Transaction, and any other value a DetailItemActivity with a
     * TransactionItem.
     */
    public ClickListener(int type, Object owner, Object data) {
        this.type = type;
        this.owner = owner;
        this.data = data;
    }

    /**
     * Reads the three fields into locals, then switches on type; each branch returns on its own,
     * so no branch falls through into the next.
     */
    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int type = this.type;
        Object data = this.data;
        Object owner = this.owner;
        switch (type) {
            case 0:
                BudgetAdapter budgetAdapter = (BudgetAdapter) owner;
                Budget budget = (Budget) data;
                Intrinsics.checkNotNullParameter(budgetAdapter, "this$0");
                Intrinsics.checkNotNullParameter(budget, "$transaction");
                // The adapter's listener is cast to BudgetClickListener and then to
                // BudgetItemCallback, which carries the hosting fragment and a period code.
                BudgetClickListener budgetClickListener = (BudgetClickListener) budgetAdapter.listener;
                if (budgetClickListener != null) {
                    BudgetItemCallback budgetItemCallback = (BudgetItemCallback) budgetClickListener;
                    BaseBindingFragment baseBindingFragment = budgetItemCallback.fragment;
                    // The period code picks the fragment class to cast to: 0 month, 1 quarter, 2
                    // week, anything else year. Every branch then starts DetailBudgetActivity with
                    // the budget under the extra key Budget. A period code that does not match the
                    // fragment actually held throws ClassCastException.
                    switch (budgetItemCallback.period) {
                        case 0:
                            MonthFragment monthFragment = (MonthFragment) baseBindingFragment;
                            Intent monthIntent = new Intent(monthFragment.requireContext(), DetailBudgetActivity.class);
                            monthIntent.putExtra("Budget", budget);
                            monthFragment.startActivity(monthIntent);
                            return;
                        case 1:
                            QuarterFragment quarterFragment = (QuarterFragment) baseBindingFragment;
                            Intent quarterIntent = new Intent(quarterFragment.requireContext(), DetailBudgetActivity.class);
                            quarterIntent.putExtra("Budget", budget);
                            quarterFragment.startActivity(quarterIntent);
                            return;
                        case 2:
                            WeekFragment weekFragment = (WeekFragment) baseBindingFragment;
                            Intent weekIntent = new Intent(weekFragment.requireContext(), DetailBudgetActivity.class);
                            weekIntent.putExtra("Budget", budget);
                            weekFragment.startActivity(weekIntent);
                            return;
                        default:
                            YearFragment yearFragment = (YearFragment) baseBindingFragment;
                            Intent yearIntent = new Intent(yearFragment.requireContext(), DetailBudgetActivity.class);
                            yearIntent.putExtra("Budget", budget);
                            yearFragment.startActivity(yearIntent);
                            return;
                    }
                } else {
                    return;
                }
            // Grid dialog category click: toggles the dialog's selection between this category and
            // none.
            case 1:
                CategoryAdapter categoryAdapter = (CategoryAdapter) owner;
                TransactionItem transactionItem = (TransactionItem) data;
                Intrinsics.checkNotNullParameter(categoryAdapter, "this$0");
                Intrinsics.checkNotNullParameter(transactionItem, "$category");
                CategoryGridListener categoryGridListener = (CategoryGridListener) categoryAdapter.suggestList;
                if (categoryGridListener != null) {
                    // Selection is compared by id, not by object identity. Example: with item 4
                    // selected, clicking item 4 replaces the selection with a new TransactionItem
                    // built from constant arguments, while clicking item 9 makes item 9 the
                    // selection.
                    if (transactionItem.getId() == categoryGridListener.owner.selectedItem.getId()) {
                        CategoryGridDialog categoryGridDialog = categoryGridListener.owner;
                        categoryGridDialog.selectedItem = new TransactionItem(0, 0, 0, 8);
                    } else {
                        categoryGridListener.owner.selectedItem = transactionItem;
                    }
                    // The dialog's adapter gets the new selection and redraws every row, so both
                    // the old and the new selected rows update.
                    CategoryGridDialog gridDialog = categoryGridListener.owner;
                    CategoryAdapter gridAdapter = gridDialog.categoryAdapter;
                    if (gridAdapter != null) {
                        TransactionItem gridSelection = gridDialog.selectedItem;
                        Intrinsics.checkNotNullParameter(gridSelection, "cateSelect");
                        gridAdapter.selectedItem = gridSelection;
                        gridAdapter.notifyDataSetChanged();
                        return;
                    }
                    // Reached when the dialog's category adapter was never assigned; the click
                    // then throws UninitializedPropertyAccessException.
                    Intrinsics.throwUninitializedPropertyAccessException("adapterCategory");
                    throw null;
                }
                return;
            // Picker dialog category click: the choice is final, with no toggling as in case 1.
            case 2:
                CategoryAdapter pickerAdapter = (CategoryAdapter) owner;
                TransactionItem pickedCategory = (TransactionItem) data;
                Intrinsics.checkNotNullParameter(pickerAdapter, "this$0");
                Intrinsics.checkNotNullParameter(pickedCategory, "$category");
                CategoryPickerListener categoryPickerListener = (CategoryPickerListener) pickerAdapter.suggestList;
                if (categoryPickerListener != null) {
                    CategorySelectDialog categorySelectDialog = categoryPickerListener.owner;
                    categorySelectDialog.getClass();
                    categorySelectDialog.selectedCategory = pickedCategory;
                    CategoryAdapter dialogAdapter = categorySelectDialog.categoryAdapter;
                    if (dialogAdapter != null) {
                        // The adapter is refreshed before the onSelected callback runs and the
                        // dialog is dismissed. dismissAllowingStateLoss lets dismissal go ahead
                        // even after the host's state has been saved.
                        dialogAdapter.selectedItem = pickedCategory;
                        dialogAdapter.notifyDataSetChanged();
                        categorySelectDialog.onSelected.invoke(pickedCategory);
                        categorySelectDialog.dismissAllowingStateLoss();
                        return;
                    }
                    Intrinsics.throwUninitializedPropertyAccessException("adapterCategory");
                    throw null;
                }
                return;
            // Chat row: opens a ReportDialog for the chat activity. The row's ChatMessage is
            // not passed on.
            case 3:
                ChatAdapter chatAdapter = (ChatAdapter) owner;
                ChatMessage chatMessage = (ChatMessage) data;
                Intrinsics.checkNotNullParameter(chatAdapter, "this$0");
                Intrinsics.checkNotNullParameter(chatMessage, "$data");
                ChatReporter chatReporter = chatAdapter.listener;
                if (chatReporter != null) {
                    int defaultCode = ReportDialog.DEFAULT_CODE;
                    ChatActivity chatActivity = chatReporter.activity;
                    // A new ChatReporter wrapping the same chat activity becomes the dialog's
                    // listener.
                    ChatReporter reportListener = new ChatReporter(chatActivity);
                    ReportDialog reportDialog = new ReportDialog();
                    reportDialog.listener = reportListener;
                    reportDialog.show(chatActivity.getSupportFragmentManager(), "ReportDialog");
                }
                return;
            // History budget click: opens the same detail screen as case 0, started from the
            // history activity with isHistory set to true.
            case 4:
                BudgetAdapter historyAdapter = (BudgetAdapter) owner;
                Budget historyBudget = (Budget) data;
                Intrinsics.checkNotNullParameter(historyAdapter, "this$0");
                Intrinsics.checkNotNullParameter(historyBudget, "$transaction");
                HistoryBudgetListener historyActivityRef = (HistoryBudgetListener) historyAdapter.listener;
                if (historyActivityRef != null) {
                    Intent historyIntent = new Intent(historyActivityRef.activity, DetailBudgetActivity.class);
                    historyIntent.putExtra("Budget", historyBudget);
                    historyIntent.putExtra("isHistory", true);
                    historyActivityRef.activity.startActivity(historyIntent);
                    return;
                }
                return;
            case 5:
                MoneyTransactionAdapter moneyTransactionAdapter = (MoneyTransactionAdapter) owner;
                Transaction transaction = (Transaction) data;
                Intrinsics.checkNotNullParameter(moneyTransactionAdapter, "this$0");
                Intrinsics.checkNotNullParameter(transaction, "$transaction");
                if (moneyTransactionAdapter.listener != null) {
                    transaction.getId();
                    // All rows redraw before openDetail receives the transaction; the listener
                    // must be an ActivityActionHandler or the cast throws.
                    moneyTransactionAdapter.notifyDataSetChanged();
                    TransactionRowListener rowListener = moneyTransactionAdapter.listener;
                    Intrinsics.checkNotNull(rowListener);
                    ((ActivityActionHandler) rowListener).openDetail(transaction);
                    return;
                }
                return;
            // Suggestion click in DetailItemActivity: there is no listener check here, since the
            // owner is the activity itself.
            default:
                DetailItemActivity detailItemActivity = (DetailItemActivity) owner;
                TransactionItem suggestedItem = (TransactionItem) data;
                int zeroValue = DetailItemActivity.ZERO_VALUE;
                Intrinsics.checkNotNullParameter(detailItemActivity, "this$0");
                Intrinsics.checkNotNullParameter(suggestedItem, "$item");
                detailItemActivity.selectedItem = suggestedItem;
                // The selection is stored before populateSuggestions is called, so any read of
                // selectedItem during that call sees the new item.
                detailItemActivity.populateSuggestions();
                return;
        }
    }
}
