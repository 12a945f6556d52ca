/*
 * Saves a transaction through the activity's repository, then closes the activity with a
 * confirmation toast; it is a suspend function object taking a coroutine scope.
 */
package expense.tracker.budget.manager.ui.activity

import android.widget.Toast
import expense.tracker.budget.manager.R
import expense.tracker.budget.manager.data.local.entities.Transaction
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal class DetailItemActivityUpdateTransactionClosure(
    private val activity: DetailItemActivity,
    private val transaction: Transaction,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        activity.moneyRepository.updateTransaction(transaction)
        // The toast and finish() touch the UI, so they run on the main dispatcher, and only after
        // the update call has returned.
        withContext(Dispatchers.Main) {
            Toast.makeText(activity, activity.getString(R.string.transaction_updated), Toast.LENGTH_LONG).show()
            activity.finish()
        }
    }
}
