/*
 * Provides a shared base for the app's screens that builds a view binding, applies a saved
 * language to the context and sets up status bar and inset handling. attachBaseContext runs first
 * and picks the locale. onCreate then creates the binding and sets it as content, styles the
 * window (one path for ChatActivity, an edge-to-edge path for every other screen), replaces any
 * earlier layout listener stored for this activity, and adds a back callback. binding is shared
 * with subclasses and helper classes; it is set from onCreate and null again after onDestroy.
 */
package expense.tracker.budget.manager.ui.activity

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.graphics.Color
import android.os.Build
import android.os.Bundle
import android.os.LocaleList
import android.view.MotionEvent
import android.view.View
import android.view.WindowManager
import android.view.inputmethod.InputMethodManager
import android.widget.ImageView
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AppCompatActivity
import androidx.core.view.ViewCompat
import androidx.core.view.WindowCompat
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.WindowInsetsControllerCompat
import androidx.viewbinding.ViewBinding
import ads.interstitial.pool.IntersAdPool
import app.ads.listeners.AdCallbackAdapter
import calculator.GlobalLayoutListener
import calculator.LocaleContextWrapper
import com.bumptech.glide.Glide
import prefs.AdFlowController
import java.util.Locale

abstract class BaseActivity<B : ViewBinding> : AppCompatActivity() {
    /**
     * Called once in onCreate before setContentView; the returned binding's root becomes the
     * content view and the target of the inset listeners.
     */
    abstract fun createBinding(): B

    /**
     * Read directly by helper classes; it is null before onCreate and after onDestroy, so code
     * that may run outside that span has to null-check instead of using !!.
     */
    @JvmField
    var binding: B? = null

    var adDismissed = false

    init {
        // Runs at construction, which meets the androidx rule that result callbacks be registered
        // before the activity is started; each permission result map is passed to ResultCallback.
        registerForActivityResult(ActivityResultContracts.RequestMultiplePermissions()) { ResultCallback(this, 0).onActivityResult(it) }
    }

    fun loadImage(activity: Activity, ivIcon: ImageView, imageRes: Int) {
        // Glide is given the application context, so the request follows the application's
        // lifecycle rather than the passed activity's.
        Glide.with(activity.applicationContext).asDrawable().load(imageRes)
            .into(IconLoadTarget(ivIcon, 1))
    }

    override fun attachBaseContext(newBase: Context) {
        // There are three cases. An empty saved language leaves the context unchanged. A non-null
        // code such as "fr" wraps the context with that locale. A null code falls to the ?: branch
        // and also leaves it unchanged.
        if (AdFlowController.getLang() == "") {
            super.attachBaseContext(newBase)
        } else {
            AdFlowController.getLang()?.let {
                val config = Locale(it)
                val res = newBase.resources
                val configuration = res.configuration
                val localeList = LocaleList(config)
                // This also replaces the process-wide default locale list, so later default-locale
                // formatting follows the chosen language.
                LocaleList.setDefault(localeList)
                configuration.setLocales(localeList)
                // From API 25 a new configuration context is created. Below that, newBase's
                // resources are updated in place and newBase itself is wrapped.
                super.attachBaseContext(
                    LocaleContextWrapper(
                        if (Build.VERSION.SDK_INT >= 25) newBase.createConfigurationContext(
                            configuration
                        ) else {
                            res.updateConfiguration(configuration, res.displayMetrics)
                            newBase
                        })
                )
            } ?: super.attachBaseContext(newBase)
        }
    }

    @SuppressLint("ClickableViewAccessibility")
    override fun dispatchTouchEvent(ev: MotionEvent): Boolean {
        // Any touch while a view has focus hides the soft keyboard first; the event is still
        // dispatched normally and its result returned, so the touch is not consumed here.
        if (currentFocus != null) {
            val imm = getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
            imm.hideSoftInputFromWindow(currentFocus!!.windowToken, 0)
        }
        return super.dispatchTouchEvent(ev)
    }
    /**
     * Open so subclasses can replace or skip the default back handling; because the callback is
     * bound to this activity, it is removed when the activity is destroyed.
     */
    open fun enableBack() {
        onBackPressedDispatcher.addCallback(this, ScreenBackPressCallback(this, 1))
    }


