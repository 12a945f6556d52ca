package app.dialog;

import android.app.Dialog;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.View;
import android.view.Window;

import alert.AlertParams;
import alert.CompletionLatch;
import base.BaseDialogFragment;
import viewbinding.BindingRef;

/**
 * Base for dialogs whose content comes from a binding. Subclasses supply createBinding and may
 * override setupViews to fill and wire the views.
 */
public abstract class BindingDialogFragment<VBinding extends BindingRef> extends BaseDialogFragment {

    public BindingRef binding;

    public abstract BindingRef createBinding();

    public void setupViews() {}

    public final BindingRef getBinding() {
        return binding;
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        // The binding must exist before setupViews runs, because subclasses read it through
        // getBinding. getRoot below also needs it.
        binding = createBinding();
        setupViews();
        setCancelable(true);
        CompletionLatch builder = new CompletionLatch(requireActivity());

        View view = getBinding().getRoot();
        AlertParams params = (AlertParams) builder.params;
        params.view = view;

        return builder.create();
    }

    @Override
    public final void onDestroyView() {
        super.onDestroyView();
    }

    @Override
    public final void onResume() {
        super.onResume();
    }

    @Override
    public final void onStart() {
        super.onStart();
        Dialog dialog = getDialog();
        if (dialog != null) {
            Window window = dialog.getWindow();
            if (window != null) {
                // Color 0 is fully transparent, so the layout's own background shows instead of
                // the default dialog frame.
                window.setBackgroundDrawable(new ColorDrawable(0));
            }
        }
        Dialog dialog1 = getDialog();
        if (dialog1 != null) {
            Window window = dialog1.getWindow();
            if (window != null) {
                // -1 and -2 are MATCH_PARENT width and WRAP_CONTENT height.
                window.setLayout(-1, -2);
            }

        }
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

    }
}
