/*
 * Handles a tap on a language row in LanguageActivity: it records the code, refreshes the
 * adapter's highlight and shows the confirm button with a done icon. Only for a selection not made
 * from settings, it may switch to the second native ad slot and logs a click event once.
 */
package expense.tracker.budget.manager.ui.activity

import android.util.Log
import android.view.View
import expense.tracker.budget.manager.R
import kotlinx.coroutines.launch
import androidx.lifecycle.lifecycleScope
import prefs.AdFlowController
import app.ui.binding.LanguageBinding
import model.LanguageItem

class LanguageSelectListener(val activity: LanguageActivity) {
    fun onLanguageSelected(language: LanguageItem) {
        if (!activity.isFromSettings) {
            if (AdFlowController.getNativeLanguageSize() == "large") {
                activity.nativeAd = null
                if (AdFlowController.getSecondNativeLanguageAds()) {
                    (activity.binding as LanguageBinding).frNative2.visibility =
                        View.VISIBLE
                    (activity.binding as LanguageBinding).frNative.visibility =
                        View.GONE
                    // The earlier load job is cancelled before a new one starts, so repeated taps
                    // replace the load instead of stacking new ones.
                    activity.adJob?.cancel()
                    activity.adJob = activity.lifecycleScope.launch {
                        activity.initNativeAds2()
                    }
                }
            }
            // isAdRequested makes the analytics event fire only on the first qualifying selection
            // in this activity.
            if (!activity.isAdRequested) {
                analytics.AdRevenueLogger.firebaseAnalytics?.logEvent("btn_language_click", null)
                Log.d("@@@XXX","Event: ${"btn_language_click"}")
                activity.isAdRequested = true
            }
        }
        activity.selectedLanguage = language.code
        activity.languageAdapter.selectedCode = language.code
        // A full rebind, so both the previously selected row and the new one redraw.
        activity.languageAdapter.notifyDataSetChanged()
        (activity.binding as LanguageBinding).btnSelect.setImageResource(R.drawable.ic_done)
        (activity.binding as LanguageBinding).btnSelect.visibility = View.VISIBLE
    }
}
