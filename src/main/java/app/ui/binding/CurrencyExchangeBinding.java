package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.rey.material.widget.TextView;

import expense.tracker.budget.manager.utils.InputView;
import androidx.viewbinding.ViewBinding;

/**
 * Holds the currency exchange screen views, including an embedded native ad shimmer binding;
 * nothing is null checked.
 */
public final class CurrencyExchangeBinding implements ViewBinding {

    public final LinearLayout root;
    /**
     * A nested binding, not a View; its views are reached through its own fields or
     * header.getRoot().
     */
    public final NativeAdShimmerBinding header;
    public final RelativeLayout panel;
    public final ImageView iconLeft;
    public final ImageView iconRight;
    public final InputView inputFirst;
    public final InputView inputSecond;
    public final TextView label;
    public final RelativeLayout footerPanel;

    public CurrencyExchangeBinding(LinearLayout root, NativeAdShimmerBinding header,
                                   RelativeLayout panel, ImageView iconLeft, ImageView iconRight, InputView inputFirst,
                                   InputView inputSecond, TextView label, RelativeLayout footerPanel) {
        this.root = root;
        this.header = header;
        this.panel = panel;
        this.iconLeft = iconLeft;
        this.iconRight = iconRight;
        this.inputFirst = inputFirst;
        this.inputSecond = inputSecond;
        this.label = label;
        this.footerPanel = footerPanel;
    }

    @Override
    public final View getRoot() {
        return this.root;
    }
}
