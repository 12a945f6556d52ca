package expense.tracker.budget.manager.utils

import android.os.SystemClock
import android.view.View

/**
 * The app's safe click: a tap within [SAFE_CLICK_INTERVAL] ms of the last handled one is ignored,
 * so a double tap does not open a screen twice. Callers reach it as
 * `SafeClick.setOnClick(view) { }` or `view.setOnSafeClickListener { }`.
 */
object SafeClick {
    const val SAFE_CLICK_INTERVAL = 1000L

    @JvmStatic
    fun setOnClick(view: View, action: (View) -> Unit) {
        // Starting one interval back lets the first tap pass even near boot. For example, now =
        // 500 gives 500 - (-1000) = 1500, which is at least 1000. Each call keeps its own timer,
        // one per view.
        var lastClick = -SAFE_CLICK_INTERVAL
        view.setOnClickListener {
            val now = SystemClock.elapsedRealtime()
            if (now - lastClick >= SAFE_CLICK_INTERVAL) {
                lastClick = now
                action(it)
            }
        }
    }
}

fun View.setOnSafeClickListener(action: (View) -> Unit) = SafeClick.setOnClick(this, action)
