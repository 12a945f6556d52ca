/*
 * Shows the app's languages for picking one, either on a first run or when opened with an intent
 * extra "from" set to true (the settings path). onCreate reads flags from AdFlowController to
 * choose one of three native ad layouts, set which buttons are visible, and wire the adapter and
 * click listeners. On the first-run path, when the language ad flag is on, a coroutine collects
 * the ad status flow and shows a ready native ad in the chosen container. A second collector
 * started after a delay fills another container. onResume shows a guide after a language-ad click
 * when no language is stored yet, and onDestroy releases the ad and clears the list.
 */
package expense.tracker.budget.manager.ui.activity

import app.ui.adapter.LanguageAdapter
import app.ads.listeners.AdManager
import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.Gravity
import android.view.View
import android.widget.FrameLayout
import android.widget.Toast
import androidx.core.view.isInvisible
import androidx.core.view.isVisible
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import com.fenvano.ads.base.AdStatus
import app.ui.binding.LanguageBinding
import expense.tracker.budget.manager.R
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import ads.nativeunit.NativeAd
import prefs.AdFlowController
import model.LanguageItem

class LanguageActivity : BaseActivity<LanguageBinding>() {

    /**
     * Shared by both ad collectors: whichever sees Ready first while this is null fetches the ad,
     * and the other then shows that same object in its own container. onResume resets it to null.
     */
    var nativeAd: NativeAd? = null
    lateinit var languageAdapter: LanguageAdapter
    lateinit var dataList: ArrayList<LanguageItem>
    /**
     * Kept so the first collector can be cancelled before a relaunch and in onDestroy.
     */
    var adJob: Job? = null
    @JvmField
    var isFromSettings = false

    var isAdRequested = false
    var nativeAdContainer: FrameLayout? = null
    /**
     * An empty string means no language is chosen yet; on the settings path it holds the stored
     * language.
     */
    @JvmField
    var selectedLanguage = ""

    companion object {
        const val DEFAULT_ID = 0
    }

    override fun createBinding() = LanguageBinding.inflate(layoutInflater)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding?.background?.loadImage(R.drawable.bg_header_lang)
        // Falls back to false when the intent, its extras or the key is absent.
        isFromSettings = intent?.extras?.getBoolean("from", false) ?: false
        dataList = model.Languages.appLanguages()
        // The `!!` throws if getLang returns null on the settings path.
        selectedLanguage = if (isFromSettings) AdFlowController.getLang()!! else ""
        languageAdapter = LanguageAdapter(this,dataList,selectedLanguage)

        // Picks the ad layout by nativeLanguageSize. If it matches none of the three values,
        // nativeAdContainer stays null, and the collector below then shows no ad.
        if (!isFromSettings) {
            when (AdFlowController.getNativeLanguageSize()) {
                "large" -> {
                    binding!!.largeFlow.isVisible = true
                    binding!!.othersFlow.isVisible = false
                    nativeAdContainer = binding!!.adNativeContainer1.adNativeContainer
                }
                "medium" -> {
                    binding!!.largeFlow.isVisible = false
                    binding!!.othersFlow.isVisible = true
                    binding!!.adsGroupMedium.isVisible = true
                    binding!!.adsGroupSmallSpecial.isVisible = false
                    nativeAdContainer = binding!!.adNativeMediumContainer.adContent
                }
                "small_special" -> {
                    binding!!.largeFlow.isVisible = false
                    binding!!.othersFlow.isVisible = true
                    binding!!.adsGroupMedium.isVisible = false
                    binding!!.adsGroupSmallSpecial.isVisible = true
                    nativeAdContainer = binding!!.adNativeSmallSpecialContainer.adContent
                }
            }
        }else{
            // The settings path hides both ad layouts, so no native ad area is shown.
            binding!!.largeFlow.isVisible = false
            binding!!.othersFlow.isVisible = false
        }

