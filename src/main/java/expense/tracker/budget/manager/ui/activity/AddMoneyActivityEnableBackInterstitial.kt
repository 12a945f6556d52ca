/*
 * When invoked, it asks the activity to show an interstitial tagged "Back" from AdManager's pool,
 * passing finish as the step that follows.
 */
package expense.tracker.budget.manager.ui.activity

import prefs.AdFlowController
import app.ads.listeners.AdManager

// Shows the back interstitial, then closes the screen.
class AddMoneyActivityEnableBackInterstitial(private val activity: AddMoneyActivity) : () -> Unit {
    override fun invoke() {
        activity.showInterstitialThen("Back", AdFlowController.getIntersAll(), AdManager.intersPool) {
            activity.finish()
        }
    }
}
