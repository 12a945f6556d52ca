/*
 * Shows the list of app currencies for the user to pick one, plus a native ad whose layout depends
 * on a stored size setting. onCreate first reads that setting and, if the currency ad is enabled,
 * starts a collector on the ad's status flow that fills the matching container. It then reads the
 * launch flag, builds the adapter with the saved code preselected, and wires the Back and Apply
 * buttons and the item listener to helper objects that get this activity. `selectedCode` is a
 * public JVM field, so code outside the class can read and change it.
 */
package expense.tracker.budget.manager.ui.activity

import android.os.Bundle
import android.view.Gravity
import android.view.View
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import model.Currencies
import app.ads.listeners.AdManager
import app.ui.adapter.BudgetAdapter
import com.fenvano.ads.base.AdStatus
import databinding.ActivityCurrencyUnitBinding
import expense.tracker.budget.manager.R
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import ads.nativeunit.NativeAd
import prefs.AdFlowController
import expense.tracker.budget.manager.model.CurrencyItem

class CurrencyUnitActivity : BaseActivity<ActivityCurrencyUnitBinding>() {

    /**
     * Shared by both collectors, though only one can start, since the size value is either
     * "medium" or "small_special". It is fetched on the first Ready status and reused after that.
     */
    private var nativeAd: NativeAd? = null

    lateinit var adapterCurrency: BudgetAdapter
    private var fromFlag = false
    @JvmField
    var selectedCode = ""
    private lateinit var dataList: ArrayList<CurrencyItem>

    /** ViewBinding cho activity_currency_unit.xml */
    override fun createBinding(): ActivityCurrencyUnitBinding = ActivityCurrencyUnitBinding.inflate(layoutInflater)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        val nativeSizePair = AdFlowController.nativeCurrencySize
        // A null stored value falls back to the default. Any value other than the two checked
        // below shows no currency ad here.
        val nativeSmallSpecialTypes = AdFlowController.preferences.getString(nativeSizePair.first, nativeSizePair.second) ?: nativeSizePair.second
        if (nativeSmallSpecialTypes == "medium") {
            if (AdFlowController.getNativeCurrency()) {
                binding!!.adsGroupMedium.visibility = View.VISIBLE
                lifecycleScope.launch {
                    AdManager.nativeCurrency.adStatus.collectLatest {
                        if (it == AdStatus.Ready) {
                            if (nativeAd == null) nativeAd = AdManager.nativeCurrency.findReadyAd(this@CurrencyUnitActivity, true, null) as NativeAd?
                        }
                        // A Shown status skips `showAd`. Any other status, including Ready, calls
                        // `showAd` again once an ad is held.
                        if (it == AdStatus.Shown) return@collectLatest
                        nativeAd?.showAd(binding!!.adNativeMediumContainer.adNativeContainer)
                    }
                }
            }
        }
        if (nativeSmallSpecialTypes == "small_special") {
            if (AdFlowController.getNativeCurrency()) {
                binding!!.adsGroupSmallSpecial.visibility = View.VISIBLE
                lifecycleScope.launch {
                    AdManager.nativeCurrency.adStatus.collectLatest {
                        if (it == AdStatus.Ready) {
                            if (nativeAd == null) nativeAd = AdManager.nativeCurrency.findReadyAd(this@CurrencyUnitActivity, true, null) as NativeAd?
                        }
                        if (it == AdStatus.Shown) return@collectLatest
                        nativeAd?.showAd(binding!!.adNativeSmallSpecialContainer.adNativeContainer)
                    }
                }
            }
        }

        // The flag is false when the extra or the extras are missing. When true (opened from
        // settings), Back is shown and returns to the settings tab.
        fromFlag = intent?.extras?.getBoolean("from", false) ?: false
        dataList = Currencies.appCurrencies()
        selectedCode = if (AdFlowController.isFirstOpenApp()) "" else AdFlowController.getCurrency()
        adapterCurrency = BudgetAdapter(dataList, selectedCode)
        if (selectedCode.isNotEmpty()) binding!!.btnApply.setImageResource(R.drawable.ic_done)
        if (selectedCode == "") binding!!.btnApply.visibility = View.INVISIBLE

        // Without the flag, Back is hidden. With it, the ad groups are removed, the title is
        // left-aligned, and the currency ad is loaded here.
        if (!fromFlag) {
            binding!!.btnBack.visibility = View.INVISIBLE
        } else {
            binding!!.textCurrent.gravity = Gravity.START or Gravity.CENTER_VERTICAL
            binding!!.btnBack.visibility = View.VISIBLE
            binding!!.adsGroup1.visibility = View.GONE
            binding!!.btnApply.setImageResource(R.drawable.ic_done)
            binding!!.adsGroup1.visibility = View.GONE
            binding!!.adsGroup2.visibility = View.GONE

            if (AdFlowController.getNativeCurrency()) {
                AdManager.nativeCurrency.loadAds(this, 25000L, 2)
            }
        }

        // The button is invisible without the flag; from settings Back returns to the settings tab.
        binding!!.btnBack.setOnClickListener(CurrencyUnitClickListener(this, 0))

        // Item selections in the list are handed to this helper, which gets the activity.
        adapterCurrency.listener = CurrencyUnitHelper(this)
        binding!!.rvCurrencyList.setHasFixedSize(true)
        binding!!.rvCurrencyList.layoutManager = LinearLayoutManager(this)
        binding!!.rvCurrencyList.adapter = adapterCurrency
        // Apply saves the selected currency and opens the main screen.
        binding!!.btnApply.setOnClickListener(CurrencyUnitClickListener(this, 1))

        // The home native ad is requested on every open of this screen, whatever the flag.
        if (AdFlowController.getNativeHome()) {
            AdManager.nativeHome.loadAds(this, 25000L, 2)
        }
    }
}
