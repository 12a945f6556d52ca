package calculator

import android.annotation.SuppressLint
import android.view.MotionEvent
import android.view.View
import android.widget.Button

/**
 * Press feedback for a keypad key: dimmed while pressed. It never consumes the touch, so the
 * key's click listener still runs.
 */
class CalculatorTouchListener(private val button: Button) : View.OnTouchListener {
    @SuppressLint("ClickableViewAccessibility")
    override fun onTouch(v: View?, event: MotionEvent): Boolean {
        when (event.actionMasked) {
            MotionEvent.ACTION_DOWN -> button.alpha = 0.6f
            // CANCEL must restore the alpha too, or a press taken over by a scrolling parent
            // leaves the key dimmed.
            MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> button.alpha = 1f
        }
        return false
    }
}
