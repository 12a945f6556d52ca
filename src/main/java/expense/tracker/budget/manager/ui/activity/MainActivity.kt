/*
 * Hosts the app's main screen: a four-page ViewPager2 (home, statistics, budget, settings) that
 * changes page only through the bottom tab buttons. Each tab click moves the pager and updates the
 * header text, the history button's visibility and the highlighted tab via activeBtn, while
 * refreshSettings and onTabResumed let the pages apply the same header and highlight. onCreate
 * also builds the repository, loads the header background with Glide and starts
 * renewRepeatingBudgets on a background coroutine. onStart preloads interstitial ads when the ad
 * flag allows it.
 */
package expense.tracker.budget.manager.ui.activity

import android.content.Intent
import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.view.View
import androidx.core.content.ContextCompat
import androidx.lifecycle.lifecycleScope
import androidx.viewpager2.widget.ViewPager2
import prefs.AdFlowController
import app.ads.listeners.AdManager
import app.ui.adapter.TabPagerAdapter
import com.bumptech.glide.Glide
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition
import expense.tracker.budget.manager.R
import expense.tracker.budget.manager.data.local.MoneyManagerDatabase
import expense.tracker.budget.manager.data.local.MoneyManagerRepository
import expense.tracker.budget.manager.ui.fragment.BudgetFragment
import expense.tracker.budget.manager.ui.fragment.HomeFragment
import expense.tracker.budget.manager.ui.fragment.SettingFragment
import expense.tracker.budget.manager.ui.fragment.StatisticsFragment
import databinding.ActivityMainBinding
import expense.tracker.budget.manager.utils.SafeClick
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class MainActivity : BaseActivity<ActivityMainBinding>() {
    /**
     * Assigned in onCreate, so it is ready before onResume reads its current item.
     */
    lateinit var viewPager2: ViewPager2

    /**
     * Built in onCreate from the shared database instance returned by getInstance.
     */
    lateinit var moneyRepository: MoneyManagerRepository



    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)


        AdFlowController.permissionGrantAd()

        val database = MoneyManagerDatabase.getInstance(this)
        moneyRepository = MoneyManagerRepository(database)
        // The image is decoded as a Bitmap and set on bgTitle once ready; Glide.with(this) ties
        // the request to this activity's lifecycle.
        Glide.with(this).asBitmap().load(R.drawable.background_title_home)
            .into(object: CustomTarget<Bitmap>() {
                override fun onResourceReady(
                    resource: Bitmap,
                    transition: Transition<in Bitmap>?
                ) {
                    binding!!.bgTitle.setImageBitmap(resource)
                }

                override fun onLoadCleared(placeholder: Drawable?) {
                }
            })
        // The order pages are added fixes their indices (home 0, statistics 1, budget 2, settings
        // 3); the tab handlers and onResume depend on these numbers.
        val adapter = TabPagerAdapter(this)
        adapter.addFragment(HomeFragment())
        adapter.addFragment(StatisticsFragment())
        adapter.addFragment(BudgetFragment())
        adapter.addFragment(SettingFragment())
        viewPager2 = binding!!.viewPager
        viewPager2.adapter = adapter
        // Swiping is turned off so the page can only change through the tab buttons, which keep
        // the header and tab highlight in step with the page.
        viewPager2.isUserInputEnabled = false
        // Starts on home without animation, matching the activeBtn(btnHome) call that follows.
        viewPager2.setCurrentItem(0, false)
        activeBtn(binding!!.btnHome)

        //button tab
        SafeClick.setOnClick(binding!!.btnHome) {
            viewPager2.setCurrentItem(0)
            binding!!.textHeader.text = getString(R.string.app_name)
            binding!!.btnHistory.visibility = View.INVISIBLE
            activeBtn(binding!!.btnHome)
        }
        SafeClick.setOnClick(binding!!.btnStatistics) {
            viewPager2.setCurrentItem(1)
            binding!!.textHeader.text = getString(R.string.statistics)
            binding!!.btnHistory.visibility = View.INVISIBLE
            activeBtn(binding!!.btnStatistics)
        }
        SafeClick.setOnClick(binding!!.btnBudget) {
            viewPager2.setCurrentItem(2)
            binding!!.textHeader.text = getString(R.string.budget)
            // Budget is the only tab that shows the history button; the other three hide it.
            binding!!.btnHistory.visibility = View.VISIBLE
            activeBtn(binding!!.btnBudget)
        }
        SafeClick.setOnClick(binding!!.btnSetting) {
            viewPager2.setCurrentItem(3)
            binding!!.textHeader.text = getString(R.string.settings)
            binding!!.btnHistory.visibility = View.INVISIBLE
            activeBtn(binding!!.btnSetting)
        }


        // Opens AddMoneyActivity with the boolean extra "income" set to false.
        SafeClick.setOnClick(binding!!.btnAdd) {
            val intent = Intent (this, AddMoneyActivity::class.java)
            intent.putExtra("income", false)
            startActivity(intent)
        }

        SafeClick.setOnClick(binding!!.btnHistory) {
            startActivity(Intent(this@MainActivity, HistoryActivity::class.java))
        }
        // Runs on the IO dispatcher inside lifecycleScope, so the work is cancelled if the
        // activity is destroyed.
        lifecycleScope.launch(Dispatchers.IO) {
            renewRepeatingBudgets()
        }
    }


    override fun createBinding(): ActivityMainBinding {
        return ActivityMainBinding.inflate(layoutInflater)
    }


    override fun onResume() {
        super.onResume()
        // Recomputes the history button on each resume from the page index, so it is correct again
        // after returning from another activity; index 2 is the budget page.
        if (viewPager2.currentItem == 2){
            binding!!.btnHistory.visibility = View.VISIBLE
        }else{
            binding!!.btnHistory.visibility = View.INVISIBLE
        }
    }
    override fun onStart() {
        super.onStart()
        if(AdFlowController.getIntersAll())
            // Preloads the interstitial pool (25000 ms timeout, 2 retries) when interstitials are
            // on; this runs on every start, including returns from other activities.
            AdManager.intersPool.loadAds(this, 25000L, 2)
    }




    /**
     * Called by the settings page each time it is shown: the header, the history button and the
     * highlighted tab follow the settings tab.
     */
    fun refreshSettings() {
        binding!!.textHeader.text = getString(R.string.settings)
        binding!!.btnHistory.visibility = View.INVISIBLE
        activeBtn(binding!!.btnSetting)
    }

    /**
     * Called by the budget page each time it is shown: the header, the history button and the
     * highlighted tab follow the budget tab.
     */
    fun onTabResumed() {
        binding!!.textHeader.text = getString(R.string.budget)
        binding!!.btnHistory.visibility = View.VISIBLE
        activeBtn(binding!!.btnBudget)
    }

    /**
     * Resets all four tabs to their plain icon and the text_hint color, then highlights only the
     * tab whose id matches selectedBtn. For example, activeBtn(binding.btnBudget) leaves home,
     * statistics and settings plain and shows ic_budget_active with bg_btn text. A view with any
     * other id leaves all four tabs plain.
     */
    fun activeBtn(selectedBtn: View) {
        val pressedColor = ContextCompat.getColor(this, R.color.bg_btn)
        val defaultColor = ContextCompat.getColor(this, R.color.text_hint)

        // Thiết lập tất cả các nút về mặc định
        binding!!.icHome.setImageResource(R.drawable.ic_home)
        binding!!.textHome.setTextColor(defaultColor)

        binding!!.icStatistics.setImageResource(R.drawable.ic_statistics)
        binding!!.textStatistics.setTextColor(defaultColor)

        binding!!.icBudget.setImageResource(R.drawable.ic_budget)
        binding!!.textBudget.setTextColor(defaultColor)

        binding!!.icSetting.setImageResource(R.drawable.ic_setting)
        binding!!.textSetting.setTextColor(defaultColor)

        // Cấu hình cho nút được chọn
        when (selectedBtn.id) {
            R.id.btnHome -> {
                binding!!.icHome.setImageResource(R.drawable.ic_home_active)
                binding!!.textHome.setTextColor(pressedColor)
            }
            R.id.btnStatistics -> {
                binding!!.icStatistics.setImageResource(R.drawable.ic_statistics_active)
                binding!!.textStatistics.setTextColor(pressedColor)
            }
            R.id.btnBudget -> {
                binding!!.icBudget.setImageResource(R.drawable.ic_budget_active)
                binding!!.textBudget.setTextColor(pressedColor)
            }
            R.id.btnSetting -> {
                binding!!.icSetting.setImageResource(R.drawable.ic_setting_active)
                binding!!.textSetting.setTextColor(pressedColor)
            }
        }
    }

}
