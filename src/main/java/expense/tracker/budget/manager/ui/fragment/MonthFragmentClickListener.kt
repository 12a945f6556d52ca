package expense.tracker.budget.manager.ui.fragment

import android.view.View
import app.ads.listeners.AdManager
import expense.tracker.budget.manager.ui.activity.MainActivity
import prefs.AdFlowController

/**
 * The month tab's two create buttons (type 0 and 1): after the interstitial, each opens
 * CreateBudgetActivity for a monthly budget.
 */
class MonthFragmentClickListener(val fragment: MonthFragment, val type: Int) : View.OnClickListener {
    override fun onClick(v: View?) {
        // Only type 0 picks the empty action and any other value picks the list action. Both open
        // the same monthly creation screen.
        val onDone: () -> Unit = if (type == 0) MonthEmptyCreateBudgetAction(fragment) else MonthListCreateBudgetAction(fragment)
        (fragment.requireActivity() as MainActivity).showInterstitialThen(
            "CreateBudget", AdFlowController.getIntersAll(), AdManager.intersPool, onDone
        )
    }
}
