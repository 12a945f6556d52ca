/*
 * Holds a CurrencySelectListener together with a PopupWindow in final fields; it only stores both
 * references.
 */
package calculator;

import android.widget.PopupWindow;

public final class CurrencyDialogController {
    public final CurrencySelectListener listener;
    public final PopupWindow dialog;

    public CurrencyDialogController(CurrencySelectListener listener, PopupWindow popupWindow) {
        this.listener = listener;
        this.dialog = popupWindow;
    }
}
