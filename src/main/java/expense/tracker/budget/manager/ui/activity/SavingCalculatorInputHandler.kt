/*
 * Validates and sets up the two input fields of the saving calculator: mode 0 is the initial
 * deposit and any other mode the saving period. The period limit depends on activity.termTime: 360
 * when it equals the months string, otherwise 30. addToLayout attaches a currency picker to the
 * deposit field or a month/year picker to the period field.
 */
package expense.tracker.budget.manager.ui.activity

import android.widget.LinearLayout

import expense.tracker.budget.manager.R
import app.ui.binding.SavingCalculatorBinding
import calculator.showMonthYearPicker
import listener.FieldListener
import calculator.showCurrencyPicker

class SavingCalculatorInputHandler(private val activity: SavingCalculatorActivity, private val mode: Int) : FieldListener {

    // Marks the field when its value is zero or above the allowed maximum.
    override fun validate() {
        when (mode) {
            0 -> {
                if ((activity.binding as SavingCalculatorBinding).initialDeposit.isValid()) {
                    // The upper bound is checked on the Double value and zero on the Float value;
                    // for example 0 or 1000000000000 is marked.
                    if ((activity.binding as SavingCalculatorBinding).initialDeposit.text.toDouble() > 999999999999.0 || (activity.binding as SavingCalculatorBinding).initialDeposit.text.toFloat() == 0f)
                        (activity.binding as SavingCalculatorBinding).initialDeposit.showError()
                }
            }

            else -> {
                if ((activity.binding as SavingCalculatorBinding).savingPeriod.isValid()) {
                    with(activity) {
                        // Any termTime other than the months string counts as years: 400 months or
                        // 31 years is marked, while 24 months passes.
                        if (termTime == resources.getString(R.string.months)) {
                            if ((binding as SavingCalculatorBinding).savingPeriod.text.toFloat() > 360f || (binding as SavingCalculatorBinding).savingPeriod.text.toFloat() == 0f)
                                (binding as SavingCalculatorBinding).savingPeriod.showError()
                        } else {
                            if ((binding as SavingCalculatorBinding).savingPeriod.text.toFloat() > 30f || (binding as SavingCalculatorBinding).savingPeriod.text.toFloat() == 0f)
                                (binding as SavingCalculatorBinding).savingPeriod.showError()
                        }
                    }
                }
            }
        }
    }

    override fun addToLayout(layout: LinearLayout) = when (mode) {
        // Both pickers report to an ActivityActionHandler created with mode 1.
        0 -> activity.showCurrencyPicker(layout, ActivityActionHandler(activity, 1))
        else -> activity.showMonthYearPicker(layout, ActivityActionHandler(activity, 1))
    }

    override fun onFocusCleared() {}

    override fun onTextChanged(text: String) {}
}
