package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.rey.material.widget.TextView;

import androidx.viewbinding.ViewBinding;

/**
 * Views of a summary screen with an embedded native ad shimmer binding. TextView is imported from
 * rey material, so the six android labels are written in full.
 */
public final class SummaryBinding implements ViewBinding {

    public final RelativeLayout root;
    public final NativeAdShimmerBinding header;
    public final RelativeLayout panel;
    public final ImageView iconOne;
    public final ImageView iconTwo;
    public final TextView titleField;
    public final android.widget.TextView labelOne;
    public final android.widget.TextView labelTwo;
    public final android.widget.TextView labelThree;
    public final android.widget.TextView labelFour;
    public final android.widget.TextView labelFive;
    public final android.widget.TextView labelSix;

    /**
     * Twelve arguments in field order. The six android labels share a type, so swapped ones still
     * compile.
     */
    public SummaryBinding(RelativeLayout root, NativeAdShimmerBinding header, RelativeLayout panel,
                          ImageView iconOne, ImageView iconTwo, TextView titleField, android.widget.TextView labelOne,
                          android.widget.TextView labelTwo, android.widget.TextView labelThree, android.widget.TextView labelFour, android.widget.TextView labelFive,
                          android.widget.TextView labelSix) {
        this.root = root;
        this.header = header;
        this.panel = panel;
        this.iconOne = iconOne;
        this.iconTwo = iconTwo;
        this.titleField = titleField;
        this.labelOne = labelOne;
        this.labelTwo = labelTwo;
        this.labelThree = labelThree;
        this.labelFour = labelFour;
        this.labelFive = labelFive;
        this.labelSix = labelSix;
    }

    @Override
    public final View getRoot() {
        return this.root;
    }
}
