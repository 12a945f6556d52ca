/*
 * Runs one follow-up step when a dialog closes: it calls setupEdgeToEdge on the activity that
 * opened it. The int type picks which activity subclass the stored reference is cast to.
 */
package expense.tracker.budget.manager.ui.activity;

import android.content.DialogInterface;

import kotlin.jvm.internal.Intrinsics;

public final class DialogDismissListener implements DialogInterface.OnDismissListener {
    public final int type;
    public final BaseActivity activity;

    public DialogDismissListener(BaseActivity activityBase, int type) {
        this.type = type;
        this.activity = activityBase;
    }

    /**
     * Type numbers here differ from DatePickerDateSetListener: 4 and above mean StatisticsMore
     * here, while there 4 is the loan calculator and 6 is statistics.
     */
    @Override // android.content.DialogInterface.OnDismissListener
    public final void onDismiss(DialogInterface dialogInterface) {
        int type = this.type;
        BaseActivity activityBase = this.activity;
        switch (type) {
            case 0:
                AddMoneyActivity addMoneyActivity = (AddMoneyActivity) activityBase;
                Intrinsics.checkNotNullParameter(addMoneyActivity, "this$0");
                addMoneyActivity.setupEdgeToEdge();
                return;
            case 1:
                DetailItemActivity detailItemActivity = (DetailItemActivity) activityBase;
                Intrinsics.checkNotNullParameter(detailItemActivity, "this$0");
                detailItemActivity.setupEdgeToEdge();
                return;
            case 2:
                ExpenseActivity expenseActivity = (ExpenseActivity) activityBase;
                Intrinsics.checkNotNullParameter(expenseActivity, "this$0");
                expenseActivity.setupEdgeToEdge();
                return;
            case 3:
                IncomeActivity incomeActivity = (IncomeActivity) activityBase;
                Intrinsics.checkNotNullParameter(incomeActivity, "this$0");
                incomeActivity.setupEdgeToEdge();
                return;
            // StatisticsMoreClickListener passes 4, which lands here; any other unlisted value
            // also needs a StatisticsMoreActivity or the cast fails.
            default:
                StatisticsMoreActivity statisticsMoreActivity = (StatisticsMoreActivity) activityBase;
                Intrinsics.checkNotNullParameter(statisticsMoreActivity, "this$0");
                statisticsMoreActivity.setupEdgeToEdge();
                return;
        }
    }
}
