/*
 * Sends a name and email to the form service, printing and swallowing any exception.
 */
package expense.tracker.budget.manager.service

import network.GoogleFormClient

class GoogleFormRepository  {



    suspend fun report(name: String?, email: String?) {
        try {
            GoogleFormClient.formService().submitForm(name,email)
        } catch (e: Exception) {

            e.printStackTrace()
        }
    }
}
