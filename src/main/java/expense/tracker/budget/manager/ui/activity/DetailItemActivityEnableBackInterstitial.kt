/*
 * Back action for the transaction detail screen that goes through showInterstitialThen and
 * finishes in its callback.
 */
package expense.tracker.budget.manager.ui.activity

import app.ads.listeners.AdManager
import prefs.AdFlowController

internal class DetailItemActivityEnableBackInterstitial(
    private val activity: DetailItemActivity,
) : () -> Unit {
    override fun invoke() {
        activity.showInterstitialThen("Back", AdFlowController.getIntersAll(), AdManager.intersPool) {
            activity.finish()
        }
    }
}
