/*
 * Handles the save and cancel buttons of CategoryGridDialog. Mode 0 saves and any other mode
 * cancels, and both paths end by dismissing the owner.
 */
package app.dialog;

import android.view.View;

import expense.tracker.budget.manager.model.TransactionItem;

import kotlin.jvm.functions.Function1;

public final class DialogButtonListener implements View.OnClickListener {

    public final int mode;
    public final CategoryGridDialog owner;

    public DialogButtonListener(CategoryGridDialog owner, int mode) {
        this.owner = owner;
        this.mode = mode;
    }

    @Override
    public final void onClick(View it) {
        switch (this.mode) {
            case 0:
                int defaultType = CategoryGridDialog.DEFAULT_TYPE;

                TransactionItem selectedItem = this.owner.selectedItem;

                // An id of 0 counts as no category picked, so saving passes nothing to onSelected
                // and just closes.
                if (selectedItem.getId() == 0) {
                    this.owner.dismiss();
                    return;
                } else {
                    // The callback is optional and receives the owner's current selectedItem
                    // before the dialog closes.
                    Function1 onSelected = this.owner.onSelected;
                    if (onSelected != null) {
                        selectedItem = this.owner.selectedItem;
                        onSelected.invoke(selectedItem);
                    }

                    this.owner.dismiss();
                    return;
                }
            default:
                // Dismiss without selection
                defaultType = CategoryGridDialog.DEFAULT_TYPE;
                this.owner.dismiss();
                break;
        }
    }
}
