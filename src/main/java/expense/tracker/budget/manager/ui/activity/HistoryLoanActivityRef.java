package expense.tracker.budget.manager.ui.activity;

public final class HistoryLoanActivityRef {

    /**
     * Holds the activity so it can be reached later.
     */
    public final HistoryLoanActivity activity;

    public HistoryLoanActivityRef(HistoryLoanActivity activity) {
        this.activity = activity;
    }
}
