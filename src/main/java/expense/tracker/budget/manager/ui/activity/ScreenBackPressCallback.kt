/*
 * Handles the back button for several screens, chosen by index, and decides whether leaving needs
 * a warning. A screen with unsaved input shows a CategoryAlertDialog whose callback finishes the
 * activity. Otherwise showInterstitialThen runs with the global interstitial flag and pool, and
 * finishes the activity in its callback. Each branch casts activity to the screen type its index
 * stands for, so the index must match the activity the callback is registered on.
 */
package expense.tracker.budget.manager.ui.activity

import android.content.Context
import android.view.View
import android.view.inputmethod.InputMethodManager
import androidx.activity.OnBackPressedCallback
import app.ads.listeners.AdManager
import app.dialog.CategoryAlertDialog
import prefs.AdFlowController
import java.math.BigDecimal

/**
 * Passing true makes the callback enabled from construction.
 */
class ScreenBackPressCallback(val activity: BaseActivity<*>, val index: Int) : OnBackPressedCallback(true) {
    override fun handleOnBackPressed() {
        // Index 0 is add money, 1 is a plain screen, 2 is create budget, 3 is budget detail and 4
        // is transaction detail; any other index is treated as the chat screen.
        when (index) {
            1 -> {
                // When adDismissed is already true, the press is consumed and the screen stays
                // open.
                if (!activity.adDismissed) {
                    activity.showInterstitialThen(
                        actionTag = "Back",
                        enabled = AdFlowController.getIntersAll(),
                        intersAdPool = AdManager.intersPool
                    ) {
                        activity.finish()
                    }
                }
                return
            }

            4 -> {
                val activity = this.activity as DetailItemActivity
                // The calculator's OK button is clicked before amountValue is read, so whatever
                // that click does to the entry happens first.
                activity.binding!!.viewCalculator.ok.performClick()
                // An empty amountValue counts as zero when compared with the stored amount.
                var amount = BigDecimal(0.0)
                if (activity.amountValue.isNotEmpty()) amount =
                    activity.amountValue.toBigDecimal()
                val edt = activity.binding?.tvNote?.text?.toString()?.trim()
                    .orEmpty()

                // The screen closes without a warning only when amount, category, date and trimmed
                // note all equal the loaded transaction. BigDecimal == also compares scale, so 1.0
                // and 1.00 count as different. selectedItem must be non-null here.
                if (amount == activity.transaction.amount && activity.selectedItem!!.id == activity.transaction.category && activity.selectedDate == activity.transaction.time && edt == activity.transaction.note
                ) {
                    activity.showInterstitialThen(
                        actionTag = "Back",
                        enabled = AdFlowController.getIntersAll(),
                        intersAdPool = AdManager.intersPool
                    ) {
                        activity.finish()
                    }
                } else CategoryAlertDialog {
                    activity.finish()
                }.show(
                    activity.supportFragmentManager, "WarningDialog"
                )
                return
            }

            0 -> {
                val activity = this.activity as AddMoneyActivity
                // As on the detail screen, the calculator's OK click runs before display and
                // saveAmount are checked.
                activity.binding!!.viewCalculator.ok.performClick()
                val noteText =
                    activity.binding?.noteInput?.text?.toString()?.trim().orEmpty()

                // One of these is enough to warn: a non-empty display, a saveAmount value other
                // than 0, or a non-empty trimmed note. A note of only spaces trims to empty and
                // does not warn.
                if (activity.display.isNotEmpty() || activity.saveAmount.value != 0 || noteText.isNotEmpty()) {

                    CategoryAlertDialog {
                        activity.finish()
                    }.show(
                        activity.supportFragmentManager, "WarningDialog"
                    )
                } else {
                    activity.showInterstitialThen(
                        actionTag = "Back",
                        enabled = AdFlowController.getIntersAll(),
                        intersAdPool = AdManager.intersPool
                    ) {
                        activity.finish()
                    }
                }
                return
            }

            2 -> {
                val activity = this.activity as CreateBudgetActivity
                // Only the trimmed amount text decides here, so an amount of only spaces counts as
                // empty and leaves through the interstitial.
                if (activity.binding?.edtAmount?.getText().toString()
                        .trim().isNotEmpty()
                ) {
                    CategoryAlertDialog {
                        activity.finish()
                    }.show(
                        activity.supportFragmentManager, "WarningDialog"
                    )
                } else {
                    activity.showInterstitialThen(
                        actionTag = "Back",
                        enabled = AdFlowController.getIntersAll(),
                        intersAdPool = AdManager.intersPool
                    ) {
                        activity.finish()
                    }
                }
                return
            }

            3 -> {
                val activity = this.activity as DetailBudgetActivity
                // A visible save button triggers the warning, and any other visibility leaves
                // through the interstitial path.
                if (activity.binding?.btnSave?.visibility == View.VISIBLE) CategoryAlertDialog {
                    activity.finish()
                }.show(
                    activity.supportFragmentManager, "WarningDialog"
                )
                else {
                    activity.showInterstitialThen(
                        actionTag = "Back",
                        enabled = AdFlowController.getIntersAll(),
                        intersAdPool = AdManager.intersPool
                    ) {
                        activity.finish()
                    }
                }
                return
            }

            else -> {
                // The chat screen shows no ad or warning. While isExpanded is true, back only
                // hides the soft keyboard for inputView and the screen stays; otherwise the screen
                // finishes at once.
                val activity = this.activity as ChatActivity
                if (activity.isExpanded) {
                    val imm =
                        activity.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                    imm.hideSoftInputFromWindow(
                        activity.binding!!.inputView.windowToken, 0
                    )
                } else {
                    activity.finish()
                }
            }
        }
    }
}
