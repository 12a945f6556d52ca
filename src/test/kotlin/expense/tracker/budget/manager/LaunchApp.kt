package expense.tracker.budget.manager

import android.app.Activity
import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.ui.binding.LanguageBinding
import app.ui.binding.OnboardBinding
import databinding.ActivityCurrencyUnitBinding
import expense.tracker.budget.manager.ui.activity.CurrencyUnitActivity
import expense.tracker.budget.manager.ui.activity.LanguageActivity
import expense.tracker.budget.manager.ui.onboard.OnboardActivity
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import java.io.File
import java.time.Duration

/**
 * The README's start command: starts the launcher activity from the manifest as a tap on the icon
 * would, follows each activity the app starts, prints each screen's visible texts and saves a
 * screenshot of it under target/screens/. Runs the app twice (a first start and a later one) in
 * one install, with the rate, chat and form stand-ins started on loopback and the app's settings
 * pointed at them. Not a test of its own: run it with -Dtest=LaunchApp.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class LaunchApp {
    private val app get() = RuntimeEnvironment.getApplication()
    private val dir = File("target/screens").apply { mkdirs() }

    @Test
    fun start() {
        // The launch.runs property sets the number of starts, 2 by default.
        val runs = System.getProperty("launch.runs", "2").toInt()
        // use() closes the services even if a run throws.
        LocalServices().use { runs(runs) }
    }

    private fun runs(runs: Int) {
        for (run in 1..runs) {
            println("=== start $run")
            val launch = app.packageManager.getLaunchIntentForPackage(app.packageName)!!
            var intent: android.content.Intent? = launch
            var screen = 0
            // The chain stops at 6 screens so that screens which keep starting each other cannot
            // loop forever.
            while (intent != null && screen < 6) {
                val name = intent.component?.className
                // If the intent names a class that cannot be loaded, the chain ends there.
                val cls = name?.let { runCatching { Class.forName(it) }.getOrNull() }
                if (cls == null) {
                    println("intent for a screen not built yet: $intent extras=${intent.extras?.keySet()}")
                    break
                }
                @Suppress("UNCHECKED_CAST")
                val activity = Robolectric.buildActivity(cls as Class<Activity>, intent).setup().get()
                // Running 20 s of delayed main-thread work lets timers and loaders finish before
                // the screen is read.
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(20))
                waitFor(1500) { false } // the database's queries run on their own threads
                screen++
                show(activity, "$run-$screen-${cls.simpleName}")
                act(activity)
                // Robolectric records the next started activity instead of launching it. Null ends
                // this run.
                intent = shadowOf(app).nextStartedActivity
            }
        }
    }

    /** On a screen that waits for a user, does what a user would: picks a row and confirms, or pages through. */
    private fun act(activity: Activity) {
        // Row 0 is visible without scrolling. Currency rows use the same select id as language
        // rows.
        fun tapRow(list: RecyclerView) = list.findViewHolderForAdapterPosition(0)!!.itemView.findViewById<View>(R.id.btn_select_lang).performClick()
        when (activity) {
            is LanguageActivity -> (activity.binding as LanguageBinding).run {
                tapRow(rvLang)
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5))
                show(activity, "language-picked")
                btnSelect.performClick()
            }
            is OnboardActivity -> (activity.binding as OnboardBinding).run {
                while (viewPager.currentItem < viewPager.adapter!!.itemCount - 1) btnNextOb.performClick()
                btnStartOb.performClick()
            }
            is CurrencyUnitActivity -> (activity.binding as ActivityCurrencyUnitBinding).run { tapRow(rvCurrencyList); btnApply.performClick() }
            else -> return
        }
        println("  (tapped as a user)")
        shadowOf(Looper.getMainLooper()).idle()
    }

    private fun show(activity: Activity, name: String) {
        val root = activity.window.decorView
        println("--- ${activity.javaClass.simpleName}${if (activity.isFinishing) " (finishing)" else ""}")
        texts(root).forEach { println("  $it") }
        // Bitmap.createBitmap throws for a zero width or height, so an unlaid-out screen is not
        // saved.
        if (root.width > 0 && root.height > 0) {
            val bitmap = Bitmap.createBitmap(root.width, root.height, Bitmap.Config.ARGB_8888)
            root.draw(Canvas(bitmap))
            File(dir, "$name.png").outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        }
    }

    private fun texts(view: View): List<String> = when {
        // isShown is false if the view or any ancestor is hidden, so hidden subtrees print
        // nothing.
        !view.isShown -> emptyList()
        view is TextView -> listOfNotNull(view.text?.toString()?.takeIf { it.isNotBlank() })
        view is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }
}
