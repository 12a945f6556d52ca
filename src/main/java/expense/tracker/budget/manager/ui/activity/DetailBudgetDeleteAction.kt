package expense.tracker.budget.manager.ui.activity

import android.widget.Toast
import androidx.lifecycle.lifecycleScope
import app.dialog.DeleteConfirmDialog as DeleteBudgetFragment
import expense.tracker.budget.manager.R
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

internal class DetailBudgetDeleteAction(
    private val fragment: DeleteBudgetFragment,
    private val activity: DetailBudgetActivity,
) : () -> Unit {
    override fun invoke() {
        // The delete runs in the activity's scope, not the dialog's (cancelled when the dialog is
        // dismissed), and the toast and finish follow once it has completed.
        activity.lifecycleScope.launch {
            withContext(Dispatchers.IO) {
                // If deleteBudget throws, the toast and finish never run.
                activity.moneyRepository.deleteBudget(activity.budget.id)
            }
            // The launch has no dispatcher of its own, so this resumes on the main thread and can
            // show the toast directly.
            Toast.makeText(activity, activity.getString(R.string.delete_success), Toast.LENGTH_LONG)
                .show()
            activity.finish()
        }
    }
}
