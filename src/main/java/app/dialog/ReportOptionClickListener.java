/*
 * Forwards a click to one of five static ReportDialog handlers, chosen by the index set at
 * construction.
 */
package app.dialog;

import android.view.View;

public final class ReportOptionClickListener implements View.OnClickListener {
    public final ReportDialog dialog;
    public final int index;

    public ReportOptionClickListener(ReportDialog reportDialog, int i) {
        this.index = i;
        this.dialog = reportDialog;
    }

    @Override
    public final void onClick(View view) {
        int i = this.index;
        ReportDialog reportDialog = this.dialog;
        // Index 0 is good, 1 bad, 2 unhelpful and 3 off-topic; any other value, such as 4 or -1,
        // runs the submit handler.
        switch (i) {
            case 0:
                ReportDialog.onGoodClick(reportDialog, view);
                return;
            case 1:
                ReportDialog.onBadClick(reportDialog, view);
                return;
            case 2:
                ReportDialog.onUnhelpfulClick(reportDialog, view);
                return;
            case 3:
                ReportDialog.onOffTopicClick(reportDialog, view);
                return;
            default:
                ReportDialog.onSubmitClick(reportDialog, view);
                return;
        }
    }
}
