package expense.tracker.budget.manager.service

import network.TransactionCategories

class GoogleFormRepository  {



    /**
     * Failures are printed and swallowed, so callers never see errors.
     */
    suspend fun report(name: String?, email: String?) {
        try {
            TransactionCategories.formService().submitForm(name,email)
        } catch (e: Exception) {

            e.printStackTrace()
        }
    }
}
