/*
 * Records which fragment registered a budget-list listener and a period code; each of the four
 * period fragments sets one on its adapter with a distinct code.
 */
package expense.tracker.budget.manager.ui.fragment;

import app.ui.adapter.BudgetClickListener;

public final class BudgetItemCallback implements BudgetClickListener {
    // 0 = month, 1 = quarter, 2 = week, 3 = year fragment
    public final int period;
    public final BaseBindingFragment fragment;

    public BudgetItemCallback(BaseBindingFragment fragment, int fragmentType) {
        this.period = fragmentType;
        this.fragment = fragment;
    }
}
