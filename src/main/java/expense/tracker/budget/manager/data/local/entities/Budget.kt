/*
 * Holds one budget: a limit amount, the amount spent so far, a period defaulting to 7, a from/to
 * date window and a repeat flag.
 */
package expense.tracker.budget.manager.data.local.entities

import androidx.annotation.Keep
import java.io.Serializable
import java.math.BigDecimal
import java.util.Date

/**
 * The no-argument constructor sets repeat to false, while the primary constructor defaults it to
 * true.
 */
@Keep
class Budget(
    var id: Int,
    var category: Int = 0,
    var amount: BigDecimal = BigDecimal(0.0),
    var spend: BigDecimal = BigDecimal(0.0),
    var period: Int = 7,
    var note: String = "",
    var timeFrom: Date = Date(),
    var timeTo: Date = Date(),
    var repeat: Boolean = true,
    var timeCreate: Date = Date()

) : Serializable {
    // Constructor không tham số
    constructor() : this(0, 0, BigDecimal(0.0), BigDecimal(0.0), 7, "", Date(), Date(), false, Date())
}
