/*
 * Runs a list row's click response, choosing by mode how to read the adapter and item it was built
 * with. Each mode casts the adapter to a set type and takes the listener or controller stored
 * there, doing nothing when that is null. Otherwise it updates a screen, hands the item to a
 * callback and closes a dialog, or starts a result activity with the item. LanguageAdapter builds
 * one per bind with mode 4.
 */
package app.ui.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import calculator.CurrencyDialogController;
import callback.ItemClickListener;
import calculator.LoanDialogController;
import databinding.ActivityCurrencyUnitBinding;
import app.ui.binding.LoanCalculatorBinding;
import expense.tracker.budget.manager.R;
import expense.tracker.budget.manager.data.local.entities.HistoryMoneyManager;
import expense.tracker.budget.manager.data.local.entities.HistorySaving;
import expense.tracker.budget.manager.model.CurrencyItem;
import expense.tracker.budget.manager.model.LoanItem;
import expense.tracker.budget.manager.ui.activity.CurrencyUnitActivity;
import expense.tracker.budget.manager.ui.activity.CurrencyUnitHelper;
import expense.tracker.budget.manager.ui.activity.HistoryLoanListener;
import expense.tracker.budget.manager.ui.activity.LanguageSelectListener;
import expense.tracker.budget.manager.ui.activity.LoanCalculatorActivity;
import expense.tracker.budget.manager.ui.activity.LoanCalculatorHolder;
import expense.tracker.budget.manager.ui.activity.LoanResultActivity;
import expense.tracker.budget.manager.ui.activity.SavingCalculatorResultActivity;
import expense.tracker.budget.manager.ui.activity.SavingItemClickListener;
import model.LanguageItem;

public final class ItemClickAction extends ItemClickListener {
	/**
	 * Values 0 to 5 have their own cases in run; any other value, such as 6 or -1, takes the
	 * saving-history branch.
	 */
	public final int mode;
	public final RecyclerView.Adapter<?> source;
	/**
	 * Each mode casts this to the type it expects, so an item that does not match the mode throws
	 * ClassCastException.
	 */
	public final Object payload;

    public ItemClickAction(RecyclerView.Adapter<?> listener, Object clickedItem, int mode) {
		this.mode = mode;
		this.source = listener;
		this.payload = clickedItem;
    }

    @Override
    public final void run() {
		int mode = this.mode;
		Object srcContext = this.payload;
		RecyclerView.Adapter<?> cached = this.source;
		Intent intent;

		switch(mode) {
			// The code goes to both the activity and its currency adapter before
			// notifyDataSetChanged, so every row rebinds against the new code and the highlight
			// moves; the apply button is then shown with the done icon.
			case 0: {
				CurrencyUnitHelper listener = (CurrencyUnitHelper)((BudgetAdapter)cached).listener;
				if (listener != null) {
					CurrencyItem currencyItem = (CurrencyItem)srcContext;
					String currency = currencyItem.getCode();
					CurrencyUnitActivity activity = listener.activity;
					activity.selectedCode = currency;
					BudgetAdapter adapter = activity.adapterCurrency;
					adapter.selectedCurrency = currency;
					adapter.notifyDataSetChanged();
					((ActivityCurrencyUnitBinding)activity.binding).btnApply.setImageResource(R.drawable.ic_done);
					((ActivityCurrencyUnitBinding)activity.binding).btnApply.setVisibility(View.VISIBLE);
				}

				return;
			}

			// The callback receives the item before the dialog closes; mode 2 does the same with a
			// controller read from a ChatHistoryAdapter.
			case 1: {
				CurrencyDialogController provider = (CurrencyDialogController)((BudgetAdapter)cached).listener;
				if (provider != null) {
					CurrencyItem currencyItem = (CurrencyItem)srcContext;
					provider.listener.onCurrencySelected(currencyItem);
					provider.dialog.dismiss();
				}

				return;
			}

			case 2: {
				// Unlike modes 0, 1, 3, 5 and the default, this mode expects a ChatHistoryAdapter
				// rather than a BudgetAdapter.
				CurrencyDialogController view = (CurrencyDialogController)((ChatHistoryAdapter)cached).activityRef;
				if (view != null) {
					CurrencyItem currencyItem = (CurrencyItem)srcContext;
					view.listener.onCurrencySelected(currencyItem);
					view.dialog.dismiss();
				}

				return;
			}

			case 3: {
				HistoryLoanListener holder = (HistoryLoanListener)((BudgetAdapter)cached).listener;
				if (holder != null) {
					HistoryMoneyManager historyLoan = (HistoryMoneyManager)srcContext;
					// Math.abs maps a negative type onto its positive, so -2 acts like 2; types 0,
					// 1 and 2 all open LoanResultActivity with the record under "history", and any
					// other value opens nothing.
					int typeAction = Math.abs(historyLoan.getTypeLoan());

					switch(typeAction) {
						case 0: {
							Context fromClass = holder.activity;
							Intent intentx = new Intent(fromClass, LoanResultActivity.class);
							intentx.putExtra("history", historyLoan);
							fromClass.startActivity(intentx);
							break;
						}

						case 1: {
							Context context = holder.activity;
							Intent accountant = new Intent(context, LoanResultActivity.class);
							accountant.putExtra("history", historyLoan);
							context.startActivity(accountant);
							break;
						}

						case 2: {
							Context context = holder.activity;
							Intent sharePref = new Intent(context, LoanResultActivity.class);
							sharePref.putExtra("history", historyLoan);
							context.startActivity(sharePref);
						}
					}
				}

				return;
			}

			case 4: {
				LanguageSelectListener listener = ((LanguageAdapter)cached).listener;
				if (listener != null) {
					listener.onLanguageSelected((LanguageItem)srcContext);
				}

				return;
			}

			case 5: {
				LoanDialogController controller = (LoanDialogController)((BudgetAdapter)cached).listener;
				if (controller != null) {
					LoanItem loanItem = (LoanItem)srcContext;
					LoanCalculatorHolder loanHolder = controller.callback;
					// This int is stored as the loan type and also read as a string resource id
					// for the label.
					int loanType = loanItem.getName();
					LoanCalculatorActivity activity = loanHolder.activity;
					activity.selectedLoanType = loanType;
					((LoanCalculatorBinding)activity.binding).icLoan.setImageResource(loanItem.getIconRes());
					LoanCalculatorBinding binding = (LoanCalculatorBinding)activity.binding;
					String string = activity.getString(loanItem.getName());
					binding.tvLoanType.setText(string);
					// Runs after selectedLoanType is set so the screen reflects the new type; the
					// dialog closes last.
					activity.updateUIBasedOnLoanType(activity.selectedLoanType);
					controller.dialog.dismiss();
				}

				return;
			}

			// Opens the saving result screen with the record under "history".
			default: {
				SavingItemClickListener listener = (SavingItemClickListener)((BudgetAdapter)cached).listener;
				if (listener != null) {
					HistorySaving historySaving = (HistorySaving)srcContext;
					Context context = listener.activity;
					intent = new Intent(context, SavingCalculatorResultActivity.class);
					intent.putExtra("history", historySaving);
					context.startActivity(intent);
					return;
				}

				return;
			}
		}
	}
}
