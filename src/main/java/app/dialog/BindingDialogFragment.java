/*
 * Base for view-binding dialogs. onCreateDialog asks the subclass for a binding, lets it wire its
 * views through setupViews, then wraps the binding's root view in an AlertDialog built from the
 * host activity. onStart then makes the dialog window transparent and full width. Subclasses reach
 * their views through getBinding, which only returns a binding once onCreateDialog has stored one.
 */
package app.dialog;

import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.DialogFragment;
import androidx.viewbinding.ViewBinding;

public abstract class BindingDialogFragment<VBinding extends ViewBinding> extends DialogFragment {

    /**
     * Null until onCreateDialog assigns it, so getBinding returns null before then.
     */
    public ViewBinding binding;

    public abstract ViewBinding createBinding();

    public void setupViews() {}

    /**
     * Unchecked cast to the type parameter, so a binding of another class only fails where the
     * caller uses the result.
     */
    public final VBinding getBinding() {
        return (VBinding) binding;
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        // The binding must exist before setupViews runs, because subclasses read their views
        // through getBinding there.
        binding = createBinding();
        setupViews();
        setCancelable(true);
        AlertDialog.Builder builder = new AlertDialog.Builder(requireActivity());

        View view = getBinding().getRoot();
        builder.setView(view);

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
        // The window only exists once the dialog has been built, which is why it is adjusted here
        // in onStart.
        Dialog dialog = getDialog();
        if (dialog != null) {
            Window window = dialog.getWindow();
            if (window != null) {
                // A transparent window lets the layout's own background show instead of the
                // default dialog frame.
                window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            }
        }
        Dialog dialog1 = getDialog();
        if (dialog1 != null) {
            Window window = dialog1.getWindow();
            if (window != null) {
                // Width fills the screen, while height follows the layout's content.
                window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            }

        }
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

    }
}
