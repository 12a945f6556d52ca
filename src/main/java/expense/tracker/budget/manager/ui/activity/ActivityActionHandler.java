/*
 * Routes listener callbacks from several screens through one object: the mode fixed at
 * construction picks the concrete activity and the cast applied to the shared host. Text changes
 * either toggle the create-budget save button (mode 0) or defer to the detail-budget screen.
 * Currency picks and term units update the loan calculator (mode 0) or the savings calculator.
 * Transaction taps open the expense or income detail after an interstitial step. Each mode must be
 * paired with the matching host, since a mismatched host throws ClassCastException at its first
 * callback.
 */
package expense.tracker.budget.manager.ui.activity;

import android.view.View;
import android.widget.LinearLayout;

import app.ui.adapter.TransactionRowListener;
import app.ads.listeners.AdManager;
import prefs.AdFlowController;
import app.ui.binding.ActivityCreateBudgetBinding;
import app.ui.binding.LoanCalculatorBinding;
import app.ui.binding.SavingCalculatorBinding;
import expense.tracker.budget.manager.data.local.entities.Transaction;
import expense.tracker.budget.manager.model.CurrencyItem;
import expense.tracker.budget.manager.utils.InputView;
import listener.ButtonListener;
import calculator.CurrencySelectListener;
import listener.FieldListener;

public final class ActivityActionHandler implements TransactionRowListener, FieldListener, ButtonListener, CurrencySelectListener {

    /**
     * Cast on every call to the concrete screen that mode selects, so its real class must match
     * the mode.
     */
    public final BaseActivity host;
    /**
     * 0 selects the first screen of each pair (create budget, loan calculator, expenses); any
     * other value selects the second.
     */
    public final int mode;

    public ActivityActionHandler(BaseActivity host, int mode) {
        this.mode = mode;
        this.host = host;
    }

    /**
     * Button callbacks are accepted but have no effect here.
     */
    @Override public void onConfirm() {}
    @Override public void onCancel() {}
    @Override public void addToLayout(LinearLayout layout) {}

    @Override
    public void onTextChanged(String text) {
        // In mode 0 the button state is decided locally from whether the text is empty; every
        // other mode leaves that decision to the detail screen's updateSaveButtonState.
        switch (mode) {
            case 0: {
                CreateBudgetActivity activity = (CreateBudgetActivity) host;

                // The save button stays dimmed and disabled while the text is empty
                if (text.length() == 0) {
                    // The binding and its button are each null-checked, so a missing view skips
                    // the update instead of throwing.
                    ActivityCreateBudgetBinding binding = (ActivityCreateBudgetBinding) activity.binding;
                    View saveButton = binding != null ? binding.btnSave : null;
                    if (saveButton != null) {
                        saveButton.setAlpha(0.5F);
                    }

                    // The binding is read again before the enabled flag is set, so dimming and
                    // disabling are each skipped on their own if the view is absent.
                    saveButton = null;
                    binding = (ActivityCreateBudgetBinding) activity.binding;
                    if (binding != null) {
                        View btnSave = binding.btnSave;
                        saveButton = btnSave;
                    }

                    if (saveButton != null) {
                        saveButton.setEnabled(false);
                    }
                } else {
                    // Any non-empty text, even one character, restores full opacity and enables
                    // saving.
                    ActivityCreateBudgetBinding binding = (ActivityCreateBudgetBinding) activity.binding;
                    View saveButton = binding != null ? binding.btnSave : null;
                    if (saveButton != null) {
                        saveButton.setAlpha(1.0F);
                    }

                    saveButton = null;
                    binding = (ActivityCreateBudgetBinding) activity.binding;
                    if (binding != null) {
                        View btnSave = binding.btnSave;
                        saveButton = btnSave;
                    }

                    if (saveButton != null) {
                        saveButton.setEnabled(true);
                    }
                }
                break;
            }
            default:
                DetailBudgetActivity detailBudgetActivity = (DetailBudgetActivity) host;
                detailBudgetActivity.updateSaveButtonState();
                break;
        }
    }

