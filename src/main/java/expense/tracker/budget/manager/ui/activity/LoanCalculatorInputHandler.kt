package expense.tracker.budget.manager.ui.activity

import android.widget.LinearLayout

import expense.tracker.budget.manager.R
import databinding.LoanCalculatorBinding
import kotlin.jvm.internal.A
import kotlin.jvm.internal.y
import listener.FieldListener

/**
 * Mode selects the field this handler serves: 0 is the duration, 1 the amount, any other value the
 * rate.
 */
class LoanCalculatorInputHandler(private val activity: LoanCalculatorActivity, private val mode: Int) : FieldListener {

    // Marks the field when its value is zero or above the allowed maximum.
    override fun validate() {
        when (mode) {
            0 -> {
                if ((activity.binding as LoanCalculatorBinding).inputDuration.hasValue()) {
                    with(activity) {
                        // The duration limit depends on the unit: up to 360 when the unit is
                        // months, otherwise up to 30, so both cover the same 30-year span.
                        if (unit == resources.getString(R.string.months)) {
                            if ((binding as LoanCalculatorBinding).inputDuration.text.toFloat() > 360f || (binding as LoanCalculatorBinding).inputDuration.text.toFloat() == 0f)
                                (binding as LoanCalculatorBinding).inputDuration.showError()
                        } else {
                            if ((binding as LoanCalculatorBinding).inputDuration.text.toFloat() > 30f || (binding as LoanCalculatorBinding).inputDuration.text.toFloat() == 0f)
                                (binding as LoanCalculatorBinding).inputDuration.showError()
                        }
                    }
                }
            }

            1 -> {
                if ((activity.binding as LoanCalculatorBinding).inputAmount.hasValue()) {
                    // The upper bound is checked as a Double, since a Float cannot hold
                    // twelve-digit amounts exactly, while zero is checked as a Float.
                    if ((activity.binding as LoanCalculatorBinding).inputAmount.text.toDouble() > 999999999999.0 || (activity.binding as LoanCalculatorBinding).inputAmount.text.toFloat() == 0f)
                        (activity.binding as LoanCalculatorBinding).inputAmount.showError()
                }
            }

            else -> {
                if ((activity.binding as LoanCalculatorBinding).inputRate.hasValue()) {
                    // The rate must be above 0 and at most 30; for example 30.5 is marked and 30
                    // is accepted.
                    if ((activity.binding as LoanCalculatorBinding).inputRate.text.toFloat() > 30f || (activity.binding as LoanCalculatorBinding).inputRate.text.toFloat() == 0f)
                        (activity.binding as LoanCalculatorBinding).inputRate.showError()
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
            activity.A(layout, ActivityActionHandler(activity, 0))
        }

        1 -> {
            activity.y(layout, ActivityActionHandler(activity, 0))
        }

        else -> {}
    }

    override fun onFocusCleared() {}

    override fun onTextChanged(text: String) {}
}
