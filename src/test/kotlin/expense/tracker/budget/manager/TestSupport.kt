package expense.tracker.budget.manager

import android.content.Intent
import android.os.Looper
import androidx.lifecycle.LiveData
import androidx.lifecycle.Observer
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/**
 * Runs the main looper, its clock moving on 50 ms a round so that delayed work (an ad's loading
 * delay, a timeout) comes due, until [done] holds or [millis] of real time pass.
 */
fun waitFor(millis: Long = 10000, done: () -> Boolean): Boolean {
    val end = System.currentTimeMillis() + millis
    while (System.currentTimeMillis() < end) {
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(50))
        if (done()) return true
        // The sleep lets background threads move on between rounds, while the looper's clock only
        // moves in idleFor.
        Thread.sleep(20)
    }
    // One last check, so a condition met during the final round still counts as done.
    return done()
}

/** Starts the launcher activity from the manifest, as a tap on the icon would, and returns the intent of the screen it opens. */
fun launchFromIcon(): Intent? {
    val app = RuntimeEnvironment.getApplication()
    val intent = app.packageManager.getLaunchIntentForPackage(app.packageName)!!
    @Suppress("UNCHECKED_CAST")
    val cls = Class.forName(intent.component!!.className) as Class<android.app.Activity>
    val activity = Robolectric.buildActivity(cls, intent).setup().get()
    var next: Intent? = null
    // Reading nextStartedActivity takes the intent off Robolectric's queue, so a second read gives
    // the next one or null. Null here means nothing started within 15 s.
    waitFor(15000) { next = shadowOf(activity).nextStartedActivity; next != null }
    return next
}

/** The first value a LiveData delivers. */
fun <T> LiveData<T>.await(): T {
    var value: T? = null
    val observer = Observer<T> { value = it }
    observeForever(observer)
    // A LiveData that delivers null, or nothing within 10 s, makes the null check below throw.
    waitFor { value != null }
    removeObserver(observer)
    return value!!
}

/** The outside services the app talks to, as small local stand-ins on loopback, with the app's settings pointed at them. */
class LocalServices : AutoCloseable {
    val rates: ratesvc.RateServer = ratesvc.RateServer.start(0, java.nio.file.Paths.get(ratesvc.RateServer.DEFAULT_TABLE))
    val chat = standins.ChatStreamService()
    val form = standins.GoogleFormService()

    init {
        val chatPort = chat.start(0)
        val formPort = form.start(0)
        prefs.AdFlowController.preferences.edit()
            .putString(calculator.ExchangeRateLoader.RATE_END_POINT, rates.baseUrl())
            .putString(prefs.AdFlowController.endPoint.first, "http://127.0.0.1:$chatPort/stream")
            .putString(network.GoogleFormClient.FORM_URL_KEY, "http://127.0.0.1:$formPort/")
            .apply()
    }

    override fun close() {
        rates.stop(); chat.stop(); form.stop()
    }
}
