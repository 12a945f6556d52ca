/*
 * Opens DetailItemActivity for one transaction. The transaction goes in the intent under the key
 * transaction, and source is set to expense; putExtra accepts it only because Transaction is
 * Parcelable or Serializable.
 */
package expense.tracker.budget.manager.ui.activity

import android.content.Intent
import expense.tracker.budget.manager.data.local.entities.Transaction

class SelectTransactionAction(
    private val activity: ExpenseActivity, private val moneyTransaction: Transaction,
) : () -> Unit {
    override fun invoke() {
        val intent = Intent(activity, DetailItemActivity::class.java).apply {
            putExtra("transaction", moneyTransaction)
            putExtra("source", "expense")
        }
        activity.startActivity(intent)
    }
}
