package expense.tracker.budget.manager.ui.activity

/**
 * Called with the picked period. Updates the stored period and its label.
 */
class CreateBudgetActivityOnCreateClosure4x1(private val activity: CreateBudgetActivity) : (TypePeriod) -> Unit {
    override fun invoke(period: TypePeriod) {
        activity.period = period
        activity.binding!!.tvTime.setText(activity.period.getLabel(activity))
    }
}
