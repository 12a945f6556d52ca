/*
 * Runs a four-page onboarding pager and ties native-ad loading to how far a page change has
 * progressed. The page-change callback calls one of two loaders, the ob3 loader early in a scroll
 * and the ob1 loader midway, and cancels both on the last page. Each loader cancels the other's
 * collector job and writes the shared nativeAd field, so the loader that ran last owns the
 * displayed ad. onResume drops the held ad and shows a hint after an onboarding ad was clicked,
 * then clears that flag; onDestroy releases the native units that are turned on.
 */
package expense.tracker.budget.manager.ui.onboard

import app.ui.adapter.TabPagerAdapter
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.Toast
import androidx.lifecycle.lifecycleScope
import androidx.viewpager2.widget.ViewPager2
import com.fenvano.ads.base.AdStatus
import app.ui.binding.OnboardBinding
import ads.nativeunit.NativeAd
import app.ads.listeners.AdManager
import expense.tracker.budget.manager.R
import expense.tracker.budget.manager.ui.activity.BaseActivity
import expense.tracker.budget.manager.ui.activity.MainActivity
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.launch
import prefs.AdFlowController

class OnboardActivity : BaseActivity<OnboardBinding>() {

    /**
     * Collector jobs for the ob1 and ob3 ad status flows; each loader cancels both before
     * launching its own, so at most one keeps collecting.
     */
    private var loadAds1Job: Job? = null
    private var loadAds3Job: Job? = null
    /**
     * Shared by both loaders; while null, the next Ready status fetches a new ad from whichever
     * unit is being collected.
     */
    private var nativeAd: NativeAd? = null

    override fun createBinding() = OnboardBinding.inflate(layoutInflater)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val viewPager = binding!!.viewPager
        val pagerAdapter = TabPagerAdapter(this@OnboardActivity, 2).apply {
            addFragment(OnboardFirstFragment())
            addFragment(OnboardSecondFragment())
            addFragment(OnboardThirdFragment())
            addFragment(OnboardFourthFragment())
        }
        viewPager.adapter = pagerAdapter
        // Swiping by hand is off, so pages change through btnNextOb, whose scroll still fires
        // onPageScrolled.
        viewPager.isUserInputEnabled = false

