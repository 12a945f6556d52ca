package app.ui.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

/**
 * Pairs a LinearLayout root with one label; both references are stored exactly as passed.
 */
public final class LinearTextBinding implements ViewBinding {

    public final LinearLayout root;
    public final TextView label;

    public LinearTextBinding(LinearLayout root, TextView label) {
        this.root = root;
        this.label = label;
    }

    @Override
    public final View getRoot() {
        return root;
    }
}
