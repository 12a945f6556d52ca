/*
 * Click handler for the saving-result screen that starts MainActivity; onClick reads neither the
 * stored index nor the clicked view.
 */
package expense.tracker.budget.manager.ui.activity;

import android.content.Intent;
import android.view.View;

public final class SavingResultHomeListener implements View.OnClickListener {
    public final int index;
    public final SavingCalculatorResultActivity activity;

    public SavingResultHomeListener(SavingCalculatorResultActivity activity, int i) {
        this.index = i;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        // Every button wired to this listener returns to the main screen
        SavingCalculatorResultActivity savingCalculatorResultActivity = this.activity;
        Intent intent = new Intent(savingCalculatorResultActivity, MainActivity.class);
        // CLEAR_TOP reuses a MainActivity already in the task and finishes every activity above
        // it, this result screen included.
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        savingCalculatorResultActivity.startActivity(intent);
    }
}
