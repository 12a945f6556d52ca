/*
 * Handles the amount field and the currency pickers of the currency exchange screen: mode 0 serves
 * the "from" side and any other mode the "to" side. addToLayout opens the exchange currency picker
 * with a fresh handler for the same side, so a choice comes back through onCurrencySelected. That
 * method stores the pair on the activity and then updates that side's button with the code, the
 * flag icon and an empty hint. Only the "from" amount is validated.
 */
package expense.tracker.budget.manager.ui.activity

import android.graphics.BitmapFactory
import android.widget.LinearLayout

import expense.tracker.budget.manager.model.CurrencyItem
import app.ui.binding.CurrencyExchangeBinding
import calculator.CurrencySelectListener
import listener.FieldListener
import calculator.showExchangeCurrencyPicker

import java.io.IOException

class CurrencyExchangeInputHandler(private val activity: CurrencyExchangeActivity, private val mode: Int) : CurrencySelectListener, FieldListener {

    // Marks the amount when it is not positive or above the allowed maximum.
    override fun validate() {
        // Only mode 0 has a check, so the "to" field is never marked here.
        when (mode) {
            0 -> {
                if ((activity.binding as CurrencyExchangeBinding).btnCurrencyExchangeFrom.isValid()) {
                    val value = (activity.binding as CurrencyExchangeBinding).btnCurrencyExchangeFrom.text.toDouble()
                    // The range check runs only once isValid passes: for example 0 or
                    // 1000000000000 is marked, while 999999999999 is accepted.
                    if (value <= 0.0 || value > 999999999999.0) {
                        (activity.binding as CurrencyExchangeBinding?)?.btnCurrencyExchangeFrom?.showError()
                    }
                }
            }

            else -> {}
        }
    }

    override fun addToLayout(layout: LinearLayout) = when (mode) {
        // Mode 0 passes a handler of mode 0, and every other mode passes mode 1, so the picker's
        // selection updates the matching side.
        0 -> activity.showExchangeCurrencyPicker(layout, CurrencyExchangeInputHandler(activity, 0))
        else -> activity.showExchangeCurrencyPicker(layout, CurrencyExchangeInputHandler(activity, 1))
    }

    override fun onFocusCleared() {}

    override fun onTextChanged(text: String) {}

    override fun onCurrencySelected(pair: CurrencyItem) {
        when (mode) {
            0 -> {
                // The pair is stored first because setCurrency and the flag path below read
                // activity.fromCurrency, not pair.
                activity.fromCurrency = pair

                (activity.binding as CurrencyExchangeBinding?)?.btnCurrencyExchangeFrom?.setActionUnit(pair.getCode())
                (activity.binding as CurrencyExchangeBinding?)?.btnCurrencyExchangeFrom?.setCurrency(activity.fromCurrency)

                (activity.binding as CurrencyExchangeBinding?)?.btnCurrencyExchangeFrom?.setIconLeft(
                    (
                        try {
                            // The flag file is named by the currency code; a code USD opens
                            // flags/USD.png.
                            activity.assets.open("flags/" + activity.fromCurrency.getCode() + ".png")
                        } catch (e: IOException) {
                            e.printStackTrace()

                            // With a missing flag the null stream still goes through use, which
                            // closes only a non-null stream, and on to decodeStream.
                            null
                        }
                    ).use { BitmapFactory.decodeStream(it) }
                )

                (activity.binding as CurrencyExchangeBinding?)?.btnCurrencyExchangeTo?.setHint("")
            }

            else -> {
                // Unlike the "from" side, this side sets no currency on its button, only the unit,
                // the flag and the hint.
                activity.toCurrency = pair

                (activity.binding as CurrencyExchangeBinding?)?.btnCurrencyExchangeTo?.setActionUnit(pair.getCode())

                (activity.binding as CurrencyExchangeBinding?)?.btnCurrencyExchangeTo?.setIconLeft(
                    (
                        try {
                            activity.assets.open("flags/" + activity.toCurrency.getCode() + ".png")
                        } catch (e: IOException) {
                            e.printStackTrace()

                            null
                        }
                    ).use { BitmapFactory.decodeStream(it) }
                )

                (activity.binding as CurrencyExchangeBinding?)?.btnCurrencyExchangeTo?.setHint("")
            }
        }
    }
}
