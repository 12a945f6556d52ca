/*
 * Sends a chat issue report in the background and gives feedback at once: the footer is made
 * visible and the activity's zoomOutAnimation is started on it.
 */
package expense.tracker.budget.manager.ui.activity;

import android.view.View;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;
import app.ui.binding.ListScreenBinding;
import kotlin.jvm.internal.Intrinsics;

public final class ChatReporter {
    public final ChatActivity activity;

    public ChatReporter(ChatActivity chatActivity) {
        this.activity = chatActivity;
    }

    public void reportIssue(String issue) {
        Intrinsics.checkNotNullParameter(issue, "issue");
        // GlobalScope is not tied to the activity's lifecycle, so the report keeps running if the
        // screen closes; launch returns at once, so the footer shows before the report finishes.
        BuildersKt.launch(kotlinx.coroutines.GlobalScope.INSTANCE, Dispatchers.getIO(), CoroutineStart.DEFAULT, new ChatActivityReportClosure(this.activity, issue));
        ListScreenBinding mainBinding = (ListScreenBinding) this.activity.binding;
        Intrinsics.checkNotNull(mainBinding);
        mainBinding.footer.setVisibility(View.VISIBLE);
        ListScreenBinding mainBinding2 = (ListScreenBinding) this.activity.binding;
        Intrinsics.checkNotNull(mainBinding2);
        mainBinding2.footer.startAnimation(this.activity.zoomOutAnimation);
    }
}
