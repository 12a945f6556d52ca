package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

/**
 * A LinearLayout root with a nested text LinearLayout exposed as panel.
 */
public final class TwoRowBinding implements ViewBinding {

    public final LinearLayout root;
    public final LinearLayout panel;

    public TwoRowBinding(LinearLayout rootView, ImageView iconView, LinearLayout textLayout, TextView titleText) {
        this.root = rootView;
        this.panel = textLayout;
    }

    /**
     * Returns root, never panel.
     */
    @Override
    public final View getRoot() {
        return this.root;
    }
}
