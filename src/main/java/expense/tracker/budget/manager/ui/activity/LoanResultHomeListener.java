package expense.tracker.budget.manager.ui.activity;

import android.content.Intent;
import android.view.View;

public final class LoanResultHomeListener implements View.OnClickListener {
    public final int index;
    public final LoanResultActivity activity;

    public LoanResultHomeListener(LoanResultActivity activity, int i) {
        this.index = i;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        // Every button wired to this listener returns to the main screen
        LoanResultActivity activity = this.activity;
        Intent intent = new Intent(activity, MainActivity.class);
        // FLAG_ACTIVITY_CLEAR_TOP reuses an existing MainActivity, and
        // every activity above it, this result screen included, is finished.
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        activity.startActivity(intent);
    }
}
