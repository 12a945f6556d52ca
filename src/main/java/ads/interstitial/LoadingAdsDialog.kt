/*
 * Builds and shows a blocking dialog: a centred white message on a translucent black window that
 * neither the back key nor an outside tap can close.
 */
package ads.interstitial

import android.app.Activity
import android.app.Dialog
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.view.Gravity
import android.widget.TextView

/** The full-screen "loading ads" dialog shown just before an interstitial. */
object LoadingAdsDialog {
    @JvmStatic
    fun show(activity: Activity, text: String): Dialog {
        val dialog = Dialog(activity)
        val message = TextView(activity).apply {
            this.text = text
            gravity = Gravity.CENTER
            textSize = 20f
            setTextColor(Color.WHITE)
            setPadding(48, 48, 48, 48)
        }
        dialog.setContentView(message)
        dialog.window?.setBackgroundDrawable(ColorDrawable(Color.argb(200, 0, 0, 0)))
        dialog.setCancelable(false)
        // The dialog is returned even when the activity is finishing or destroyed and nothing was
        // shown, so callers dismiss it in both cases.
        if (!activity.isFinishing && !activity.isDestroyed) dialog.show()
        return dialog
    }
}
