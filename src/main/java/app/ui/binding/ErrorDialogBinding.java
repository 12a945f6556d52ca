package app.ui.binding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBinding;

/**
 * The two plain notice dialogs: variant 0 is dialog_error (ErrorDialogFragment), 1 is
 * dialog_no_internet (NoInternetDialog). Neither has views of its own to bind.
 */
public final class ErrorDialogBinding implements ViewBinding {
    public final LinearLayout root;
    /**
     * 0 stands for dialog_error and 1 for dialog_no_internet. Nothing here checks the range, and
     * the caller must pass the matching root.
     */
    public final int variant;

    public ErrorDialogBinding(LinearLayout root, int variant) {
        this.root = root;
        this.variant = variant;
    }

    @Override
    public final View getRoot() {
        return this.root;
    }
}
