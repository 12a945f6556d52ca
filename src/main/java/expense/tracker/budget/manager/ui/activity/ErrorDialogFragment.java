/*
 * A cancelable dialog fragment that shows the dialog_error layout centered in its window, built
 * through BindingDialogFragment's binding hooks.
 */
package expense.tracker.budget.manager.ui.activity;

import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.widget.LinearLayout;

import app.ui.binding.ErrorDialogBinding;
import app.dialog.BindingDialogFragment;
import expense.tracker.budget.manager.R;
import kotlin.jvm.internal.Intrinsics;

public final class ErrorDialogFragment extends BindingDialogFragment<ErrorDialogBinding> {
    /**
     * Inflated with no parent and attachToRoot false, so the base class decides where the view
     * goes. The layout root must be a LinearLayout or the cast throws, and a null inflate result
     * raises NullPointerException("rootView").
     */
    @Override // app.dialog.BindingDialogFragment
    public final ErrorDialogBinding createBinding() {
        View inflate = getLayoutInflater().inflate(R.layout.dialog_error, null, false);
        if (inflate != null) {
            return new ErrorDialogBinding((LinearLayout) inflate, 0);
        }
        throw new NullPointerException("rootView");
    }

    /**
     * Touching outside or pressing back closes the dialog; the window is required to exist so
     * gravity can be set.
     */
    @Override
    public final Dialog onCreateDialog(Bundle bundle) {
        Dialog onCreateDialog = super.onCreateDialog(bundle);
        setCancelable(true);
        Window window = onCreateDialog.getWindow();
        Intrinsics.checkNotNull(window);
        window.setGravity(Gravity.CENTER);
        return onCreateDialog;
    }

    @Override // app.dialog.BindingDialogFragment
    public final void setupViews() {
    }

    /**
     * Only adds a Kotlin null check on the dialog before the base dismissal handling.
     */
    @Override // android.content.DialogInterface.OnDismissListener
    public final void onDismiss(DialogInterface dialogInterface) {
        Intrinsics.checkNotNullParameter(dialogInterface, "dialog");
        super.onDismiss(dialogInterface);
    }
}
