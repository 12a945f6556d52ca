/*
 * Holds the HistoryActivity it was built with in a public final field, nothing more.
 */
package expense.tracker.budget.manager.ui.activity;

public final class HistoryBudgetListener {

    public final HistoryActivity activity;

    public HistoryBudgetListener(HistoryActivity activity) {
        this.activity = activity;
    }
}
