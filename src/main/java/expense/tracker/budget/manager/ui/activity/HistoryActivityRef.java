package expense.tracker.budget.manager.ui.activity;

public final class HistoryActivityRef {

    /**
     * Holds the activity so it can be reached later.
     */
    public final HistoryActivity activity;

    public HistoryActivityRef(HistoryActivity activity) {
        this.activity = activity;
    }
}
