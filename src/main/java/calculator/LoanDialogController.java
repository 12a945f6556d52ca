/*
 * Holds a LoanCalculatorHolder and a PopupWindow together in final fields; it performs no actions
 * of its own and only keeps both references.
 */
package calculator;

import android.widget.PopupWindow;

import expense.tracker.budget.manager.ui.activity.LoanCalculatorHolder;

public final class LoanDialogController {
    public final LoanCalculatorHolder callback;
    public final PopupWindow dialog;

    public LoanDialogController(LoanCalculatorHolder owner, PopupWindow popupWindow) {
        this.callback = owner;
        this.dialog = popupWindow;
    }
}
