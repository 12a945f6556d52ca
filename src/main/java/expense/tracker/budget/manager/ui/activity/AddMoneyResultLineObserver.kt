package expense.tracker.budget.manager.ui.activity

/**
 * Copies the view model's result or error line into the activity.
 */
class AddMoneyResultLineObserver(private val activity: AddMoneyActivity) : (String?) -> Unit {
    override fun invoke(it: String?) {
        // Null clears the result line.
        activity.resultLine = it ?: ""
    }
}
