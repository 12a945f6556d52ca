/*
 * Passes a field's loss of focus on to its InputView's listener; gaining focus triggers nothing.
 */
package calculator;

import android.view.View;

import expense.tracker.budget.manager.utils.InputView;

/**
 * Tells the InputView's listener when the field loses focus.
 */
public final class InputViewFocusListener implements View.OnFocusChangeListener {
    public final InputView inputView;

    public InputViewFocusListener(InputView inputView) {
        this.inputView = inputView;
    }

    @Override
    public void onFocusChange(View view, boolean hasFocus) {
        // Both conditions must hold, so losing focus is ignored while no inputListener is set.
        if (!hasFocus && inputView.inputListener != null) {
            inputView.inputListener.onFocusCleared();
        }
    }
}