        languageAdapter.listener = LanguageSelectListener(this)
        binding!!.rvLang.apply {
            adapter = languageAdapter
            setHasFixedSize(true)
            layoutManager = LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false)
        }
        binding!!.btnSelect.setOnClickListener(LanguageClickListener(this, DEFAULT_ID))

        if (!isFromSettings) {
            binding!!.btnBack.isInvisible = true
            when (AdFlowController.getNativeLanguage()) {
                true -> {
                    binding!!.adsGroup1.isVisible = true
                    binding!!.adsGroup2.isVisible = false
                    // Cancelling first leaves only one collector on nativeLanguage's status.
                    adJob?.cancel()
                    adJob = lifecycleScope.launch {
                        // collectLatest drops the handling of an older status when a newer one
                        // arrives.
                        AdManager.nativeLanguage.adStatus.collectLatest { status ->
                            if (status == AdStatus.Ready) {
                                if (nativeAd == null) {
                                    // The cast requires findReadyAd to return a NativeAd here; a
                                    // null result would throw.
                                    nativeAd = AdManager.nativeLanguage.findReadyAd(
                                        this@LanguageActivity,
                                        true,
                                        null
                                    ) as NativeAd
                                }
                            }

                            // For example, Ready with nativeAd null fetches and shows the ad,
                            // while a later non-Shown status shows the ad already held again;
                            // Shown skips this step.
                            if (status != AdStatus.Shown) {
                                nativeAdContainer?.let { nativeAd?.showAd(it) }
                            }
                        }
                    }
                }
                false -> {}
            }
            if (AdFlowController.getNativeOb1()) {
                // Requests the nativeOb1 unit only when its flag is on.
                AdManager.nativeOb1.loadAds(this, 60000L, 2)
            }
            if (AdFlowController.getNativeOb3()) {
                // 0.5 * 1000 gives 500 ms, so the second collector starts half a second later on
                // the main thread.
                Handler(Looper.getMainLooper()).postDelayed({
                    initNativeAds2()
                }, (0.5 * 1000).toLong())
            }
            // On first run the confirm button stays hidden until a language is tapped;
            // onLanguageSelected reveals it.
            if (selectedLanguage == "") {
                binding!!.btnSelect.isInvisible = true
            } else {
                binding!!.btnSelect.setImageResource(R.drawable.ic_done)
            }
        } else {
            binding!!.textLang.gravity = Gravity.START or Gravity.CENTER_VERTICAL
            binding!!.btnBack.isInvisible = false
            binding!!.adsGroup1.isVisible = false
            binding!!.btnSelect.setImageResource(R.drawable.ic_done)
            binding!!.adsGroup1.isVisible = false
            binding!!.adsGroup2.isVisible = false
        }
        // Each click source passes its own id to LanguageClickListener: DEFAULT_ID 0 for
        // btnSelect, 1 here, and 2 for viewGuide in onResume.
        binding!!.btnBack.setOnClickListener(LanguageClickListener(this, 1))
    }

    fun initNativeAds2() {
        // This job is not stored, so it ends only when lifecycleScope is cancelled as the activity
        // is destroyed.
        lifecycleScope.launch {
            AdManager.secondNativeLanguage.adStatus.collectLatest { status ->

                if (status == AdStatus.Ready) {
                    if (nativeAd == null) {
                        nativeAd = AdManager.secondNativeLanguage.findReadyAd(
                            this@LanguageActivity,
                            true,
                            null
                        ) as NativeAd
                    }
                }

                if (status != AdStatus.Shown) {
                    // Always targets adNativeContainer2, whatever nativeLanguageSize picked for
                    // the first ad.
                    nativeAd?.showAd(binding!!.adNativeContainer2.adNativeContainer)
                }
            }
        }
    }

    override fun onDestroy() {
        // adJob?.cancel() does nothing when no collector was started, as on the settings path.
        if (AdFlowController.getNativeLanguage()) {
            AdManager.nativeLanguage.destroy()
            adJob?.cancel()
        }
        dataList.clear()
        super.onDestroy()
    }

    override fun onResume() {
        super.onResume()
        // Runs only when nothing is stored under lang.first and a language-ad click was recorded.
        // The flag is cleared at the end, so each recorded click triggers this once.
        if (AdFlowController.preferences.getString(AdFlowController.lang.first, "").isNullOrEmpty() && AdFlowController.getAlreadyClickLanguageAds()) {
            // Clearing it lets the next Ready status fetch a fresh ad.
            nativeAd = null
            if (selectedLanguage.isEmpty()) {
                Toast.makeText(this, getString(R.string.select_language_guide), Toast.LENGTH_LONG).show()
            } else {
                // With a language already tapped, every ad area is hidden and the guide overlay is
                // shown, its tap routed with id 2.
                binding!!.adsLine.isVisible = false
                binding!!.adsGroup1.isVisible = false
                binding!!.adsGroup2.isVisible = false
                binding!!.viewGuide.isInvisible = false
                binding!!.tvGuide1.isInvisible = false
                val listener = LanguageClickListener(this, 2)
                binding!!.viewGuide.setOnClickListener(listener)
            }
            AdFlowController.setAlreadyClickLanguageAds(false)
        }
    }

}
