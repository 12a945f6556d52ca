package expense.tracker.budget.manager.ui.activity

/**
 * Closes the screen directly, with no ad step.
 */
internal class DetailItemActivityEnableBackHandleOnBackPressedClosure1x2(
    private val activity: DetailItemActivity,
) : () -> Unit {
    override fun invoke() {
        activity.finish()
    }
}
