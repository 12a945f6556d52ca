/*
 * One click-listener class drives each clickable control of the feedback screen, with the mode
 * naming the control. Mode 0 goes back. Mode 1 restyles or unfocuses the text input depending on
 * its content. Mode 2 forwards the click to the submit button. Modes 3 to 5 and the default each
 * flip one boolean option on the activity and redraw its button through updateOptionView.
 */
package expense.tracker.budget.manager.ui.activity;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatEditText;

import databinding.ActivityFeedbackBinding;
import expense.tracker.budget.manager.R;

public final class FeedbackClickListener implements View.OnClickListener {
    public final FeedbackActivity activity;
    public final int mode;

    public FeedbackClickListener(FeedbackActivity activity, int mode) {
        this.mode = mode;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        switch (mode) {
            case 0: {
                // Goes through the dispatcher so that registered back callbacks run, as they would
                // for a real back press.
                activity.getOnBackPressedDispatcher().onBackPressed();
                break;
            }

            case 1: {
                ActivityFeedbackBinding binding = (ActivityFeedbackBinding) activity.binding;
                AppCompatEditText input;
                // String.valueOf turns a null Editable into the text "null", so only an empty
                // Editable reaches the clear-focus branch.
                if (String.valueOf(binding.input.getText()).length() > 0) {
                    binding = (ActivityFeedbackBinding) activity.binding;
                    if (binding != null) {
                        input = binding.input;
                        if (input != null) {
                            input.setBackgroundResource(R.drawable.background_active);
                        }
                    }
                } else {
                    binding = (ActivityFeedbackBinding) activity.binding;
                    if (binding != null) {
                        input = binding.input;
                        if (input != null) {
                            // Empty input only loses focus; its background is not changed here.
                            input.clearFocus();
                        }
                    }
                }
                break;
            }

            case 2: {
                ((ActivityFeedbackBinding) activity.binding).btnSubmit.performClick();
                break;
            }

            case 3: {
                // The flag is flipped first, and the new value is passed so the button shows the
                // state just stored.
                activity.userExp = !activity.userExp;
                TextView btnUserExp = ((ActivityFeedbackBinding) activity.binding).btnUserExp;
                activity.updateOptionView(btnUserExp, activity.userExp);
                break;
            }

            case 4: {
                activity.failedAdd = !activity.failedAdd;
                TextView btnFailedAdd = ((ActivityFeedbackBinding) activity.binding).btnFailedAdd;
                activity.updateOptionView(btnFailedAdd, activity.failedAdd);
                break;
            }

            case 5: {
                activity.hardToUse = !activity.hardToUse;
                TextView btnHardToUse = ((ActivityFeedbackBinding) activity.binding).btnHardToUse;
                activity.updateOptionView(btnHardToUse, activity.hardToUse);
                break;
            }

            default: {
                // Any mode above 5 toggles the "other" option.
                activity.other = !activity.other;
                TextView btnOther = ((ActivityFeedbackBinding) activity.binding).btnOther;
                activity.updateOptionView(btnOther, activity.other);
                break;
            }
        }
    }
}
