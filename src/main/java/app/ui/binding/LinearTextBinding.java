package app.ui.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

/**
 * Pairs a LinearLayout root with one text view (tvDetail); both references are stored exactly as passed.
 */
public final class LinearTextBinding implements ViewBinding {

    public final LinearLayout root;
    public final TextView tvDetail;

    public LinearTextBinding(LinearLayout root, TextView tvDetail) {
        this.root = root;
        this.tvDetail = tvDetail;
    }

    @Override
    public final View getRoot() {
        return root;
    }
}
