/*
 * Reacts to any checked-state change of a compound button on the budget detail screen by asking
 * the activity to recompute its save button state. The new checked value itself is ignored.
 */
package expense.tracker.budget.manager.ui.activity;

import android.widget.CompoundButton;

public final class DetailBudgetCheckListener implements android.widget.CompoundButton.OnCheckedChangeListener {
    public final DetailBudgetActivity activity;

    public DetailBudgetCheckListener(final DetailBudgetActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
        DetailBudgetActivity activity = this.activity;
        activity.updateSaveButtonState();
    }
}
