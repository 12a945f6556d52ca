package expense.tracker.budget.manager

import android.app.Activity
import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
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
        val runs = System.getProperty("launch.runs", "2").toInt()
        LocalServices().use { runs(runs) }
    }

    private fun runs(runs: Int) {
        for (run in 1..runs) {
            println("=== start $run")
            val launch = app.packageManager.getLaunchIntentForPackage(app.packageName)!!
            var intent: android.content.Intent? = launch
            var screen = 0
            while (intent != null && screen < 6) {
                val name = intent.component?.className
                val cls = name?.let { runCatching { Class.forName(it) }.getOrNull() }
                if (cls == null) {
                    println("intent for a screen not built yet: $intent extras=${intent.extras?.keySet()}")
                    break
                }
                @Suppress("UNCHECKED_CAST")
                val activity = Robolectric.buildActivity(cls as Class<Activity>, intent).setup().get()
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(20))
                screen++
                show(activity, "$run-$screen-${cls.simpleName}")
                intent = shadowOf(app).nextStartedActivity
            }
        }
    }

    private fun show(activity: Activity, name: String) {
        val root = activity.window.decorView
        println("--- ${activity.javaClass.simpleName}${if (activity.isFinishing) " (finishing)" else ""}")
        texts(root).forEach { println("  $it") }
        if (root.width > 0 && root.height > 0) {
            val bitmap = Bitmap.createBitmap(root.width, root.height, Bitmap.Config.ARGB_8888)
            root.draw(Canvas(bitmap))
            File(dir, "$name.png").outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        }
    }

    private fun texts(view: View): List<String> = when {
        !view.isShown -> emptyList()
        view is TextView -> listOfNotNull(view.text?.toString()?.takeIf { it.isNotBlank() })
        view is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }
}
