/*
 * Only stores the given saving history screen; it has no methods and implements no interface.
 */
package expense.tracker.budget.manager.ui.activity;

public final class SavingItemClickListener {
    public final HistorySavingActivity activity;

    public SavingItemClickListener(HistorySavingActivity historySavingActivity) {
        this.activity = historySavingActivity;
    }
}
