package expense.tracker.budget.manager.ui.activity

/**
 * Period picker callback for the edit screen: it stores the period, relabels it and re-checks the
 * save button.
 */
internal class DetailBudgetPeriodSelectedAction(
    private val activity: DetailBudgetActivity,
) : (TypePeriod) -> Unit {
    override fun invoke(period: TypePeriod) {
        activity.period = period
        // Throws if the view binding has not been set.
        val binding = activity.binding!!
        binding.tvTime.setText(activity.period.getLabel(activity))
        // Runs after period is stored so the save button compares it.
        activity.updateSaveButtonState()
    }
}
