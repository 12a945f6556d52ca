/*
 * Handles the home screen's clicks through one listener class selected by an integer code. Codes 0
 * and 1 show either the balance view or the totals view, hiding the other. Codes 2 and 3 hand an
 * open-expense or open-income action to MainActivity's interstitial helper. Codes 4 to 6 start
 * separate activities. Any other code opens a month-and-year picker whose result goes to
 * `DateSelectionListener`.
 */
package expense.tracker.budget.manager.ui.fragment

import android.app.DatePickerDialog
import android.content.Intent
import android.view.View
import app.ads.listeners.AdManager
import expense.tracker.budget.manager.ui.activity.ChatActivity
import expense.tracker.budget.manager.ui.activity.CurrencyExchangeActivity
import expense.tracker.budget.manager.ui.activity.MainActivity
import expense.tracker.budget.manager.ui.activity.SavingCalculatorActivity
import prefs.AdFlowController
import java.util.Calendar

class HomeActionClickListener(
    private val fragment: HomeFragment,
    private val action: Int
) : View.OnClickListener {
    override fun onClick(view: View) {
        // An unknown code falls through to `else`, so it opens the date picker.
        when (action) {
            0 -> {
                fragment.binding!!.viewBalance.visibility = View.VISIBLE
                fragment.binding!!.viewTotals.visibility = View.GONE
            }
            1 -> {
                fragment.binding!!.viewBalance.visibility = View.GONE
                fragment.binding!!.viewTotals.visibility = View.VISIBLE
            }
            // Navigation is passed to `showInterstitialThen` as an action object rather than
            // started here.
            2 -> {
                (fragment.requireActivity() as MainActivity).showInterstitialThen("Expense", AdFlowController.getIntersAll(), AdManager.intersPool, HomeOpenExpenseAction(fragment))
            }
            3 -> {
                (fragment.requireActivity() as MainActivity).showInterstitialThen("Income", AdFlowController.getIntersAll(), AdManager.intersPool, HomeOpenIncomeAction(fragment))
            }
            4 -> {
                fragment.startActivity(Intent(fragment.requireActivity(), ChatActivity::class.java))
            }
            5 -> {
                fragment.startActivity(Intent(fragment.requireActivity(), SavingCalculatorActivity::class.java))
            }
            6 -> {
                fragment.startActivity(Intent(fragment.requireActivity(), CurrencyExchangeActivity::class.java))
            }
            else -> {
                val calendar = Calendar.getInstance()
                val year = calendar.get(Calendar.YEAR)
                val month = calendar.get(Calendar.MONTH)

                // `Calendar.MONTH` is zero-based, and `DatePickerDialog` also expects a zero-based
                // month, so it is passed unchanged; the day starts at 1.
                val datePickerDialog = DatePickerDialog(fragment.requireContext(), DateSelectionListener(fragment, 0), year, month, 1)
                // Closing the picker re-applies the immersive edge-to-edge mode the dialog interrupts.
                datePickerDialog.setOnDismissListener { (fragment.requireActivity() as MainActivity).setupEdgeToEdge() }
                // Hide the day column so only month and year can be picked
                try {
                    // `getIdentifier` returns 0 when the framework has no such id;
                    // `findViewById(0)` then gives null, and `?.` skips the change.
                    val dayId = fragment.resources.getIdentifier("android:id/day", null, null)
                    datePickerDialog.datePicker.findViewById<View>(dayId)?.visibility = View.GONE
                } catch (e: Exception) {
                    // A failure here only leaves the day column visible; the dialog still opens.
                    e.printStackTrace()
                }
                datePickerDialog.show()
            }
        }
    }
}
