/*
 * Serializable record of a savings calculation: deposit, currency, rate, period with its term
 * unit, and start time.
 */
package expense.tracker.budget.manager.data.local.entities

import androidx.annotation.Keep
import java.io.Serializable

@Keep
data class HistorySaving(
    var id: Int,
    var initial_deposit: Double,
    var currency: String,
    var interestRate: Float,
    var period: Int,
    var termTime: String,
    var timeStart: String
): Serializable{

    /**
     * Sets every field to zero or empty.
     */
    constructor() : this(0, 0.0, "", 0f, 0,"" , "")
}
