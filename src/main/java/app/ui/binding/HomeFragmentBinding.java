package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

/**
 * Views of the home screen: seven rey material rows, an embedded native ad shimmer binding as
 * header, and android panels and labels.
 */
public final class HomeFragmentBinding implements ViewBinding {

    public final LinearLayout root;
    /**
     * A nested binding rather than a View; its own getRoot gives the ad container.
     */
    public final NativeAdShimmerBinding header;
    public final RelativeLayout contentRoot;
    /**
     * The rows are rey material LinearLayouts, written in full because the android LinearLayout is
     * imported for root and the panels.
     */
    public final com.rey.material.widget.LinearLayout rowOne;
    public final com.rey.material.widget.LinearLayout rowTwo;
    public final com.rey.material.widget.LinearLayout rowThree;
    public final com.rey.material.widget.LinearLayout rowFour;
    public final ImageView iconOne;
    public final com.rey.material.widget.LinearLayout rowFive;
    public final com.rey.material.widget.LinearLayout rowSix;
    public final ImageView iconTwo;
    public final com.rey.material.widget.LinearLayout rowSeven;
    public final LinearLayout panelOne;
    public final LinearLayout panelTwo;
    public final TextView labelOne;
    public final TextView labelTwo;
    public final TextView labelThree;
    public final TextView labelFour;

    /**
     * Eighteen arguments in field order, stored without checks. Swapping two rows of the same type
     * still compiles.
     */
    public HomeFragmentBinding(LinearLayout root, NativeAdShimmerBinding header,
                               RelativeLayout contentRoot, com.rey.material.widget.LinearLayout rowOne,
                               com.rey.material.widget.LinearLayout rowTwo, com.rey.material.widget.LinearLayout rowThree,
                               com.rey.material.widget.LinearLayout rowFour, ImageView iconOne,
                               com.rey.material.widget.LinearLayout rowFive, com.rey.material.widget.LinearLayout rowSix,
                               ImageView iconTwo, com.rey.material.widget.LinearLayout rowSeven, LinearLayout panelOne,
                               LinearLayout panelTwo, TextView labelOne, TextView labelTwo, TextView labelThree,
                               TextView labelFour) {
        this.root = root;
        this.header = header;
        this.contentRoot = contentRoot;
        this.rowOne = rowOne;
        this.rowTwo = rowTwo;
        this.rowThree = rowThree;
        this.rowFour = rowFour;
        this.iconOne = iconOne;
        this.rowFive = rowFive;
        this.rowSix = rowSix;
        this.iconTwo = iconTwo;
        this.rowSeven = rowSeven;
        this.panelOne = panelOne;
        this.panelTwo = panelTwo;
        this.labelOne = labelOne;
        this.labelTwo = labelTwo;
        this.labelThree = labelThree;
        this.labelFour = labelFour;
    }

    @Override
    public final View getRoot() {
        return this.root;
    }
}
