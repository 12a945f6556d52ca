/*
 * Serializable record of one money movement: a BigDecimal amount, a category code, a time, an
 * optional note and an integer type taken from the companion constants.
 */
package expense.tracker.budget.manager.data.local.entities

import androidx.annotation.Keep
import java.io.Serializable
import java.math.BigDecimal
import java.util.Date

@Keep
data class Transaction(
    var id: Int,
    var amount: BigDecimal,
    var category: Int,
    var time: Date,
    var note: String?,
    var type: Int
) : Serializable {
    /**
     * Defaults to a zero expense at construction time, with an empty note rather than null.
     */
    constructor() : this(0, BigDecimal(0.0), 0, Date(), "", TYPE_EXPENSE)

    /**
     * The two codes the type field uses.
     */
    companion object {
        const val TYPE_EXPENSE = 0
        const val TYPE_INCOME = 1
    }
}
