package expense.tracker.budget.manager.ui.fragment

import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.work.q_2
import prefs.AdFlowController
import app.ui.binding.ButtonRowBinding
import expense.tracker.budget.manager.R
import expense.tracker.budget.manager.ui.activity.MainActivity
import kotlin.jvm.internal.j_2
import okhttp3.f0

class SettingFragment : BaseBindingFragment<ButtonRowBinding>() {

    var countryCode: String = ""
    var currencyCode: String = ""

    override fun createBinding(): ButtonRowBinding {
        return ButtonRowBinding.inflate(layoutInflater)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        countryCode = AdFlowController.getLang() ?: ""
        currencyCode = AdFlowController.getCurrency() ?: ""

        // find returns the first entry with a matching code, or null when none matches; the rows
        // then show "Unknown".
        val selectedItem = f0.t().find { it.code == countryCode }
        val selectedCurrency = q_2.r().find { it.code == currencyCode }

        // Show the current language and currency on their rows
        binding!!.btnlang.findViewById<TextView>(R.id.tv_name).text = selectedItem?.name ?: "Unknown"
        // The currency row shows the code, not the name.
        binding!!.btnCurrency1.findViewById<TextView>(R.id.tv_name_code).text = selectedCurrency?.code ?: "Unknown"

        j_2.x(binding!!.btnRateApp, rateAppListener())

        binding?.btnShareApp?.let { j_2.x(it, shareAppListener()) }

        j_2.x(binding!!.btnPolicy, policyListener())

        j_2.x(binding!!.btnFeedBack, feedbackListener())

        j_2.x(binding!!.btnlang, languageListener())

        j_2.x(binding!!.btnCurrency1, currencyListener())
    }

    /**
     * Runs on every resume, so settings changed elsewhere are picked up on return; the cast throws
     * ClassCastException unless the host is MainActivity.
     */
    override fun onResume() {
        super.onResume()
        (requireActivity() as MainActivity).refreshSettings()
    }
}
