/*
 * Click handler for the history screen: mode 0 performs a back press through the dispatcher, and
 * any other mode opens budget creation.
 */
package expense.tracker.budget.manager.ui.activity;

import android.content.Intent;
import android.view.View;

public final class HistoryClickListener implements View.OnClickListener {

    public final HistoryActivity activity;
    public final int mode;

    public HistoryClickListener(HistoryActivity activity, int mode) {
        this.mode = mode;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        switch (mode) {
            case 0: {
                HistoryActivity host = activity;

                host.getOnBackPressedDispatcher().onBackPressed();
                break;
            }

            default: {
                HistoryActivity host = activity;
                Intent intent = new Intent(host, CreateBudgetActivity.class);
                // The Period extra carries the day count of a week, taken from TypePeriod.WEEK.
                intent.putExtra("Period", TypePeriod.WEEK.getDays());
                host.startActivity(intent);
                break;
            }
        }
    }
}
