package expense.tracker.budget.manager.ui.activity

import android.widget.LinearLayout

import expense.tracker.budget.manager.R
import databinding.SavingCalculatorBinding
import kotlin.jvm.internal.A
import kotlin.jvm.internal.y
import listener.FieldListener

/**
 * Mode 0 serves the amount field and any other value serves the duration field.
 */
class SavingCalculatorInputHandler(private val activity: SavingCalculatorActivity, private val mode: Int) : FieldListener {

    // Marks the field when its value is zero or above the allowed maximum.
    override fun validate() {
        when (mode) {
            0 -> {
                if ((activity.binding as SavingCalculatorBinding).inputAmount.hasValue()) {
                    if ((activity.binding as SavingCalculatorBinding).inputAmount.text.toDouble() > 999999999999.0 || (activity.binding as SavingCalculatorBinding).inputAmount.text.toFloat() == 0f)
                        (activity.binding as SavingCalculatorBinding).inputAmount.showError()
                }
            }

            else -> {
                if ((activity.binding as SavingCalculatorBinding).inputDuration.hasValue()) {
                    with(activity) {
                        if (unit == resources.getString(R.string.months)) {
                            // As in the loan screen, months allow up to 360 and any other unit
                            // allows up to 30, with zero always rejected.
                            if ((binding as SavingCalculatorBinding).inputDuration.text.toFloat() > 360f || (binding as SavingCalculatorBinding).inputDuration.text.toFloat() == 0f)
                                (binding as SavingCalculatorBinding).inputDuration.showError()
                        } else {
                            if ((binding as SavingCalculatorBinding).inputDuration.text.toFloat() > 30f || (binding as SavingCalculatorBinding).inputDuration.text.toFloat() == 0f)
                                (binding as SavingCalculatorBinding).inputDuration.showError()
                        }
                    }
                }
            }
        }
    }

    /**
     * Both branches pass mode 1 to ActivityActionHandler, which distinguishes the saving screen
     * from the loan screen.
     */
    override fun addToLayout(layout: LinearLayout) = when (mode) {
        0 -> activity.y(layout, ActivityActionHandler(activity, 1))
        else -> activity.A(layout, ActivityActionHandler(activity, 1))
    }

    override fun onFocusCleared() {}

    override fun onTextChanged(text: String) {}
}
