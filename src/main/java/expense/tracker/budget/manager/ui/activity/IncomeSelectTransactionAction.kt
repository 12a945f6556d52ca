/*
 * Opens the transaction detail screen for a tapped income entry. It passes the transaction and the
 * source "income", the value the detail screen's category handlers test for.
 */
package expense.tracker.budget.manager.ui.activity

import android.content.Intent
import expense.tracker.budget.manager.data.local.entities.Transaction

internal class IncomeSelectTransactionAction(
    private val activity: IncomeActivity,
    private val moneyTransaction: Transaction
) : Function0<Unit>
{
    override fun invoke() {
        val intent = Intent(activity, DetailItemActivity::class.java)
        intent.putExtra("transaction", moneyTransaction)
        intent.putExtra("source", "income")
        activity.startActivity(intent)
    }
}
