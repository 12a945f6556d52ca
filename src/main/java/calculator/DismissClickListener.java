/*
 * Click handler that closes the PopupWindow it was built with. The variant number is stored, but
 * every switch branch, the default included, only calls dismiss. Any variant value therefore gives
 * the same behaviour when the view is clicked.
 */
package calculator;

import android.view.View;
import android.widget.PopupWindow;

public final class DismissClickListener implements View.OnClickListener {
    public final int variant;
    public final PopupWindow popup;

    public DismissClickListener(PopupWindow popupWindow, int variant) {
        this.variant = variant;
        this.popup = popupWindow;
    }

    @Override
    public final void onClick(View view) {
        switch (this.variant) {
            case 0:
                this.popup.dismiss();
                break;
            case 1:
                this.popup.dismiss();
                break;
            case 2:
                this.popup.dismiss();
                break;
            case 3:
                this.popup.dismiss();
                break;
            default:
                this.popup.dismiss();
        }

    }
}
