/*
 * Forwards a click to one of six static RateDialog handlers picked by a fixed index, which lets
 * one class serve the rate button and all five stars.
 */
package app.dialog;

import android.view.View;

public final class RatingStarClickListener implements View.OnClickListener {
    public final RateDialog dialog;
    public final int index;

    public RatingStarClickListener(RateDialog rateDialog, int i) {
        this.index = i;
        this.dialog = rateDialog;
    }

    @Override
    public final void onClick(View view) {
        int i = this.index;
        RateDialog rateDialog = this.dialog;
        // Index 0 is the rate button and 1 to 4 are stars one to four; any other index, 5
        // included, runs the five-star handler.
        switch (i) {
            case 0:
                RateDialog.onRateClick(rateDialog, view);
                return;
            case 1:
                RateDialog.onStar1Click(rateDialog, view);
                return;
            case 2:
                RateDialog.onStar2Click(rateDialog, view);
                return;
            case 3:
                RateDialog.onStar3Click(rateDialog, view);
                return;
            case 4:
                RateDialog.onStar4Click(rateDialog, view);
                return;
            default:
                RateDialog.onStar5Click(rateDialog, view);
                return;
        }
    }
}
