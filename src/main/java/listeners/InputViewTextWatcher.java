package listeners;

import android.text.Editable;
import android.text.TextWatcher;

import expense.tracker.budget.manager.utils.InputView;
import expense.tracker.budget.manager.utils.loan.LoanAmountFormatter;

/**
 * InputView's text watcher. With grouping on, the typed number is shown again with separators
 * (the cursor kept at its place); then any error is cleared and the listener hears the text.
 * Changes made by InputView.setText itself are ignored.
 */
public final class InputViewTextWatcher implements TextWatcher {
    public final InputView inputView;
    public final int mode;

    public InputViewTextWatcher(InputView inputView, int mode) {
        this.inputView = inputView;
        this.mode = mode;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public void afterTextChanged(Editable editable) {
        // setText fires this watcher again. The flag stops that nested call from regrouping in a
        // loop.
        if (inputView.settingText) {
            return;
        }
        String text = inputView.getText();
        if (inputView.useGrouping && text.length() > 0) {
            try {
                double value = Double.parseDouble(text);
                String formatted = LoanAmountFormatter.formatAmount(value, inputView.currency.getCode(), false, false);
                // The text is set again only when it differs, so the loop ends once the text is
                // stable.
                if (!formatted.equals(editable.toString())) {
                    // The cursor shifts by the change in length. For example, if grouping turns 4
                    // characters into 5, a cursor at 4 moves to 4 + 5 - 4 = 5.
                    inputView.cursorPosition = inputView.editInput.getSelectionStart()
                            + formatted.length() - editable.length();
                    inputView.setText(formatted);
                }
            } catch (NumberFormatException e) {
                // Not a number: left as typed; validate shows the error.
            }
        }
        // The error is hidden only for non-empty text, so clearing the field keeps an error shown.
        if (text.length() > 0) {
            inputView.errorView.setVisibility(android.view.View.GONE);
        }
        if (inputView.inputListener != null) {
            // Runs for empty text too, so clearing the field is reported to the listener.
            inputView.inputListener.onTextChanged(text);
        }
    }
}
