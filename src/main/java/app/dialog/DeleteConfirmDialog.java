/*
 * Confirmation dialog that shows message and has delete and cancel buttons, both of which close
 * it; delete first runs onConfirm. Callers set message and onConfirm on the instance before
 * showing it, because setupViews reads message when the dialog is built. DeleteButtonListener
 * reads onConfirm at click time.
 */
package app.dialog;

import androidx.viewbinding.ViewBindings;

import android.view.View;
import android.widget.LinearLayout;

import com.rey.material.widget.TextView;

import databinding.DeleteBinding;

import expense.tracker.budget.manager.R;

import kotlin.jvm.functions.Function0;
import androidx.viewbinding.ViewBinding;

public final class DeleteConfirmDialog extends BindingDialogFragment<DeleteBinding> {

    public static final int DEFAULT_TYPE = 0;
    public Function0 onConfirm;
    public String message;

    @Override
    public final ViewBinding createBinding() {
        View view = getLayoutInflater().inflate(R.layout.fragment_delete, null, false);
        // id follows each lookup, so the exception names the first of btnCancel, btnDelete and
        // tvDelete that is missing.
        int id = R.id.btnCancel;
        TextView btnCancel = (TextView) ViewBindings.findChildViewById(view, id);
        if (btnCancel != null) {
            id = R.id.btnDelete;
            TextView btnDelete = (TextView) ViewBindings.findChildViewById(view, id);
            if (btnDelete != null) {
                id = R.id.tvDelete;
                android.widget.TextView tvDelete = (android.widget.TextView) ViewBindings.findChildViewById(view, id);
                if (tvDelete != null) {
                    return new DeleteBinding((LinearLayout) view, btnCancel, btnDelete, tvDelete);
                }
            }
        }

        String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public final void setupViews() {
        DeleteBinding binding = getBinding();
        // The text is copied once here, so a later change to message does not update the shown
        // text.
        binding.tvDelete.setText(message);
        // In DeleteButtonListener, mode 0 confirms and mode 1 cancels.
        this.getBinding().btnDelete.setOnClickListener(new DeleteButtonListener(DeleteConfirmDialog.this, 0));
        this.getBinding().btnCancel.setOnClickListener(new DeleteButtonListener(DeleteConfirmDialog.this, 1));
    }

}
