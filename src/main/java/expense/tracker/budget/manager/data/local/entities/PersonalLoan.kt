/*
 * Serializable record of a loan: amount, rate, start, term length with its unit, currency and
 * creation time.
 */
package expense.tracker.budget.manager.data.local.entities

import androidx.annotation.Keep
import java.io.Serializable
import java.util.Date

@Keep
data class PersonalLoan(
    var id: Int,
    var amount : Double ,
    var interestRate : Float,
    var timeStart :String,
    var loanTerm : Int,
    var termTime :String,
    var currency : String,
    var timeCreate: Date = Date()
) : Serializable {
    /**
     * Sets every field to zero or empty, and sets timeCreate to the moment of construction.
     */
    constructor() : this(0, 0.0, 0f, "", 0,"","", Date())

}