    fun showInterstitialThen(
        actionTag: String,
        enabled: Boolean,
        intersAdPool: IntersAdPool,
        onDone: () -> Unit
    ) {
        // When disabled, onDone runs synchronously. When enabled, it is handed with actionTag to
        // AdCallbackAdapter, so when it runs depends on the ad pool and adapter.
        if (enabled) {
            intersAdPool.showAds(this, true, true, AdCallbackAdapter(onDone, actionTag))
        } else {
            onDone()
        }
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The binding must exist before the window setup below, which dereferences binding!!.root.
        binding = createBinding()
        setContentView(binding!!.root)

        // Chat screen: the status bar gets a fixed color and content stays fitted inside the
        // system windows.
        if (this is ChatActivity) {
            try {
                window?.apply {
                    clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS)
                    addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
                    statusBarColor = Color.parseColor("#042270")
                }
            } catch (t: Throwable) {
                t.printStackTrace()
            }

            // Below R, the next block sets statusBarColor to transparent, replacing the color set
            // above. From R onward, the bars are hidden and reappear briefly on swipe.
            WindowCompat.setDecorFitsSystemWindows(window, true)

            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.R) {
                window.apply {
                    clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS)
                    addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
                    statusBarColor = Color.TRANSPARENT
                }
            } else {
                WindowInsetsControllerCompat(window, window.decorView).apply {
                    isAppearanceLightStatusBars = false
                    systemBarsBehavior =
                        WindowInsetsControllerCompat.BEHAVIOR_SHOW_TRANSIENT_BARS_BY_SWIPE
                    hide(WindowInsetsCompat.Type.systemBars())
                }
            }

            // Pads the root by the system bar insets and returns CONSUMED so child views get no
            // further insets.
            ViewCompat.setOnApplyWindowInsetsListener(binding!!.root) { view, insets ->
                val systemBars = insets.getInsets(WindowInsetsCompat.Type.systemBars())
                view.setPadding(systemBars.left, systemBars.top, systemBars.right, systemBars.bottom)
                WindowInsetsCompat.CONSUMED
            }
        } else {
            // Other screens get light status bar icons and a transparent bar, then full
            // edge-to-edge; exceptions while styling are ignored. Below R, setupEdgeToEdge assigns
            // systemUiVisibility again, so only its own flags remain there.
            try {
                window?.let {
                    it.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS)
                    it.decorView.systemUiVisibility =
                        View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR or View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                    it.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
                    it.statusBarColor = Color.TRANSPARENT
                }
            } catch (t: Throwable) {
            }

            setupEdgeToEdge()
        }
        // Keeps at most one GlobalLayoutListener per key. If an entry with an equal key exists,
        // its callback is cleared and it is detached from its view tree before a fresh listener
        // for this activity is stored.
        val key = ResultCallback(this, 1)
        GlobalLayoutListener.registry.apply {
            if (containsKey(key)) {
                val listener = get(key) as GlobalLayoutListener
                listener.callback = null
                listener.rootView.viewTreeObserver.removeOnGlobalLayoutListener(listener)
                remove(key)
            }
            put(key, GlobalLayoutListener(this@BaseActivity, key))
        }
        // Screens that register their own back callback later take precedence over this one.
        enableBack()
    }


    /**
     * Needs binding set, because it installs the inset listener on binding.root; onCreate calls it
     * after createBinding.
     */
    fun setupEdgeToEdge() {
        // Content is laid out behind the status and navigation bars; the inset listener below adds
        // padding back so views are not covered.
        WindowCompat.setDecorFitsSystemWindows(window, false)

        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.R) {
            window.apply {
                clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS)
                addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
                statusBarColor = Color.TRANSPARENT
                // Pre-R flags lay content out behind the bars, hide navigation and keep it hidden
                // in sticky immersive mode until the user swipes.
                decorView.systemUiVisibility =
                    View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY or View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN or
                        View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION or View.SYSTEM_UI_FLAG_LAYOUT_STABLE or
                        View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
            }
        } else {
            WindowInsetsControllerCompat(window, window.decorView).apply {
                isAppearanceLightStatusBars = false
                systemBarsBehavior =
                    WindowInsetsControllerCompat.BEHAVIOR_SHOW_TRANSIENT_BARS_BY_SWIPE
                hide(WindowInsetsCompat.Type.systemBars())
            }
        }

        ViewCompat.setOnApplyWindowInsetsListener(binding!!.root) { view, insets ->
            val systemBars = insets.getInsets(WindowInsetsCompat.Type.systemBars())
            view.setPadding(systemBars.left, systemBars.top, systemBars.right, systemBars.bottom)
            WindowInsetsCompat.CONSUMED
        }
    }


    override fun onDestroy() {
        // Cleared before super.onDestroy so the view hierarchy is not held through binding; later
        // users of binding must null-check.
        binding = null
        super.onDestroy()
    }
}

/**
 * Loads a drawable resource into this image view through Glide, as BaseActivity.loadImage does.
 */
fun ImageView.loadImage(imageRes: Int) {
    Glide.with(context.applicationContext).asDrawable().load(imageRes).into(IconLoadTarget(this, 1))
}
