/*
 * Back action for the create-budget screen that goes through showInterstitialThen and finishes the
 * activity in its callback.
 */
package expense.tracker.budget.manager.ui.activity

import prefs.AdFlowController
import app.ads.listeners.AdManager

class CreateBudgetActivityEnableBackInterstitial(private val activity: CreateBudgetActivity) : () -> Unit {
    override fun invoke() {
        activity.showInterstitialThen("Back", AdFlowController.getIntersAll(), AdManager.intersPool) { activity.finish() }
    }
}
