/*
 * Runnable posted for the add-money amount field: actionId 0 requests focus on the field, and any
 * other id moves the cursor to the end of its text. Both cases do nothing while the binding or the
 * field is null.
 */
package expense.tracker.budget.manager.ui.activity;

import android.view.View;

import com.google.android.material.textfield.TextInputEditText;

import app.ui.binding.AddMoneyBinding;

public final class AddMoneyFocusRunnable implements Runnable {
    public final int actionId;
    public final AddMoneyActivity activity;

    public AddMoneyFocusRunnable(final AddMoneyActivity activity, final int actionId) {
        this.actionId = actionId;
        this.activity = activity;
    }

    @Override
    public void run() {
        int actionId = this.actionId;
        AddMoneyActivity activity = this.activity;
        switch (actionId) {
            case 0: {
                AddMoneyBinding binding = (AddMoneyBinding) activity.binding;
                View view = binding != null ? binding.amountInput : null;
                if (view != null) view.requestFocus();
                break;
            }
            default: {
                AddMoneyBinding binding = (AddMoneyBinding) activity.binding;
                TextInputEditText editText = binding != null ? binding.amountInput : null;
                // Selecting at length() puts the caret after the last character; for "125" the
                // caret sits at index 3.
                if (editText != null) editText.setSelection(editText.length());
                break;
            }
        }
    }
}
