/*
 * Gathers the saving calculator screen's views into final fields for the activity that fills them.
 * The class has no inflate or bind of its own, so the constructor is its only entry point, and it
 * stores whatever it receives without checking.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import expense.tracker.budget.manager.utils.InputView;

/**
 * Views of the saving calculator screen (activity_saving_calculator). SavingCalculatorActivity
 * looks the views up itself and calls the constructor.
 */
public final class SavingCalculatorBinding implements ViewBinding {

    public final RelativeLayout root;
    public final ImageView bgTitle;
    public final ImageView btnBack;
    /**
     * btnCalculate, btnHistory and btnReset share the material TextView type, so the compiler
     * cannot catch them being passed in the wrong order.
     */
    public final com.rey.material.widget.TextView btnCalculate;
    public final com.rey.material.widget.TextView btnHistory;
    public final com.rey.material.widget.TextView btnReset;
    public final com.rey.material.widget.LinearLayout btnTime;
    /**
     * initialDeposit, interestRate and savingPeriod are all InputView and are likewise
     * interchangeable at compile time.
     */
    public final InputView initialDeposit;
    public final InputView interestRate;
    public final InputView savingPeriod;
    public final TextView tvTime;

    public SavingCalculatorBinding(RelativeLayout root, ImageView bgTitle, ImageView btnBack,
                                   com.rey.material.widget.TextView btnCalculate,
                                   com.rey.material.widget.TextView btnHistory,
                                   com.rey.material.widget.TextView btnReset,
                                   com.rey.material.widget.LinearLayout btnTime, InputView initialDeposit,
                                   InputView interestRate, InputView savingPeriod, TextView tvTime) {
        this.root = root;
        this.bgTitle = bgTitle;
        this.btnBack = btnBack;
        this.btnCalculate = btnCalculate;
        this.btnHistory = btnHistory;
        this.btnReset = btnReset;
        this.btnTime = btnTime;
        this.initialDeposit = initialDeposit;
        this.interestRate = interestRate;
        this.savingPeriod = savingPeriod;
        this.tvTime = tvTime;
    }

    /**
     * Returns the root typed as View, so callers that need the RelativeLayout read the root field
     * instead.
     */
    @Override
    public View getRoot() {
        return root;
    }
}
