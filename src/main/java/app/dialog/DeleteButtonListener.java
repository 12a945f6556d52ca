/*
 * Click handler shared by both buttons of DeleteConfirmDialog: mode 0 confirms, and any other mode
 * cancels.
 */
package app.dialog;

import android.view.View;

import kotlin.jvm.functions.Function0;

public final class DeleteButtonListener implements View.OnClickListener {

    public final int mode;
    public final DeleteConfirmDialog owner;

    public DeleteButtonListener(DeleteConfirmDialog owner, int mode) {
        this.owner = owner;
        this.mode = mode;
    }

    @Override
    public final void onClick(View it) {
        switch (this.mode) {
            case 0:
                int defaultType = DeleteConfirmDialog.DEFAULT_TYPE;

                // Confirm runs the owner's onConfirm, if set, before closing, so the callback runs
                // while the dialog is still attached.
                Function0 onConfirm = owner.onConfirm;

                if (onConfirm != null) {
                    onConfirm.invoke();
                }

                // dismissAllowingStateLoss closes the dialog even after the activity has saved its
                // state, where dismiss would throw.
                owner.dismissAllowingStateLoss();
                break;
            default:
                defaultType = DeleteConfirmDialog.DEFAULT_TYPE;
                owner.dismissAllowingStateLoss();
                break;
        }

    }
}
