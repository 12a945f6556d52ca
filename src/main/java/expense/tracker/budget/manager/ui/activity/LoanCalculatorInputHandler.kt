package expense.tracker.budget.manager.ui.activity

import android.widget.LinearLayout

import expense.tracker.budget.manager.R
import app.ui.binding.LoanCalculatorBinding
import calculator.showMonthYearPicker
import listener.FieldListener
import calculator.showCurrencyPicker

/**
 * Mode selects the field this handler serves: 0 is the duration, 1 the amount, 2 the business
 * tenure (years), any other value the rate.
 */
class LoanCalculatorInputHandler(private val activity: LoanCalculatorActivity, private val mode: Int) : FieldListener {

    // Marks the field when its value is zero or above the allowed maximum.
    override fun validate() {
        when (mode) {
            0 -> {
                if ((activity.binding as LoanCalculatorBinding).inputTerm.isValid()) {
                    with(activity) {
                        // The duration limit depends on the unit: up to 360 when the unit is
                        // months, otherwise up to 30, so both cover the same 30-year span.
                        if (termUnit == resources.getString(R.string.months)) {
                            if ((binding as LoanCalculatorBinding).inputTerm.text.toFloat() > 360f || (binding as LoanCalculatorBinding).inputTerm.text.toFloat() == 0f)
                                (binding as LoanCalculatorBinding).inputTerm.showError()
                        } else {
                            if ((binding as LoanCalculatorBinding).inputTerm.text.toFloat() > 30f || (binding as LoanCalculatorBinding).inputTerm.text.toFloat() == 0f)
                                (binding as LoanCalculatorBinding).inputTerm.showError()
                        }
                    }
                }
            }

            1 -> {
                if ((activity.binding as LoanCalculatorBinding).inputAmount.isValid()) {
                    // The upper bound is checked as a Double, since a Float cannot hold
                    // twelve-digit amounts exactly, while zero is checked as a Float.
                    if ((activity.binding as LoanCalculatorBinding).inputAmount.text.toDouble() > 999999999999.0 || (activity.binding as LoanCalculatorBinding).inputAmount.text.toFloat() == 0f)
                        (activity.binding as LoanCalculatorBinding).inputAmount.showError()
                }
            }

            2 -> {
                if ((activity.binding as LoanCalculatorBinding).btnLoanTenure.isValid()) {
                    // The tenure is in years: above 0 and at most 30, as Calculate checks it.
                    if ((activity.binding as LoanCalculatorBinding).btnLoanTenure.text.toFloat() > 30f || (activity.binding as LoanCalculatorBinding).btnLoanTenure.text.toFloat() == 0f)
                        (activity.binding as LoanCalculatorBinding).btnLoanTenure.showError()
                }
            }

            else -> {
                if ((activity.binding as LoanCalculatorBinding).inputExpectedInterestRate.isValid()) {
                    // The rate must be above 0 and at most 99, the limit Calculate applies; for
                    // example 99.5 is marked and 99 is accepted.
                    if ((activity.binding as LoanCalculatorBinding).inputExpectedInterestRate.text.toFloat() > 99f || (activity.binding as LoanCalculatorBinding).inputExpectedInterestRate.text.toFloat() == 0f)
                        (activity.binding as LoanCalculatorBinding).inputExpectedInterestRate.showError()
                }
            }
        }
    }

    /**
     * Both field modes pass mode 0 to ActivityActionHandler, and a rate field adds nothing to the
     * layout.
     */
    override fun addToLayout(layout: LinearLayout) = when (mode) {
        0 -> {
            activity.showMonthYearPicker(layout, ActivityActionHandler(activity, 0))
        }

        1 -> {
            activity.showCurrencyPicker(layout, ActivityActionHandler(activity, 0))
        }

        else -> {}
    }

    override fun onFocusCleared() {}

    override fun onTextChanged(text: String) {}
}
