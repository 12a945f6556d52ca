/*
 * Click action for the statistics "more" button. It asks the host MainActivity to show an
 * interstitial from AdManager.intersPool under the name "StatisticsMore", then run OpenMoreAction;
 * the cast throws under any other host.
 */
package expense.tracker.budget.manager.ui.fragment

import android.view.View
import app.ads.listeners.AdManager
import prefs.AdFlowController
import expense.tracker.budget.manager.ui.activity.MainActivity

internal class StatisticsMoreClickAction(
    private val fragment: StatisticsFragment,
) : (View) -> Unit {
    override fun invoke(view: View) {
        (fragment.requireActivity() as MainActivity).showInterstitialThen(
            "StatisticsMore",
            AdFlowController.getIntersAll(),
            AdManager.intersPool,
            OpenMoreAction(fragment)
        )
    }
}
