package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import expense.tracker.budget.manager.utils.InputView;
import androidx.viewbinding.ViewBinding;

/**
 * Views of the loan calculator screen. The android LinearLayout and TextView are imported, so the
 * rey material labels and panels are written in full.
 */
public final class LoanCalculatorBinding implements ViewBinding {

    public final RelativeLayout root;
    public final ImageView iconStart;
    public final LinearLayout panel;
    public final ImageView icon;
    public final TextView label;
    /**
     * A rey material TextView, as is labelThree; the other labels are android TextViews.
     */
    public final com.rey.material.widget.TextView labelTwo;
    public final InputView inputOne;
    /**
     * A rey material LinearLayout, as is panelThree, unlike panel.
     */
    public final com.rey.material.widget.LinearLayout panelTwo;
    public final com.rey.material.widget.TextView labelThree;
    public final com.rey.material.widget.LinearLayout panelThree;
    public final ImageView iconTwo;
    public final ImageView iconThree;
    /**
     * inputOne sits apart from the other three InputViews in the argument order.
     */
    public final InputView inputTwo;
    public final InputView inputThree;
    public final InputView inputFour;
    public final TextView labelFour;
    public final TextView labelFive;
    public final TextView labelSix;
    public final TextView labelSeven;
    public final TextView labelEight;

    /**
     * Twenty arguments in field order. The four InputViews and the five android labels share
     * types, so swapped arguments compile. Nothing is null checked.
     */
    public LoanCalculatorBinding(RelativeLayout root, ImageView iconStart,
                                 LinearLayout panel, ImageView icon,
                                 TextView label, com.rey.material.widget.TextView labelTwo, InputView inputOne,
                                 com.rey.material.widget.LinearLayout panelTwo, com.rey.material.widget.TextView labelThree
            , com.rey.material.widget.LinearLayout panelThree, ImageView iconTwo,
                                 ImageView iconThree, InputView inputTwo, InputView inputThree,
                                 InputView inputFour, TextView labelFour, TextView labelFive,
                                 TextView labelSix, TextView labelSeven, TextView labelEight) {
        this.root = root;
        this.iconStart = iconStart;
        this.panel = panel;
        this.icon = icon;
        this.label = label;
        this.labelTwo = labelTwo;
        this.inputOne = inputOne;
        this.panelTwo = panelTwo;
        this.labelThree = labelThree;
        this.panelThree = panelThree;
        this.iconTwo = iconTwo;
        this.iconThree = iconThree;
        this.inputTwo = inputTwo;
        this.inputThree = inputThree;
        this.inputFour = inputFour;
        this.labelFour = labelFour;
        this.labelFive = labelFive;
        this.labelSix = labelSix;
        this.labelSeven = labelSeven;
        this.labelEight = labelEight;
    }

    @Override
    public final View getRoot() {
        return this.root;
    }
}
