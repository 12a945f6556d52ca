/*
 * Binds one category cell: a LinearLayout root holding an ImageView, an inner LinearLayout panel
 * and a TextView. inflate is the only factory; it inflates without a parent, looks up the three
 * children and builds the binding, throwing if any is absent.
 */
package app.ui.binding;

import androidx.viewbinding.ViewBindings;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

public final class TwoRowBinding implements ViewBinding {

    public final LinearLayout root;
    public final LinearLayout panel;
    public final ImageView imgItem;
    public final TextView nameItem;

    /**
     * Parameter order differs from the fields: the icon comes before the panel, so the second
     * argument lands in imgItem and the third in panel.
     */
    public TwoRowBinding(LinearLayout rootView, ImageView iconView, LinearLayout textLayout, TextView titleText) {
        this.root = rootView;
        this.panel = textLayout;
        this.imgItem = iconView;
        this.nameItem = titleText;
    }

    @Override
    public final View getRoot() {
        return this.root;
    }

    /**
     * One category cell of the detail screen (layout item_category_detail).
     */
    public static TwoRowBinding inflate(android.view.LayoutInflater inflater) {
        // No parent is given, so the cell's layout_ attributes are not resolved against a
        // container and it is not attached anywhere.
        View view = inflater.inflate(expense.tracker.budget.manager.R.layout.item_category_detail, null, false);
        ImageView imgItem = (ImageView) ViewBindings.findChildViewById(view, expense.tracker.budget.manager.R.id.imgItem);
        LinearLayout panel = (LinearLayout) ViewBindings.findChildViewById(view, expense.tracker.budget.manager.R.id.panel);
        TextView nameItem = (TextView) ViewBindings.findChildViewById(view, expense.tracker.budget.manager.R.id.nameItem);
        // All three are looked up before the check, and the message does not say which one is
        // absent.
        if (imgItem == null || panel == null || nameItem == null) {
            throw new NullPointerException("Missing required view in item_category_detail");
        }
        // Arguments follow the constructor order (icon, panel, text), not the field order; the
        // root cast requires an android LinearLayout at the top of the layout.
        return new TwoRowBinding((LinearLayout) view, imgItem, panel, nameItem);
    }
}
