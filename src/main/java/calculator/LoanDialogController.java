package calculator;

import android.widget.PopupWindow;

import expense.tracker.budget.manager.ui.activity.LoanCalculatorHolder;

public final class LoanDialogController {
    public final LoanCalculatorHolder owner;
    public final PopupWindow popup;

    /**
     * Keeps the loan screen holder together with the popup it opened.
     */
    public LoanDialogController(LoanCalculatorHolder owner, PopupWindow popupWindow) {
        this.owner = owner;
        this.popup = popupWindow;
    }
}
