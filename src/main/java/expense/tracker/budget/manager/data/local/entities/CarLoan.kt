/*
 * Records a car loan with the same fields as the business loan; the no-argument constructor fills
 * zeros and empty strings and stamps the current time.
 */
package expense.tracker.budget.manager.data.local.entities

import androidx.annotation.Keep
import java.io.Serializable
import java.util.Date

@Keep
data class CarLoan(
    var id: Int,
    var amount: Double,
    var interestRate: Float,
    var timeStart: String,
    var loanTerm: Int,
    var termTime: String,
    var currency: String,
    var timeCreate: Date = Date()
): Serializable {
    // Constructor không tham số
    constructor() : this(0, 0.0, 0.0f,"", 0, "", "", Date())
}
