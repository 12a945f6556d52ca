/*
 * Shows the settings screen. It reads the saved language and currency codes from AdFlowController,
 * looks them up in the app's lists to label two rows, and hooks six rows to click handlers through
 * SafeClick. Each handler is a factory method that returns a lambda. The language and currency
 * handlers open their picker activities with a "from" extra set to true. When the screen resumes,
 * it asks the host MainActivity to refresh.
 */
package expense.tracker.budget.manager.ui.fragment

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.View
import android.widget.TextView
import model.Currencies
import prefs.AdFlowController
import app.ui.binding.ButtonRowBinding
import expense.tracker.budget.manager.R
import app.dialog.RateDialog
import expense.tracker.budget.manager.ui.activity.CurrencyUnitActivity
import expense.tracker.budget.manager.ui.activity.FeedbackActivity
import expense.tracker.budget.manager.ui.activity.LanguageActivity
import expense.tracker.budget.manager.ui.activity.MainActivity
import expense.tracker.budget.manager.utils.SafeClick
import model.Languages

class SettingFragment : BaseBindingFragment<ButtonRowBinding>() {

    /**
     * These two codes are set only in onViewCreated, so they keep their values from that moment
     * even after a picker changes the saved choice.
     */
    var countryCode: String = ""
    var currencyCode: String = ""

    override fun createBinding(): ButtonRowBinding {
        return ButtonRowBinding.inflate(layoutInflater)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // When no code has been saved, null turns into a string, so the lookups below can still
        // run; if nothing matches, the row falls back to "Unknown".
        countryCode = AdFlowController.getLang() ?: ""
        currencyCode = AdFlowController.getCurrency() ?: ""

        val selectedItem = Languages.appLanguages().find { it.code == countryCode }
        val selectedCurrency = Currencies.appCurrencies().find { it.code == currencyCode }

        // Show the current language and currency on their rows
        binding!!.btnlang.findViewById<TextView>(R.id.tv_name).text = selectedItem?.name ?: "Unknown"
        // The currency row shows the currency's code, not its name, while the language row shows
        // the language's name.
        binding!!.btnCurrency1.findViewById<TextView>(R.id.tv_name_code).text = selectedCurrency?.code ?: "Unknown"

        SafeClick.setOnClick(binding!!.btnRateApp, rateAppListener())

        // Only this row uses a safe call; the other rows use !! and would throw if the binding
        // were null.
        binding?.btnShareApp?.let { SafeClick.setOnClick(it, shareAppListener()) }

        SafeClick.setOnClick(binding!!.btnPolicy, policyListener())

        SafeClick.setOnClick(binding!!.btnFeedBack, feedbackListener())

        SafeClick.setOnClick(binding!!.btnlang, languageListener())

        SafeClick.setOnClick(binding!!.btnCurrency1, currencyListener())
    }

    override fun onResume() {
        super.onResume()
        (requireActivity() as MainActivity).refreshSettings()
    }

    /** Opens the five-star rating dialog. */
    fun rateAppListener(): (View) -> Unit = {
        RateDialog().show(childFragmentManager, "RateDialog")
    }

    /** Shares the app's store page as plain text through the system share sheet. */
    fun shareAppListener(): (View) -> Unit = {
        val intent = Intent(Intent.ACTION_SEND)
        intent.type = "text/plain"
        intent.putExtra(Intent.EXTRA_SUBJECT, getString(R.string.app_name))
        intent.putExtra(Intent.EXTRA_TEXT, getString(R.string.share_app_link, requireContext().packageName))
        startActivity(Intent.createChooser(intent, getString(R.string.share_app)))
    }

    /** Opens the privacy policy page, whose address is the policy_url resource. */
    fun policyListener(): (View) -> Unit = {
        startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(getString(R.string.policy_url))))
    }

    /**
     * Opens FeedbackActivity with no extras.
     */
    fun feedbackListener(): (View) -> Unit = {
        startActivity(Intent(requireActivity(), FeedbackActivity::class.java))
    }

    /** The language list in settings mode: back is shown and the choice restarts the main screen. */
    fun languageListener(): (View) -> Unit = {
        val intent = Intent(requireActivity(), LanguageActivity::class.java)
        intent.putExtra("from", true)
        startActivity(intent)
    }

    /** The currency list in settings mode: back returns here. */
    fun currencyListener(): (View) -> Unit = {
        val intent = Intent(requireActivity(), CurrencyUnitActivity::class.java)
        intent.putExtra("from", true)
        startActivity(intent)
    }
}
