package expense.tracker.budget.manager.ui.activity;

import app.ui.binding.ListScreenBinding;
import kotlin.jvm.internal.Intrinsics;

public final class ChatReporter {
    public final ChatActivity activity;

    public ChatReporter(ChatActivity chatActivity) {
        this.activity = chatActivity;
    }

    /**
     * Starts the report in a coroutine and returns without waiting for it. The footer is shown and
     * animated at once, so the binding must not be null here.
     */
    public void reportIssue(String issue) {
        Intrinsics.checkNotNullParameter(issue, "issue");
        w8.a_2.V(kotlinx.coroutines.GlobalScope.INSTANCE, kotlinx.coroutines.l0_2.b, null, new ChatActivityReportClosure(this.activity, issue), 2);
        ListScreenBinding mainBinding = (ListScreenBinding) this.activity.binding;
        Intrinsics.checkNotNull(mainBinding);
        mainBinding.footer.setVisibility(0);
        ListScreenBinding mainBinding2 = (ListScreenBinding) this.activity.binding;
        Intrinsics.checkNotNull(mainBinding2);
        mainBinding2.footer.startAnimation(this.activity.zoomOutAnimation);
    }
}
