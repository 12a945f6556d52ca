/*
 * Holds the HistoryLoanActivity it was built with in a public final field, nothing more.
 */
package expense.tracker.budget.manager.ui.activity;

public final class HistoryLoanListener {

    public final HistoryLoanActivity activity;

    public HistoryLoanListener(HistoryLoanActivity activity) {
        this.activity = activity;
    }
}
