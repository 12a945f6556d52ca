/*
 * Static notice dialog that shows the dialog_no_internet layout, centred in its window and
 * cancelable, with nothing to wire.
 */
package app.dialog;

import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.widget.LinearLayout;

import app.ui.binding.ErrorDialogBinding;

import expense.tracker.budget.manager.R;

public final class NoInternetDialog extends BindingDialogFragment<ErrorDialogBinding> {

    @Override
    public final ErrorDialogBinding createBinding() {
        // The root must be a LinearLayout for the cast; no child views are looked up.
        View rootView = getLayoutInflater().inflate(R.layout.dialog_no_internet, null, false);
        if (rootView != null) {
            return new ErrorDialogBinding((LinearLayout)rootView, 1);
        } else {
            throw new NullPointerException("rootView");
        }
    }

    /**
     * Empty, because no text or buttons in this layout are set up in code.
     */
    @Override
    public final void setupViews() {
    }

    @Override
    public final Dialog onCreateDialog(Bundle savedInstanceState) {
        Dialog dialog = super.onCreateDialog(savedInstanceState);
        setCancelable(true);
        Window window = dialog.getWindow();
        // Centring is applied to the window after the base class builds it; the base onStart
        // sizing still follows.
        window.setGravity(Gravity.CENTER);
        return dialog;
    }

    @Override
    public final void onDismiss(DialogInterface dialog) {
        super.onDismiss(dialog);
    }

}
