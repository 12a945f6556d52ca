package expense.tracker.budget.manager.ui.activity

import android.widget.Toast
import androidx.lifecycle.lifecycleScope
import expense.tracker.budget.manager.R
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

internal class DetailBudgetActivityOnCreateClosure9x1x1(
    private val fragment: DeleteBudgetFragment,
    private val activity: DetailBudgetActivity,
) : () -> Unit {
    override fun invoke() {
        // The delete is launched in the fragment's scope and not awaited, so the toast and finish
        // happen before the delete is known to have completed.
        fragment.lifecycleScope.launch(Dispatchers.IO) {
            activity.moneyRepository.deleteBudget(activity.budget.id)
        }
        Toast.makeText(activity, fragment.getString(R.string.delete_success), Toast.LENGTH_LONG)
            .show()
        activity.finish()
    }
}
