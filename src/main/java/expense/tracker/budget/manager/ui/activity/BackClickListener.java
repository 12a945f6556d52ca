/*
 * Shared back-button handler for several chat and history screens. The int given at construction
 * picks which activity type target is cast to, and a click forwards to that activity's
 * back-pressed dispatcher, so the screen's own back callbacks, or the default finish, run. The
 * type must match the activity passed in, or the cast throws ClassCastException on click.
 */
package expense.tracker.budget.manager.ui.activity;

import android.view.View;

import kotlin.jvm.internal.Intrinsics;

public final class BackClickListener implements View.OnClickListener {
    /**
     * No range check is made: 0 chat, 1 chat history, 2 currency exchange, 3 loan history, and
     * every other value is treated as a saving history screen.
     */
    public final int type;
    public final BaseActivity target;

    public BackClickListener(BaseActivity baseActivity, int i) {
        this.type = i;
        this.target = baseActivity;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int i = this.type;
        BaseActivity baseActivity = this.target;
        switch (i) {
            case 0:
                ChatActivity this$0 = (ChatActivity) baseActivity;
                Intrinsics.checkNotNullParameter(this$0, "this$0");
                this$0.getOnBackPressedDispatcher().onBackPressed();
                return;
            case 1:
                ChatHistoryActivity this$02 = (ChatHistoryActivity) baseActivity;
                Intrinsics.checkNotNullParameter(this$02, "this$0");
                this$02.getOnBackPressedDispatcher().onBackPressed();
                return;
            case 2:
                CurrencyExchangeActivity this$03 = (CurrencyExchangeActivity) baseActivity;
                Intrinsics.checkNotNullParameter(this$03, "this$0");
                this$03.getOnBackPressedDispatcher().onBackPressed();
                return;
            case 3:
                HistoryLoanActivity this$04 = (HistoryLoanActivity) baseActivity;
                Intrinsics.checkNotNullParameter(this$04, "this$0");
                this$04.getOnBackPressedDispatcher().onBackPressed();
                return;
            default:
                // The default branch also catches unknown type values, so a wrong code ends in a
                // cast failure here rather than in a silent no-op.
                HistorySavingActivity this$05 = (HistorySavingActivity) baseActivity;
                Intrinsics.checkNotNullParameter(this$05, "this$0");
                this$05.getOnBackPressedDispatcher().onBackPressed();
                return;
        }
    }
}