        viewPager.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageScrolled(
                position: Int,
                positionOffset: Float,
                positionOffsetPixels: Int,
            ) {
                // On the last page both collectors stop, so the displayed ad is no longer
                // refreshed there.
                if (position == pagerAdapter.itemCount - 1) {
                    loadAds1Job?.cancel()
                    loadAds3Job?.cancel()
                } else  {
                    // positionOffset grows from 0 to 1 while moving from position to position + 1.
                    // Example: at 0.1 loadAds3 runs, at 0.55 loadAds1 runs, and at 0.3 or 0.8
                    // nothing is called. Every qualifying scroll frame calls the loader again and
                    // restarts its collector. The pixel check skips the resting state at offset 0.
                    if (positionOffsetPixels > 0) {
                        if (positionOffset < 0.25f) {
                            loadAds3(this@OnboardActivity)
                        } else if (positionOffset in 0.5f..0.6f) {
                            loadAds1(this@OnboardActivity)
                        }
                    }
                }
            }
        })
        binding!!.btnStartOb.setOnClickListener {
            // A first open continues to the currency screen; otherwise set-up is already done.
            if (AdFlowController.isFirstOpenApp()) {
                OnboardClickListener(this, 0).onClick(it)
                return@setOnClickListener
            }
            startActivity(Intent(this, MainActivity::class.java))
            finish()
        }
        binding!!.btnNextOb.setOnClickListener { viewPager.setCurrentItem(viewPager.currentItem + 1) }
        binding!!.dotsIndicator.attachTo(viewPager)
    }

    override fun onDestroy() {
        // A unit is destroyed only when its flag is on, the same condition under which its loader
        // uses it.
        if (AdFlowController.getNativeOb1()) {
            AdManager.nativeOb1.destroy()
        }
        if (AdFlowController.getNativeOb3()) {
            AdManager.nativeOb3.destroy()
        }
        super.onDestroy()
    }

    private fun loadAds1(activity: OnboardActivity) {
        if (AdFlowController.getNativeOb1()) {
            activity.binding?.adsGroup?.visibility = View.VISIBLE
            activity.binding?.nativeAdType1?.visibility = View.VISIBLE
            activity.binding?.nativeAdType3?.visibility = View.GONE
            // Only one collector runs at a time, so just one loader writes nativeAd and shows it
            // into its own container; an ad the ob3 collector fetched is dropped on the switch.
            if (activity.loadAds3Job?.isActive == true) activity.nativeAd = null
            activity.loadAds3Job?.cancel()
            activity.loadAds1Job?.cancel()
            activity.loadAds1Job = activity.lifecycleScope.launch {
                // On Ready with no held ad, the ready ad is fetched. On any status other than
                // Shown, the held ad is shown again in container 1.
                AdManager.nativeOb1.adStatus.collect { status ->
                    if (status == AdStatus.Ready) if (activity.nativeAd == null)
                        activity.nativeAd = AdManager.nativeOb1.findReadyAd(activity, true, null) as NativeAd?
                    if (status != AdStatus.Shown) activity.nativeAd?.showAd(activity.binding?.adNativeContainer1!!.adNativeContainer)
                }
            }
        } else {
            activity.binding?.adsGroup?.visibility = View.GONE
        }
        // This runs on every loadAds1 call from the scroll callback, so the interstitial pool and
        // the next screen's native unit get a load request on each qualifying frame.
        if (AdFlowController.getIntersAll()) {
            AdManager.intersPool.loadAds(activity.applicationContext, 120000, 3)
        }
        // A first open preloads the currency native ad; otherwise the home native ad is preloaded.
        if (AdFlowController.isFirstOpenApp()) {
            if (AdFlowController.getNativeCurrency()) {
                AdManager.nativeCurrency.loadAds(activity, 25000, 2)
            }
        } else {
            if (AdFlowController.getNativeHome()) {
                AdManager.nativeHome.loadAds(activity, 25000, 2)
            }
        }
    }
    private fun loadAds3(activity: OnboardActivity) {
        if (AdFlowController.getNativeOb3()) {
            activity.binding?.adsGroup?.visibility = View.VISIBLE
            activity.binding?.nativeAdType1?.visibility = View.GONE
            activity.binding?.nativeAdType3?.visibility = View.VISIBLE
            // Mirrors loadAds1 for the ob3 unit, showing into container 3. When the ob1 collector
            // was active, its ad is dropped so ob3 fetches its own.
            if (activity.loadAds1Job?.isActive == true) activity.nativeAd = null
            activity.loadAds1Job?.cancel()
            activity.loadAds3Job?.cancel()
            activity.loadAds3Job = activity.lifecycleScope.launch {
                AdManager.nativeOb3.adStatus.collect { status ->
                    if (status == AdStatus.Ready) if (activity.nativeAd == null)
                        activity.nativeAd = AdManager.nativeOb3.findReadyAd(activity, true, null) as NativeAd?
                    if (status != AdStatus.Shown) activity.nativeAd?.showAd(activity.binding?.adNativeContainer3!!.adNativeContainer)
                }
            }
        } else {
            activity.binding?.adsGroup?.visibility = View.GONE
        }
    }

    override fun onResume() {
        super.onResume()
        setupEdgeToEdge()
        // After an ad click, the held ad is dropped so the next Ready status loads a fresh one.
        // The toast names Start on the last page and Next on the others. Resetting the flag shows
        // this hint once per click.
        if (AdFlowController.preferences.getBoolean(AdFlowController.alreadyClickObAds.first, AdFlowController.alreadyClickObAds.second)) {
            nativeAd = null
            val index: Int = binding!!.viewPager.currentItem
            var buttonTextResId = 0
            if (index == binding!!.viewPager.adapter!!.itemCount - 1) {
                buttonTextResId = R.string.btn_start
            } else {
                buttonTextResId = R.string.btn_next
            }
            Toast.makeText(this, getString(R.string.select_intro_guide, getString(buttonTextResId)), Toast.LENGTH_LONG).show()
            AdFlowController.setAlreadyClickObAds(false)
        }
    }
}
