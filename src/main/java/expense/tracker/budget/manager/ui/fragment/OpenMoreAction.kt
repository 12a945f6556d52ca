/*
 * A no-argument callback that opens StatisticsMoreActivity from the given statistics fragment.
 */
package expense.tracker.budget.manager.ui.fragment

import android.content.Intent
import expense.tracker.budget.manager.ui.activity.StatisticsMoreActivity

internal class OpenMoreAction(private val fragment: StatisticsFragment) : () -> Unit {
    override fun invoke() {
        // requireActivity throws if the fragment is detached, so invoke this only while it is
        // attached.
        val intent = Intent(fragment.requireActivity(), StatisticsMoreActivity::class.java)
        fragment.startActivity(intent)
    }
}
