package expense.tracker.budget.manager

import android.app.Activity
import android.content.Intent
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import org.junit.Assert.assertTrue
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.time.Duration

/** Texts shown under [v]. */
fun texts(v: View): List<String> = when (v) {
    is TextView -> listOf(v.text.toString())
    is ViewGroup -> (0 until v.childCount).flatMap { texts(v.getChildAt(it)) }
    else -> emptyList()
}

/** Taps the innermost view with a click listener whose subtree shows [text]. */
fun clickText(v: View, text: String): Boolean {
    // Children are tried first, so the innermost clickable view wins over a clickable container.
    if (v is ViewGroup) for (i in 0 until v.childCount) if (clickText(v.getChildAt(i), text)) return true
    // texts(v) holds v's own text and the texts of all its descendants.
    if (v.hasOnClickListeners() && texts(v).contains(text)) { v.performClick(); return true }
    return false
}

/** Lays [v] out at phone size, so a RecyclerView binds its rows. */
fun layout(v: View) {
    // EXACTLY fixes the size at 1080 × 1920, whatever the content.
    v.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY))
    v.layout(0, 0, 1080, 1920)
}

/** Taps the entry showing [text] in the popup opened last. */
fun pickInPopup(text: String) {
    val root = shadowOf(RuntimeEnvironment.getApplication()).latestPopupWindow.contentView
    // The list may be missing, hence the nullable lookup. Once it is laid out, its rows exist to
    // tap.
    root.findViewById<RecyclerView?>(R.id.rvConfig)?.let { layout(it) }
    assertTrue("$text not in ${texts(root)}", clickText(root, text))
}

/** Taps the term's unit chip of [input], shown as months on a fresh screen, and picks [unit] among months and years. */
fun chooseTermUnit(input: View, unit: String) {
    val app = RuntimeEnvironment.getApplication()
    val chip = input.findViewById<View>(R.id.view_action_unit)
    assertTrue(chip.isShown && texts(chip) == listOf(app.getString(R.string.months)))
    chip.performClick()
    val root = shadowOf(app).latestPopupWindow.contentView
    root.findViewById<RecyclerView?>(R.id.rvConfig)?.let { layout(it) }
    assertTrue(texts(root).containsAll(listOf(app.getString(R.string.months), app.getString(R.string.years))))
    pickInPopup(unit)
}

/** The next screen [a] starts; the interstitial before it waits on the main looper's clock, so the clock moves on. */
fun startedBy(a: Activity): Intent {
    var next: Intent? = null
    // Each poll moves the clock 500 ms, letting the interstitial's wait end.
    assertTrue(waitFor { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500)); next = shadowOf(a).nextStartedActivity; next != null })
    return next!!
}

/** Taps history row [i] of [rv]. */
fun clickRow(rv: RecyclerView, i: Int) {
    // The scroll takes effect on the next layout, so a second layout binds row i.
    layout(rv); rv.scrollToPosition(i); layout(rv)
    rv.findViewHolderForAdapterPosition(i)!!.itemView.performClick()
}
