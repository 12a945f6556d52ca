package expense.tracker.budget.manager.ui.activity

import kotlinx.coroutines.CoroutineScope

/** Saves the saving calculation to history; launched on the IO dispatcher by Calculate. */
class SavingCalculatorActivitySaveHistoryClosure(
    private val activity: SavingCalculatorActivity
) : suspend (CoroutineScope) -> Unit {
    /**
     * Runs saveHistorySaving inside the launching coroutine, on whatever dispatcher launched it.
     */
    override suspend fun invoke(scope: CoroutineScope) {
        activity.saveHistorySaving()
    }
}
