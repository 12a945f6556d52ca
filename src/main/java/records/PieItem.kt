package records

import expense.tracker.budget.manager.model.TransactionItem
import java.math.BigDecimal

/**
 * One row of the pie-chart legend: a category and its total for the month. ChartAdapter reads the
 * two fields directly from Java.
 */
class PieItem {
    /**
     * Unset until assigned. Reading it earlier throws.
     */
    lateinit var category: TransactionItem

    @JvmField
    var amount: BigDecimal = BigDecimal.ZERO
}
