/*
 * Swaps the feedback input's background as focus changes: the active drawable on gain and the
 * feedback drawable on loss, each skipped if the binding or input is null.
 */
package expense.tracker.budget.manager.ui.activity;

import android.view.View;

import androidx.appcompat.widget.AppCompatEditText;

import databinding.ActivityFeedbackBinding;
import expense.tracker.budget.manager.R;

public final class FeedbackFocusListener implements View.OnFocusChangeListener {

    public final FeedbackActivity activity;

    public FeedbackFocusListener(FeedbackActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onFocusChange(View view, boolean focus) {
        if (focus) {
            ActivityFeedbackBinding binding;
            AppCompatEditText input;
            binding = (ActivityFeedbackBinding) activity.binding;
            if (binding != null) {
                input = binding.input;
                if (input != null) {
                    input.setBackgroundResource(R.drawable.background_active);
                }
            }
        } else {
            ActivityFeedbackBinding binding;
            AppCompatEditText input;
            binding = (ActivityFeedbackBinding) activity.binding;
            if (binding != null) {
                input = binding.input;
                if (input != null) {
                    input.setBackgroundResource(R.drawable.background_feedback);
                }
            }

            // On loss it also clears focus from the view that reported the change, which need not
            // be the bound input.
            view.clearFocus();
        }

    }
}
