package expense.tracker.budget.manager.ui.activity

/**
 * Forwards each keypad value from the view model to the amount field.
 */
class AddMoneyAmountObserver(private val activity: AddMoneyActivity) : (String?) -> Unit {
    override fun invoke(it: String?) {
        // Null leaves the previous displayValue unchanged.
        if (it != null) {
            activity.displayValue = it
        }
    }
}
