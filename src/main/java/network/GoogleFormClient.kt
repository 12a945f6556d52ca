package network

import expense.tracker.budget.manager.service.GoogleFormApi
import prefs.AdFlowController
import retrofit2.Retrofit

/**
 * Holder of the Retrofit service that posts chat reports to the form. The form's base URL (ending
 * in "/") is the `form_url` preference.
 */
object GoogleFormClient {
    const val FORM_URL_KEY = "form_url"

    /**
     * Builds a new Retrofit per call and reads the preference each time, so a changed form_url
     * applies from the next call.
     */
    @JvmStatic
    fun formService(): GoogleFormApi =
        Retrofit.Builder()
            .baseUrl(AdFlowController.preferences.getString(FORM_URL_KEY, "")!!)
            .build()
            .create(GoogleFormApi::class.java)
}
