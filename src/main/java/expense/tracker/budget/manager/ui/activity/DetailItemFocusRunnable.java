/*
 * Runnable for the money field on the item detail screen, with the ids the other way round from
 * the add-money runnable: actionId 0 moves the caret to the end of the text, and any other id
 * requests focus. Both cases are skipped while the binding or the field is null.
 */
package expense.tracker.budget.manager.ui.activity;

import android.view.View;

import com.google.android.material.textfield.TextInputEditText;

import app.ui.binding.ActivityDetailItemBinding;

public final class DetailItemFocusRunnable implements Runnable {
    public final int actionId;
    public final DetailItemActivity activity;

    public DetailItemFocusRunnable(final DetailItemActivity activity, final int actionId) {
        this.actionId = actionId;
        this.activity = activity;
    }

    @Override
    public void run() {
        int actionId = this.actionId;
        DetailItemActivity activity = this.activity;
        switch (actionId) {
            case 0: {
                ActivityDetailItemBinding binding = (ActivityDetailItemBinding) activity.binding;
                TextInputEditText editText = binding != null ? binding.tvMoney : null;
                // Using length() as the selection index puts the caret after the last character.
                // An empty field gives index 0.
                if (editText != null) editText.setSelection(editText.length());
                break;
            }
            default: {
                ActivityDetailItemBinding binding = (ActivityDetailItemBinding) activity.binding;
                View view = binding != null ? binding.tvMoney : null;
                if (view != null) view.requestFocus();
                break;
            }
        }
    }
}
