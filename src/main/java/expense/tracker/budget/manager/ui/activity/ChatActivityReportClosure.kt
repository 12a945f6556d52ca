package expense.tracker.budget.manager.ui.activity

import kotlinx.coroutines.CoroutineScope

/** Sends the report reason picked in ReportDialog (ChatReporter starts it off the main thread). */
class ChatActivityReportClosure(
    private val activity: ChatActivity,
    private val issue: String
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // Passes the picked reason unchanged and suspends until reportIssue returns.
        activity.reportIssue(issue)
    }
}
