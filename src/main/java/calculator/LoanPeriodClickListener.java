/*
 * Click handler that writes a frequency label into the loan calculator's tvPaymentFrequency view
 * and then dismisses its popup. Variant 0 writes the monthly string, and any other variant writes
 * the yearly one. The view is reached through the holder's activity binding, and the label comes
 * from the stored activity's resources.
 */
package calculator;

import android.content.Context;
import android.view.View;
import android.widget.PopupWindow;

import app.ui.binding.LoanCalculatorBinding;

import expense.tracker.budget.manager.R;
import expense.tracker.budget.manager.ui.activity.LoanCalculatorActivity;
import expense.tracker.budget.manager.ui.activity.LoanCalculatorHolder;

import androidx.viewbinding.ViewBinding;

public final class LoanPeriodClickListener implements View.OnClickListener {
    public final int variant;
    public final LoanCalculatorHolder owner;
    public final Context context;
    public final PopupWindow popup;

    public LoanPeriodClickListener(LoanCalculatorHolder holder, LoanCalculatorActivity activity, PopupWindow popupWindow, int variant) {
        this.variant = variant;
        this.owner = holder;
        this.context = activity;
        this.popup = popupWindow;
    }

    @Override
    public final void onClick(View view) {
        // Only 0 is tested, so every nonzero variant takes the yearly branch.
        switch (this.variant) {
            case 0: {
                String string = this.context.getResources().getString(R.string.monthly);
                // The binding is held as a plain ViewBinding and cast here, so the holder's
                // activity must be using a LoanCalculatorBinding or the cast throws
                // ClassCastException.
                ViewBinding binding = this.owner.activity.binding;
                ((LoanCalculatorBinding) binding).tvPaymentFrequency.setText(string);
                // The text is set before the popup closes, so the label is already in place when
                // the choice view disappears.
                this.popup.dismiss();
                break;
            }
            default: {
                String string = this.context.getResources().getString(R.string.yearly);
                ViewBinding binding = this.owner.activity.binding;
                ((LoanCalculatorBinding) binding).tvPaymentFrequency.setText(string);
                this.popup.dismiss();
            }
        }

    }
}
