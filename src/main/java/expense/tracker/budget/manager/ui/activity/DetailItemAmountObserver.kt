/*
 * Observer that shows each non-null amount text on the detail screen and ignores nulls.
 */
package expense.tracker.budget.manager.ui.activity

internal class DetailItemAmountObserver(
    private val activity: DetailItemActivity,
) : (String?) -> Unit {
    override fun invoke(status: String?) {
        status?.let {
            activity.setDisplayText(it)
        }
    }
}
