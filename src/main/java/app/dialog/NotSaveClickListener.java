package app.dialog;

import android.view.View;

import kotlin.jvm.functions.Function0;

/**
 * Buttons of CategoryAlertDialog: mode 0 (accept) runs the callback held as the dialog's payload
 * and closes the dialog; any other mode only closes it.
 */
public final class NotSaveClickListener implements View.OnClickListener {
    public final CategoryAlertDialog dialog;
    public final int mode;

    public NotSaveClickListener(CategoryAlertDialog dialog, int mode) {
        this.dialog = dialog;
        this.mode = mode;
    }

    @Override
    public void onClick(View view) {
        // Mode 0 with a payload that is not a Function0, null included, runs nothing but still
        // closes the dialog.
        if (mode == 0 && dialog.payload instanceof Function0) {
            ((Function0<?>) dialog.payload).invoke();
        }
        // Dismissing with state loss allowed avoids an exception when the click lands after the
        // host saved its state.
        dialog.dismissAllowingStateLoss();
    }
}
