package expense.tracker.budget.manager.ui.activity

class AddMoneyActivityOnCreateClosure14(private val activity: AddMoneyActivity) : (String?) -> Unit {
    override fun invoke(it: String?) {
        // Null clears the note to an empty string.
        activity.note = it ?: ""
    }
}
