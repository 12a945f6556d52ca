package expense.tracker.budget.manager.ui.activity;

import android.content.Intent;
import android.content.SharedPreferences;
import android.view.View;

import prefs.AdFlowController;

public final class CurrencyUnitClickListener implements View.OnClickListener {
    public final int index;
    public final CurrencyUnitActivity activity;

    public CurrencyUnitClickListener(CurrencyUnitActivity currencyUnitActivity, int i) {
        this.index = i;
        this.activity = currencyUnitActivity;
    }

    @Override
    public final void onClick(View view) {
        // Index 0 goes back. Any other index applies the selected currency.
        CurrencyUnitActivity currencyUnitActivity = this.activity;
        switch (this.index) {
            case 0:
                currencyUnitActivity.getOnBackPressedDispatcher().onBackPressed();
                return;
            default:
                // With no currency selected, the click does nothing.
                if (currencyUnitActivity.selectedCode.length() == 0) {
                    return;
                }
                // Saved in AdFlowController's file, the one place every money screen reads it from;
                // choosing a currency also completes the first-run set-up.
                SharedPreferences preferences = AdFlowController.preferences;
                AdFlowController.setCurrency(currencyUnitActivity.selectedCode);
                preferences.edit().putBoolean(AdFlowController.isFirstOpenApp.getFirst(), false).apply();
                Intent intent = new Intent(currencyUnitActivity, MainActivity.class);
                // FLAG_ACTIVITY_CLEAR_TASK makes MainActivity restart with the
                // newly saved currency. This screen is then finished.
                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK | Intent.FLAG_ACTIVITY_NEW_TASK);
                currencyUnitActivity.startActivity(intent);
                currencyUnitActivity.finish();
                return;
        }
    }
}
