/*
 * Holds a RelativeLayout root and nine child views: an icon, five labels, a frame, an end icon and
 * a TextInputEditText, stored exactly as the constructor receives them. Nothing here inflates or
 * looks up views, so whoever creates it must find the views and pass them in constructor order.
 */
package app.ui.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.google.android.material.textfield.TextInputEditText;

import androidx.viewbinding.ViewBinding;

public final class InputBinding implements ViewBinding {

    public final RelativeLayout root;
    public final ImageView icon;
    public final TextView labelOne;
    public final TextView labelTwo;
    public final TextView labelThree;
    public final FrameLayout frame;
    public final TextView labelFour;
    public final ImageView iconEnd;
    public final TextInputEditText inputEdit;
    /**
     * labelFive is the rey material TextView; the other four labels are android TextViews, so the
     * two kinds cannot be swapped in the constructor.
     */
    public final com.rey.material.widget.TextView labelFive;

    public InputBinding(RelativeLayout root, ImageView icon,
                        TextView labelOne, TextView labelTwo, TextView labelThree,
                        FrameLayout frame, TextView labelFour, ImageView iconEnd,
                        TextInputEditText inputEdit, com.rey.material.widget.TextView labelFive) {
        this.root = root;
        this.icon = icon;
        this.labelOne = labelOne;
        this.labelTwo = labelTwo;
        this.labelThree = labelThree;
        this.frame = frame;
        this.labelFour = labelFour;
        this.iconEnd = iconEnd;
        this.inputEdit = inputEdit;
        this.labelFive = labelFive;
    }

    @Override
    public final View getRoot() {
        return this.root;
    }
}
