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

class LanguageActivity : BaseActivity<LanguageBinding>() {

    var nativeAd: NativeAd? = null
    lateinit var languageAdapter: LanguageAdapter
    lateinit var dataList: ArrayList<Any>
    var adJob: Job? = null
    var isFromSettings = false

    var isAdRequested = false
    var nativeAdContainer: FrameLayout? = null
    var selectedLanguage = ""

    companion object {
        const val DEFAULT_ID = 0
    }

    override fun createBinding() = LanguageBinding.inflate(layoutInflater)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding?.background?.loadImage(R.drawable.bg_header_lang)
        // A missing "from" extra means first-run mode; only an explicit true switches to settings
        // mode.
        isFromSettings = intent?.extras?.getBoolean("from", false) ?: false
        dataList = okhttp3.f0.t()
        // In settings mode the current language is preselected, so AdFlowController.lang must be
        // non-null there; in first-run mode nothing starts selected.
        selectedLanguage = if (isFromSettings) AdFlowController.lang!! else ""
        languageAdapter = LanguageAdapter(this,dataList,selectedLanguage)

        // Picks the ad layout by nativeLanguageSize. If it matches none of the three values,
        // nativeAdContainer stays null, and the collector below needs it set before it shows an
        // ad.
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
            binding!!.largeFlow.isVisible = false
            binding!!.othersFlow.isVisible = false
        }

        languageAdapter.listener = LanguageSelectListener()
        binding!!.rvLang.apply {
            adapter = languageAdapter
            setHasFixedSize(true)
            layoutManager = LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false)
        }
        binding!!.btnSelect.setOnClickListener(LanguageClickListener(DEFAULT_ID))

        if (!isFromSettings) {
            binding!!.btnBack.isInvisible = true
            when (AdFlowController.getNativeLanguage()) {
                true -> {
                    binding!!.adsGroup1.isVisible = true
                    binding!!.adsGroup2.isVisible = false
                    // Cancel any earlier collector so only one job ever writes nativeAd for this
                    // screen.
                    adJob?.cancel()
                    adJob = lifecycleScope.launch {
                        // collectLatest drops handling of an older status as soon as a newer one
                        // arrives.
                        AdManager.nativeAdManager.adStatus.collectLatest { status ->
                            if (status == AdStatus.Ready) {
                                // Obtain only once; later Ready emissions reuse the same ad
                                // instead of taking another from the manager.
                                if (nativeAd == null) {
                                    nativeAd = AdManager.nativeAdManager.findReadyAd(
                                        this@LanguageActivity,
                                        true,
                                        null
                                    ) as NativeAd
                                }
                            }

                            // Every status except Shown triggers showAd, so the held ad is
                            // re-shown after each status change.
                            if (status != AdStatus.Shown) {
                                nativeAd?.showAd(nativeAdContainer!!)
                            }
                        }
                    }
                }
            }
            if (AdFlowController.getNativeOb1()) {
                AdManager.nativeLoader1.loadAds(this, 60000L, 2)
            }
            if (AdFlowController.getNativeOb3()) {
                // The second native slot starts 0.5 * 1000 = 500 ms after onCreate.
                Handler(Looper.getMainLooper()).postDelayed({
                    initNativeAds2()
                }, (0.5 * 1000).toLong())
            }
            // On first run the confirm button stays hidden until a language is tapped;
            // onLanguageSelect reveals it.
            if (selectedLanguage == "") {
                binding!!.btnSelect.isInvisible = true
            } else {
                binding!!.btnSelect.setImageResource(R.drawable.ic_done)
            }
        } else {
            // Settings mode moves the title to the start to make room for the visible back button.
            binding!!.textLang.gravity = Gravity.START or Gravity.CENTER_VERTICAL
            binding!!.btnBack.isInvisible = false
            binding!!.adsGroup1.isVisible = false
            binding!!.btnSelect.setImageResource(R.drawable.ic_done)
            binding!!.adsGroup1.isVisible = false
            binding!!.adsGroup2.isVisible = false
        }
        // One listener class serves both buttons. onClick checks for btn_back before anything
        // else, so the id passed here does not decide the action.
        binding!!.btnBack.setOnClickListener(LanguageClickListener(1))
    }

    private fun initNativeAds2() {
        lifecycleScope.launch {
            AdManager.nativeAdManager2.adStatus.collectLatest { status ->

                if (status == AdStatus.Ready) {
                    // This writes the same nativeAd field as the first collector. Whichever
                    // manager supplies an ad first fills both slots, and the other manager is not
                    // asked.
                    if (nativeAd == null) {
                        nativeAd = AdManager.nativeAdManager2.findReadyAd(
                            this@LanguageActivity,
                            true,
                            null
                        ) as NativeAd
                    }
                }

                if (status != AdStatus.Shown) {
                    nativeAd?.showAd(binding!!.adNativeContainer2.adNativeContainer)
                }
            }
        }
    }

    override fun onDestroy() {
        // The flag is read again at destroy time, and the manager is destroyed only when it is on.
        if (AdFlowController.getNativeLanguage()) {
            AdManager.nativeAdManager.destroy()
            adJob?.cancel()
        }
        dataList.clear()
        super.onDestroy()
    }

    override fun onResume() {
        super.onResume()
        // This runs when the user comes back after tapping confirm (the flag is set in onClick)
        // while no language is stored yet.
        if (AdFlowController.preferences.getString(AdFlowController.lang.first, "").isNullOrEmpty() && AdFlowController.getAlreadyClickLanguageAds()) {
            // Cleared so the next Ready status obtains a fresh ad.
            nativeAd = null
            if (selectedLanguage.isEmpty()) {
                // A duration of 1 is Toast.LENGTH_LONG.
                Toast.makeText(this, getString(R.string.select_language_guide), 1).show()
            } else {
                binding!!.adsLine.isVisible = false
                binding!!.adsGroup1.isVisible = false
                binding!!.adsGroup2.isVisible = false
                binding!!.viewGuide.isInvisible = false
                binding!!.tvGuide1.isInvisible = false
                val listener = LanguageClickListener(2)
                binding!!.viewGuide.setOnClickListener(listener)
            }
            // Reset so this branch runs only once per confirm tap.
            AdFlowController.setAlreadyClickLanguageAds(false)
        }
    }

    private inner class LanguageSelectListener : OnSelectLanguageListener {
        override fun onLanguageSelect(id: Int) {
            // Any id outside 0..13 falls back to "en". These codes must stay in step with the
            // cases in LanguageClickListener.onClick.
            var lang = "en"

            when(id){
                DEFAULT_ID -> lang = "en"
                1 -> lang = "hi"
                2 -> lang = "ar"
                3 -> lang = "bn"
                4 -> lang = "fr"
                5 -> lang = "de"
                6 -> lang = "in"
                7 -> lang = "it"
                8 -> lang = "fa"
                9 -> lang = "pt"
                10 -> lang = "ru"
                11 -> lang = "es"
                12 -> lang = "tr"
                13 -> lang = "ur"
            }

            selectedLanguage = lang
            // The locale is applied as soon as a language is tapped, before it is confirmed.
            LocalHelper.onCreate(this@LanguageActivity, lang)
            binding!!.btnSelect.isInvisible = false
            // Each selection puts the ad slot for the current size back into its shimmer loading
            // state.
            if (AdFlowController.getNativeLanguageSize() == "large") {
                binding!!.adNativeContainer1.adChoices.isInvisible = true
                binding!!.adNativeContainer1.adHeadline.isInvisible = true
                binding!!.adNativeContainer1.adMedia.isInvisible = true
                binding!!.adNativeContainer1.adBody.isInvisible = true
                binding!!.adNativeContainer1.shimmer.isInvisible = false
                binding!!.adNativeContainer1.shimmer.startShimmerAnimation()
            } else if (AdFlowController.getNativeLanguageSize() == "medium") {
                binding!!.adNativeMediumContainer.adImage.isVisible = true
                binding!!.adNativeMediumContainer.adCover.isVisible = true
                binding!!.adNativeMediumContainer.shimmerImage.isVisible = false
                binding!!.adNativeMediumContainer.cover.isVisible = false

                binding!!.adNativeMediumContainer.adChoices.isInvisible = true
                binding!!.adNativeMediumContainer.adHeadline.isInvisible = true
                binding!!.adNativeMediumContainer.adMedia.isInvisible = true
                binding!!.adNativeMediumContainer.adBody.isInvisible = true
                binding!!.adNativeMediumContainer.shimmer.isInvisible = false
                binding!!.adNativeMediumContainer.shimmer.startShimmerAnimation()
            } else if (AdFlowController.getNativeLanguageSize() == "small_special") {
                binding!!.adNativeSmallSpecialContainer.adCoverImage.isVisible = true
                binding!!.adNativeSmallSpecialContainer.adImage.isVisible = true
                binding!!.adNativeSmallSpecialContainer.adCover.isVisible = true
                binding!!.adNativeSmallSpecialContainer.adHeadline.isVisible = true
                binding!!.adNativeSmallSpecialContainer.adBody.isVisible = true
                binding!!.adNativeSmallSpecialContainer.shimmerImage.isVisible = false
                binding!!.adNativeSmallSpecialContainer.shimmerCover.isVisible = false
                binding!!.adNativeSmallSpecialContainer.cover.isVisible = false

                binding!!.adNativeSmallSpecialContainer.adChoices.isInvisible = true
                binding!!.adNativeSmallSpecialContainer.adHeadline.isInvisible = true
                binding!!.adNativeSmallSpecialContainer.adBody.isInvisible = true
                binding!!.adNativeSmallSpecialContainer.shimmer.isInvisible = false
                binding!!.adNativeSmallSpecialContainer.shimmer.startShimmerAnimation()
            }

            languageAdapter.setLanguage(selectedLanguage)
            // These use isInvisible, so the group is set to VISIBLE whatever state onCreate left
            // it in.
            if (AdFlowController.getNativeLanguageSize() == "large") {
                binding!!.largeFlow.isInvisible = false
            } else if (AdFlowController.getNativeLanguageSize() == "medium") {
                binding!!.adsGroupMedium.isInvisible = false
            } else if (AdFlowController.getNativeLanguageSize() == "small_special") {
                binding!!.adsGroupSmallSpecial.isInvisible = false
            }
        }

        override fun onGetLanguageCount(count: Int) {
            languageAdapter.data = dataList
        }
    }

    private inner class LanguageClickListener(private val id: Int) : View.OnClickListener {
        override fun onClick(view: View?) {
            // This needs a non-null view. Back only closes the screen and applies nothing.
            if (view!!.id == R.id.btn_back) {
                this@LanguageActivity.finish()
                return
            }
            // From settings, MainActivity is restarted and finishAffinity clears the rest of the
            // task, so every screen is rebuilt with the current locale.
            if (isFromSettings) {
                val intent = Intent(this@LanguageActivity, MainActivity::class.java)
                LocalHelper.onCreate(this@LanguageActivity, AdFlowController.lang)
                this@LanguageActivity.startActivity(intent)
                this@LanguageActivity.finishAffinity()
                return
            }
            // onResume reads this flag when the user returns to this screen.
            AdFlowController.setAlreadyClickLanguageAds(true)
            AdFlowController.selectedLanguage = selectedLanguage

            var lang = "en"
            // Any unrecognised code, including no selection, is applied and stored as "en".
            when (AdFlowController.selectedLanguage) {
                "en" -> {
                    LocalHelper.onCreate(this@LanguageActivity, "en")
                    lang = "en"
                }

                "hi" -> {
                    LocalHelper.onCreate(this@LanguageActivity, "hi")
                    lang = "hi"
                }

                "ar" -> {
                    LocalHelper.onCreate(this@LanguageActivity, "ar")
                    lang = "ar"
                }

                "bn" -> {
                    LocalHelper.onCreate(this@LanguageActivity, "bn")
                    lang = "bn"
                }

                "fr" -> {
                    LocalHelper.onCreate(this@LanguageActivity, "fr")
                    lang = "fr"
                }

                "de" -> {
                    LocalHelper.onCreate(this@LanguageActivity, "de")
                    lang = "de"
                }

                "in" -> {
                    LocalHelper.onCreate(this@LanguageActivity, "in")
                    lang = "in"
                }

                "it" -> {
                    LocalHelper.onCreate(this@LanguageActivity, "it")
                    lang = "it"
                }

                "fa" -> {
                    LocalHelper.onCreate(this@LanguageActivity, "fa")
                    lang = "fa"
                }

                "pt" -> {
                    LocalHelper.onCreate(this@LanguageActivity, "pt")
                    lang = "pt"
                }

                "ru" -> {
                    LocalHelper.onCreate(this@LanguageActivity, "ru")
                    lang = "ru"
                }

                "es" -> {
                    LocalHelper.onCreate(this@LanguageActivity, "es")
                    lang = "es"
                }

                "tr" -> {
                    LocalHelper.onCreate(this@LanguageActivity, "tr")
                    lang = "tr"
                }

                "ur" -> {
                    LocalHelper.onCreate(this@LanguageActivity, "ur")
                    lang = "ur"
                }

                else -> {
                    LocalHelper.onCreate(this@LanguageActivity, "en")
                    lang = "en"
                }
            }
            // The raw selection goes to languageMode1, while Prefs stores the code after the
            // fallback.
            AdFlowController.languageMode1 = AdFlowController.selectedLanguage
            Prefs.getInstance().selectedLanguage = lang
            // tutorialFlow decides the next screen. finish() keeps this screen from being reached
            // again with Back.
            if (AdFlowController.tutorialFlow){
                startActivity(Intent(this@LanguageActivity,TutorialActivity::class.java))
            }else {
                startActivity(Intent(this@LanguageActivity, InputActivity::class.java))
            }
            finish()
            return
        }
    }

}
