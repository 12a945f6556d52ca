package calculator

import android.view.View
import android.widget.TextView
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import java.math.BigDecimal

/**
 * The keypad's state for the add and detail screens. valueToDisplay is the amount field's text
 * (an expression such as "12.5+7.5" while typing, the result after "=" or OK); errorMessage is the
 * line under it: the live result of the expression, or an error text.
 */
class AddMoneyViewModel : ViewModel() {
    /** Empty until the keypad first sets it, so the amount a screen shows on opening stays. */
    val valueToDisplay = MutableLiveData<String>()
    val errorMessage = MutableLiveData("")

    /** Operators in the current expression. */
    var operationCount = 0

    /** Digits typed since the field was last cleared. */
    var digitCount = 0

    /**
     * Evaluates [input] (operators + - × ÷). With [final] the result replaces the expression;
     * otherwise it is shown as the live result while an operator is present. A trailing operator
     * is ignored. A power too big gives [bigNumMsg], an expression that does not parse
     * [formatErrorMsg].
     */
    fun evaluate(input: String, final: Boolean, bigNumMsg: String, formatErrorMsg: String) {
        // Drops grouping commas and turns the typed minus sign into '-', so only OPERATORS reach
        // the evaluator: "1,200−50" becomes "1200-50".
        var expression = input.replace(",", "").replace("−", "-")
        // All trailing operators go: "12+×" is evaluated as "12".
        while (expression.isNotEmpty() && expression.last() in OPERATORS) {
            expression = expression.dropLast(1)
        }
        if (expression.isEmpty()) {
            // Only a final evaluation clears the field; the live result line keeps its last text.
            if (final) {
                valueToDisplay.value = ""
            }
            return
        }
        val result = try {
            ExpressionEvaluator.evaluate(expression)
        } catch (e: Exception) {
            errorMessage.value = formatErrorMsg
            return
        }
        if (result == null) {
            errorMessage.value = bigNumMsg
            return
        }
        val text = plain(result.toBigDecimal())
        if (final) {
            valueToDisplay.value = text
            errorMessage.value = ""
            // The result is now a plain number, so no operator is counted; digitCount is left as
            // it was.
            operationCount = 0
        } else {
            // A lone number shows no live result.
            errorMessage.value = if (operationCount > 0) text else ""
        }
    }

    /** Removes the last character of [input]. */
    fun deleteLast(input: String) {
        if (input.isEmpty()) {
            return
        }
        val last = input.last()
        if (last in OPERATORS) {
            // Counts never go below zero.
            operationCount = maxOf(0, operationCount - 1)
        } else if (last.isDigit()) {
            digitCount = maxOf(0, digitCount - 1)
        }
        val text = input.dropLast(1)
        if (text.isEmpty()) {
            errorMessage.value = ""
        }
        valueToDisplay.value = text
    }

    /**
     * Appends the key [view] (a button whose text is the digit, ".", "%" or an operator) to
     * [input]. [afterResult] is true right after "=" or OK: a digit then starts a new number, an
     * operator continues from the result.
     */
    fun handleInput(input: String, view: View?, afterResult: Boolean) {
        val key = (view as? TextView)?.text?.toString() ?: return
        if (key.isEmpty()) {
            return
        }
        var text = input
        val c = key[0]
        when {
            c.isDigit() -> {
                if (afterResult) {
                    text = ""
                    operationCount = 0
                }
                text += key
                digitCount++
            }
            c == '.' -> {
                if (afterResult) {
                    text = ""
                }
                // Only the number after the last operator may hold one dot: "1.5+2" becomes
                // "1.5+2.".
                val number = text.takeLastWhile { it !in OPERATORS }
                if (number.contains('.')) {
                    return
                }
                // "3+" becomes "3+0.".
                text += if (number.isEmpty()) "0." else "."
            }
            c == '%' -> {
                var expression = text
                while (expression.isNotEmpty() && expression.last() in OPERATORS) {
                    expression = expression.dropLast(1)
                }
                if (expression.isEmpty()) {
                    return
                }
                val value = try {
                    ExpressionEvaluator.evaluate(expression)?.toBigDecimal() ?: return
                } catch (e: Exception) {
                    return
                }
                // Dividing by 100 always ends in a finite decimal, so divide needs no rounding:
                // "50+25" becomes "0.75".
                text = plain(value.divide(BigDecimal(100)))
                operationCount = 0
            }
            c in OPERATORS || c == '−' -> {
                val op = if (c == '−') '-' else c
                if (text.isEmpty()) {
                    return
                }
                // A second operator replaces the first, so the count stays the same: "5+" then ×
                // gives "5×".
                if (text.last() in OPERATORS) {
                    text = text.dropLast(1) + op
                } else {
                    text += op
                    operationCount++
                }
            }
            else -> return
        }
        valueToDisplay.value = text
    }

    private fun plain(value: BigDecimal): String {
        val stripped = value.stripTrailingZeros()
        // 2.50 prints "2.5". 100.00 strips to 1E+2 with scale −2 and is set back to scale 0 before
        // printing "100".
        return (if (stripped.scale() < 0) stripped.setScale(0) else stripped).toPlainString()
    }

    companion object {
        val OPERATORS = charArrayOf('+', '-', '×', '÷')
    }
}
