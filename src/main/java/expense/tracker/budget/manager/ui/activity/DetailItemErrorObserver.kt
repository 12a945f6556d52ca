package expense.tracker.budget.manager.ui.activity

internal class DetailItemErrorObserver(private val activity: DetailItemActivity) : (String?) -> Unit {
    /**
     * Each emission overwrites the previous error, including with empty text.
     */
    override fun invoke(it: String?) {
        // Null becomes an empty string, so the error text is never null.
        activity.errorText = it ?: ""
    }
}
