package expense.tracker.budget.manager.ui.activity

internal class DetailItemActivityOnCreateClosure13(private val activity: DetailItemActivity) : (String?) -> Unit {
    override fun invoke(it: String?) {
        // Null becomes an empty string, so the note is never null.
        activity.note = it ?: ""
    }
}
