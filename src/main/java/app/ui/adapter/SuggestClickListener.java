package app.ui.adapter;

import android.view.View;

import app.dialog.ListenerHolder;
import app.dialog.QuickHelpDialog;
import app.ui.binding.ListScreenBinding;
import expense.tracker.budget.manager.ui.activity.ChatActivity;
import expense.tracker.budget.manager.ui.activity.ChatReporter;
import expense.tracker.budget.manager.ui.activity.ChatRunnable;

/**
 * A tap on a quick-help question: its suggestion text goes into the chat's input, the dialog
 * closes and the input takes the focus, ready to send.
 */
public final class SuggestClickListener implements View.OnClickListener {
    public final CategoryAdapter adapter;
    public final int suggestRes;

    public SuggestClickListener(CategoryAdapter categoryAdapter, int suggestRes) {
        this.adapter = categoryAdapter;
        this.suggestRes = suggestRes;
    }

    @Override
    public final void onClick(View view) {
        // In suggestion mode selectedItem holds the dialog; its listener leads to the chat screen.
        if (!(this.adapter.selectedItem instanceof ListenerHolder)) {
            return;
        }
        QuickHelpDialog dialog = ((ListenerHolder) this.adapter.selectedItem).owner;
        ChatReporter reporter = dialog.listener;
        if (reporter == null) {
            return;
        }
        ChatActivity activity = reporter.activity;
        ListScreenBinding binding = (ListScreenBinding) activity.binding;
        // Without a binding the text is not set, but the dialog still closes and the runnable
        // still runs.
        if (binding != null) {
            // suggestRes must be a string resource id, or getString throws.
            String text = activity.getString(this.suggestRes);
            binding.inputView.setText(text);
            // Puts the cursor after the inserted text.
            binding.inputView.setSelection(text.length());
        }
        dialog.dismissAllowingStateLoss();
        // This runs synchronously on the click, right after the dismissal request.
        new ChatRunnable(activity, 2).run();
    }
}
