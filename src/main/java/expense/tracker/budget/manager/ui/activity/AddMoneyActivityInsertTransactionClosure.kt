/*
 * Coroutine body that saves a transaction through the activity's repository, then shows a saved
 * message and closes the activity.
 */
package expense.tracker.budget.manager.ui.activity

import android.widget.Toast
import expense.tracker.budget.manager.R
import expense.tracker.budget.manager.data.local.entities.Transaction
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class AddMoneyActivityInsertTransactionClosure(
    private val activity: AddMoneyActivity,
    private val transaction: Transaction
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // If this insert throws, the steps below never run, so no toast is shown and the activity
        // stays open.
        activity.moneyRepository.insertTransaction(transaction)
        // The toast and finish touch the UI, so they run on the main dispatcher, only after the
        // insert has returned.
        withContext(Dispatchers.Main) {
            Toast.makeText(
                activity,
                activity.getString(R.string.transaction_saved),
                Toast.LENGTH_LONG
            ).show()
            activity.finish()
        }
    }
}
