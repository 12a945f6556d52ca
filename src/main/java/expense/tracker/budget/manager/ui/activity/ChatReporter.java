package expense.tracker.budget.manager.ui.activity;

import app.ui.binding.ListScreenBinding;
import concurrency.CoroutineLauncher;
import util.Checks;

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
        Checks.checkParameterNotNull(issue, "issue");
        CoroutineLauncher.launch(kotlinx.coroutines.y0_2.b, kotlinx.coroutines.l0_2.b, null, new ChatActivity$onCreate$6$report$1$report$1(this.activity, issue, null), 2);
        ListScreenBinding mainBinding = (ListScreenBinding) this.activity.binding;
        Checks.checkNotNull(mainBinding);
        mainBinding.footer.setVisibility(0);
        ListScreenBinding mainBinding2 = (ListScreenBinding) this.activity.binding;
        Checks.checkNotNull(mainBinding2);
        mainBinding2.footer.startAnimation(this.activity.zoomOutAnimation);
    }
}
