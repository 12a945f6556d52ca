package expense.tracker.budget.manager.ui.fragment

import android.view.View

import prefs.AdFlowController
import app.ads.listeners.AdManager

import expense.tracker.budget.manager.ui.activity.MainActivity

/**
 * Type 0 selects one callback and any other value selects the alternative. Both branches open the
 * same create-budget screen.
 */
class YearBudgetClickListener(val fragment: YearFragment, val type: Int) : View.OnClickListener {
    override fun onClick(v: View?) {
        when (type) {
            0 -> {
                (fragment.requireActivity() as MainActivity).showInterstitialThen(
                    "CreateBudget",
                    AdFlowController.getIntersAll(),
                    AdManager.intersPool, YearCreateBudgetCallback(fragment)
                )
            }

            else -> {
                (fragment.requireActivity() as MainActivity).showInterstitialThen(
                    "CreateBudget",
                    AdFlowController.getIntersAll(),
                    AdManager.intersPool, YearCreateBudgetAltCallback(fragment)
                )
            }
        }

    }
}

/**
 * Opens CreateBudgetActivity for a yearly budget once the interstitial is done.
 */
private class YearCreateBudgetCallback(val fragment: YearFragment) : () -> Unit {
    override fun invoke() {
        YearEmptyCreateBudgetAction(fragment).invoke()
    }
}

private class YearCreateBudgetAltCallback(val fragment: YearFragment) : () -> Unit {
    override fun invoke() {
        YearListCreateBudgetAction(fragment).invoke()
    }
}
