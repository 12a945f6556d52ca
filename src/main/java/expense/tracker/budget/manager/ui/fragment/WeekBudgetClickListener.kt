package expense.tracker.budget.manager.ui.fragment

import android.view.View

import prefs.AdFlowController
import app.ads.listeners.AdManager

import expense.tracker.budget.manager.ui.activity.MainActivity

/**
 * Type 0 selects one callback and any other value selects the alternative. Both branches open the
 * same create-budget screen.
 */
class WeekBudgetClickListener(val fragment: WeekFragment, val type: Int) : View.OnClickListener {
    override fun onClick(v: View?) {
        when (type) {
            0 -> {
                (fragment.requireActivity() as MainActivity).showInterstitialThen(
                    "CreateBudget",
                    AdFlowController.getIntersAll(),
                    AdManager.intersPool, WeekCreateBudgetCallback(fragment)

                )
            }

            else -> {
                (fragment.requireActivity() as MainActivity).showInterstitialThen(
                    "CreateBudget",
                    AdFlowController.getIntersAll(),
                    AdManager.intersPool, WeekCreateBudgetAltCallback(fragment)
                )
            }
        }
    }
}

/**
 * Opens CreateBudgetActivity for a weekly budget once the interstitial is done.
 */
private class WeekCreateBudgetCallback(val fragment: WeekFragment) : () -> Unit {
    override fun invoke() {
        WeekEmptyCreateBudgetAction(fragment).invoke()
    }
}

private class WeekCreateBudgetAltCallback(val fragment: WeekFragment) : () -> Unit {
    override fun invoke() {
        WeekListCreateBudgetAction(fragment).invoke()
    }
}
