package expense.tracker.budget.manager.ui.activity

class AddMoneyActivityOnCreateClosure13(private val activity: AddMoneyActivity) : (String?) -> Unit {
    override fun invoke(it: String?) {
        // Null leaves the previous subtitle unchanged.
        if (it != null) {
            activity.subtitle = it
        }
    }
}
