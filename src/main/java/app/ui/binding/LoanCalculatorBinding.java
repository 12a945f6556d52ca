/*
 * Holds the loan calculator screen's views under a RelativeLayout root: four InputViews, the
 * btnLoanType and btnTime rows, calculate, reset and history controls, icons and the labels for
 * the inputs and the payment. inflate delegates to bind, which passes findViewById results
 * straight into the constructor. The constructor stores every reference as given, so a field is
 * null whenever its id is missing from the layout, and code using the binding must expect that.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import expense.tracker.budget.manager.utils.InputView;
import androidx.viewbinding.ViewBinding;
import expense.tracker.budget.manager.R;

/**
 * Views of the loan calculator screen (activity_loan_calculator); field names are the layout ids. The android LinearLayout and TextView are imported, so the
 * rey material labels and panels are written in full.
 */
public final class LoanCalculatorBinding implements ViewBinding {

    /**
     * bind casts the inflated root to RelativeLayout; a layout with another top element throws
     * ClassCastException.
     */
    public final RelativeLayout root;
    public final ImageView background;
    public final LinearLayout bgPaymentFrequency;
    public final ImageView btnBack;
    public final TextView btnHistory;
    /**
     * A rey material TextView, as is btnReset; the other labels are android TextViews.
     */
    public final com.rey.material.widget.TextView btnLoanCalculator;
    public final InputView btnLoanTenure;
    /**
     * A rey material LinearLayout, as is btnTime, unlike bgPaymentFrequency.
     */
    public final com.rey.material.widget.LinearLayout btnLoanType;
    public final com.rey.material.widget.TextView btnReset;
    public final com.rey.material.widget.LinearLayout btnTime;
    public final ImageView icLoan;
    public final ImageView imgDrop;
    /**
     * btnLoanTenure sits apart from the other three InputViews in the argument order.
     */
    public final InputView inputAmount;
    public final InputView inputExpectedInterestRate;
    public final InputView inputTerm;
    public final TextView tvLoanType;
    public final TextView tvPayment;
    public final TextView tvPaymentFrequency;
    public final TextView tvStartDate;
    public final TextView tvTime;

    /**
     * Twenty parameters: the root and nineteen views. Several neighbours share a type, for example
     * tvLoanType, tvPayment, tvPaymentFrequency, tvStartDate and tvTime are all TextViews, so
     * callers must keep the order exact.
     */
    public LoanCalculatorBinding(RelativeLayout root, ImageView background,
                                 LinearLayout bgPaymentFrequency, ImageView btnBack,
                                 TextView btnHistory, com.rey.material.widget.TextView btnLoanCalculator, InputView btnLoanTenure,
                                 com.rey.material.widget.LinearLayout btnLoanType, com.rey.material.widget.TextView btnReset
            , com.rey.material.widget.LinearLayout btnTime, ImageView icLoan,
                                 ImageView imgDrop, InputView inputAmount, InputView inputExpectedInterestRate,
                                 InputView inputTerm, TextView tvLoanType, TextView tvPayment,
                                 TextView tvPaymentFrequency, TextView tvStartDate, TextView tvTime) {
        this.root = root;
        this.background = background;
        this.bgPaymentFrequency = bgPaymentFrequency;
        this.btnBack = btnBack;
        this.btnHistory = btnHistory;
        this.btnLoanCalculator = btnLoanCalculator;
        this.btnLoanTenure = btnLoanTenure;
        this.btnLoanType = btnLoanType;
        this.btnReset = btnReset;
        this.btnTime = btnTime;
        this.icLoan = icLoan;
        this.imgDrop = imgDrop;
        this.inputAmount = inputAmount;
        this.inputExpectedInterestRate = inputExpectedInterestRate;
        this.inputTerm = inputTerm;
        this.tvLoanType = tvLoanType;
        this.tvPayment = tvPayment;
        this.tvPaymentFrequency = tvPaymentFrequency;
        this.tvStartDate = tvStartDate;
        this.tvTime = tvTime;
    }

    public static LoanCalculatorBinding inflate(LayoutInflater inflater) {
        // Same as the three-argument form with no parent and no attach.
        return inflate(inflater, null, false);
    }

    public static LoanCalculatorBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false so the returned view is the layout root that bind casts; the
        // optional addView needs a non-null parent.
        View root = inflater.inflate(R.layout.activity_loan_calculator, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static LoanCalculatorBinding bind(View root) {
        // Each findViewById result takes its type from the matching constructor parameter, so a
        // view of the wrong class throws ClassCastException here while an absent id just passes
        // null. Only the argument order ties an id to a field: swapping two same-type lookups such
        // as inputAmount and inputTerm would still compile.
        return new LoanCalculatorBinding((RelativeLayout) root,
                root.findViewById(R.id.background), root.findViewById(R.id.bgPaymentFrequency),
                root.findViewById(R.id.btnBack), root.findViewById(R.id.btnHistory),
                root.findViewById(R.id.btnLoanCalculator), root.findViewById(R.id.btnLoanTenure),
                root.findViewById(R.id.btnLoanType), root.findViewById(R.id.btnReset),
                root.findViewById(R.id.btnTime), root.findViewById(R.id.icLoan),
                root.findViewById(R.id.imgDrop), root.findViewById(R.id.inputAmount),
                root.findViewById(R.id.inputExpectedInterestRate), root.findViewById(R.id.inputTerm),
                root.findViewById(R.id.tvLoanType), root.findViewById(R.id.tvPayment),
                root.findViewById(R.id.tvPaymentFrequency), root.findViewById(R.id.tvStartDate),
                root.findViewById(R.id.tvTime));
    }

    @Override
    public final View getRoot() {
        return this.root;
    }
}
