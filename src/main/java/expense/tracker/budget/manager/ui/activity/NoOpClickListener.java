/*
 * Click listener whose every branch only breaks, so a click has no effect whatever actionId the
 * listener was built with.
 */
package expense.tracker.budget.manager.ui.activity;

import android.view.View;

public final class NoOpClickListener implements View.OnClickListener {
    public final int actionId;

    public NoOpClickListener(final int actionId) {
        this.actionId = actionId;
    }

    @Override
    public void onClick(View view) {
        switch (this.actionId) {
            case 0: {
                break;
            }
            default: {
                break;
            }
        }
    }
}
