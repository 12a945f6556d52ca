/*
 * Stores the chosen period on the create-budget screen and shows its label; the binding must be
 * non-null here.
 */
package expense.tracker.budget.manager.ui.activity

class CreateBudgetPeriodSelectedAction(private val activity: CreateBudgetActivity) : (TypePeriod) -> Unit {
    override fun invoke(period: TypePeriod) {
        activity.period = period
        activity.binding!!.tvTime.setText(activity.period.getLabel(activity))
    }
}
