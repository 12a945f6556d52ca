/*
 * Deletes the shown transaction on the IO dispatcher in the activity's scope, then shows a toast
 * and finishes the screen on the main thread.
 */
package expense.tracker.budget.manager.ui.activity

import android.widget.Toast
import androidx.lifecycle.lifecycleScope
import androidx.room.CoroutinesRoom
import dbtasks.DeleteTransactionCallable
import expense.tracker.budget.manager.R
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

internal class DetailItemDeleteAction(
    private val activity: DetailItemActivity,
) : () -> Unit {
    override fun invoke() {
        // Read before launching, so the coroutine deletes the transaction shown at the time of the
        // tap.
        val id = activity.transaction.id
        activity.lifecycleScope.launch(Dispatchers.IO) {
            val transactionDao = activity.moneyRepository.dao
            // Room runs the callable inside a database transaction because the second argument is
            // true.
            CoroutinesRoom.execute(transactionDao.myDatabase, true, DeleteTransactionCallable(id, 1, transactionDao))
            withContext(Dispatchers.Main) {
                Toast.makeText(
                    activity,
                    activity.getString(R.string.transaction_deleted),
                    Toast.LENGTH_LONG
                ).show()
                activity.finish()
            }
        }
    }
}
