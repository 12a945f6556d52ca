/*
 * Wraps one LoanCalculatorActivity reference, which OnLoanClickListener passes to its popup
 * listeners.
 */
package expense.tracker.budget.manager.ui.activity;

public final class LoanCalculatorHolder {
    public final LoanCalculatorActivity activity;

    public LoanCalculatorHolder(LoanCalculatorActivity loanCalculatorActivity) {
        this.activity = loanCalculatorActivity;
    }
}