    @Override
    public void onCurrencySelected(CurrencyItem currencyItem) {
        // The pick is stored on the calculator and its code passed to AdFlowController, then the
        // amount field's unit label and currency are updated.
        switch (mode) {
            case 0 : {
                LoanCalculatorActivity loanCalculatorActivity = (LoanCalculatorActivity) host;
                // Assigned before the field update below, which reads selectedCurrency back from
                // the activity.
                loanCalculatorActivity.selectedCurrency = currencyItem;
                // currencyItem must be non-null, since getCode is called on it without a check.
                AdFlowController.setCurrency(currencyItem.getCode());

                LoanCalculatorBinding loanCalculatorBinding = (LoanCalculatorBinding) loanCalculatorActivity.binding;
                if (loanCalculatorBinding != null) {
                    InputView inputCurrency = loanCalculatorBinding.inputAmount;
                    if (inputCurrency != null)
                        inputCurrency.setActionUnit(currencyItem.getUnit());
                }

                loanCalculatorBinding = (LoanCalculatorBinding) loanCalculatorActivity.binding;
                if (loanCalculatorBinding != null) {
                    InputView inputCurrency = loanCalculatorBinding.inputAmount;
                    // Receives the whole CurrencyItem just stored, not only its unit.
                    if (inputCurrency != null)
                        inputCurrency.setCurrency(loanCalculatorActivity.selectedCurrency);
                }
                break;
            }
            default : {
                // Savings branch: the same steps, but the initial-deposit field receives the
                // currency.
                SavingCalculatorActivity loanCalculatorActivity = (SavingCalculatorActivity) host;
                loanCalculatorActivity.selectedCurrency = currencyItem;
                AdFlowController.setCurrency(currencyItem.getCode());

                SavingCalculatorBinding loanCalculatorBinding = (SavingCalculatorBinding) loanCalculatorActivity.binding;
                if (loanCalculatorBinding != null) {
                    InputView inputCurrency = loanCalculatorBinding.initialDeposit;
                    if (inputCurrency != null)
                        inputCurrency.setActionUnit(currencyItem.getUnit());
                }

                loanCalculatorBinding = (SavingCalculatorBinding) loanCalculatorActivity.binding;
                if (loanCalculatorBinding != null) {
                    InputView inputCurrency = loanCalculatorBinding.initialDeposit;
                    if (inputCurrency != null)
                        inputCurrency.setCurrency(loanCalculatorActivity.selectedCurrency);
                }
                break;
            }
        }
    }

    /**
     * Shows the chosen unit on the term or period field and stores it on the activity: termUnit
     * for the loan calculator, termTime for savings.
     */
    public void setUnit(String unit) {
        switch (mode) {
            case 0 :
                LoanCalculatorActivity loanCalculatorActivity = (LoanCalculatorActivity) host;
                LoanCalculatorBinding loanCalculatorBinding = (LoanCalculatorBinding) loanCalculatorActivity.binding;
                if (loanCalculatorBinding != null) {
                    InputView inputUnit = loanCalculatorBinding.inputTerm;
                    if (inputUnit != null)
                        inputUnit.setActionUnit(unit);
                }

                // Stored whether or not the field could be updated.
                loanCalculatorActivity.termUnit = unit;
                break;
            default :
                SavingCalculatorActivity loanCalculatorActivity1 = (SavingCalculatorActivity) host;
                SavingCalculatorBinding loanCalculatorBinding1 = (SavingCalculatorBinding) loanCalculatorActivity1.binding;
                if (loanCalculatorBinding1 != null) {
                    InputView inputUnit = loanCalculatorBinding1.savingPeriod;
                    if (inputUnit != null)
                        inputUnit.setActionUnit(unit);
                }
                loanCalculatorActivity1.termTime = unit;
                break;
        }
    }

    /**
     * The host's showInterstitialThen receives a placement label, the flag from
     * AdFlowController.getIntersAll, the shared interstitial pool and an action object holding the
     * activity and the tapped transaction.
     */
    public void openDetail(Transaction data) {
        switch (mode) {
            case 0 : {
                ExpenseActivity eA = (ExpenseActivity) host;
                eA.showInterstitialThen("DetailExpense", AdFlowController.getIntersAll(), AdManager.intersPool, new SelectTransactionAction(eA, data));
                break;
            }

            default : {
                // Any non-zero mode treats the host as the income screen, with its own label and
                // action class.
                IncomeActivity iA = (IncomeActivity) host;
                iA.showInterstitialThen("DetailIncome", AdFlowController.getIntersAll(), AdManager.intersPool, new IncomeSelectTransactionAction(iA, data));
                break;
            }
        }
    }
}
