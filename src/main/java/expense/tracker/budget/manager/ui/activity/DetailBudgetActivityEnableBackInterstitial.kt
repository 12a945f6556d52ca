package expense.tracker.budget.manager.ui.activity

import app.ads.listeners.AdManager
import prefs.AdFlowController

/**
 * Back-press step of [DetailBudgetActivity.enableBack]: shows an interstitial, then closes the activity.
 */
internal class DetailBudgetActivityEnableBackInterstitial(
    private val activity: DetailBudgetActivity
) : () -> Unit {
    /**
     * Shows the interstitial tagged "Back". The activity finishes only through onDone, after
     * the ad flow ends.
     */
    override operator fun invoke(): Unit = activity.showInterstitialThen(
        actionTag = "Back",
        enabled = AdFlowController.getIntersAll(),
        intersAdPool = AdManager.intersPool,
        onDone = DetailBudgetActivityEnableBackAdDismissedFinish(activity),
    )
}
