package expense.tracker.budget.manager.service

import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import network.TransactionCategories

class GoogleFormRepository  {



    /**
     * Failures are printed and swallowed, so callers never see errors.
     */
    suspend fun report(name: String?, email: String?) {
        try {
            suspendCoroutineUninterceptedOrReturn { TransactionCategories.formService().submitForm(name, email, it) }
        } catch (e: Exception) {

            e.printStackTrace()
        }
    }
}
