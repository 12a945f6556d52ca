/*
 * Stores one history entry of a loan or deposit calculation, with amount, rate, term and unit,
 * currency, and typeLoan, an integer matched against the companion constants.
 */
package expense.tracker.budget.manager.data.local.entities

import androidx.annotation.Keep
import java.io.Serializable
import java.util.Date

@Keep
data class HistoryMoneyManager(
    var id: Int,
    var idSub: Int,
    var amount: Double,
    var interestRate: Float,
    var loanTerm: Int,
    var termTime: String,
    var currency: String,
    var typeLoan: Int,
    var timeCreate: Date = Date()
): Serializable {
    // Constructor không tham số
    constructor() : this(0, 0, 0.0, 0.0f, 0, "", "", 0, Date())

    /**
     * Values 0 to 3 name loan kinds and 4 to 8 name deposit and bank kinds; entries keep only the
     * raw integer, so renumbering would change what existing entries mean.
     */
    companion object {
        // Danh sách các hằng số cho từng loại vay
        const val TYPE_PERSONAL = 0
        const val TYPE_CAR = 1
        const val TYPE_BUSINESS = 2
        const val TYPE_HOUSE = 3

        const val TYPE_FIXED_DEPOSIT = 4
        const val TYPE_RECURRING_DEPOSIT = 5
        const val TYPE_PERSONAL_BANK = 6
        const val TYPE_BUSINESS_BANK = 7
        const val TYPE_HOME_BANK = 8
    }
}
