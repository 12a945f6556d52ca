package expense.tracker.budget.manager.ui.fragment

import kotlinx.coroutines.CoroutineScope

/**
 * The week tab's resume load, launched on IO by WeekFragment.onResume.
 */
internal class WeekFragmentOnResumeClosure(private val fragment: WeekFragment) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // Each resume builds a new WeekFragmentLoadBudgets. The scope is not passed on.
        WeekFragmentLoadBudgets(fragment).run()
    }
}

/**
 * The month tab's resume load, launched on IO by MonthFragment.onResume.
 */
internal class MonthFragmentOnResumeClosure(private val fragment: MonthFragment) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // Runs in the IO coroutine that onResume launched.
        fragment.loadMonthBudgets()
    }
}

/**
 * The year tab's resume load, launched on IO by YearFragment.onResume.
 */
internal class YearFragmentOnResumeClosure(private val fragment: YearFragment) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // Runs in the IO coroutine that onResume launched.
        fragment.loadBudgets()
    }
}
