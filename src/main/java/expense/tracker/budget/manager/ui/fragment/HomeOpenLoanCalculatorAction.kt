/*
 * View click action that starts LoanCalculatorActivity from the home fragment's host activity; it
 * ignores the clicked view and sends no extras.
 */
package expense.tracker.budget.manager.ui.fragment

import android.content.Intent
import android.view.View
import expense.tracker.budget.manager.ui.activity.LoanCalculatorActivity

internal class HomeOpenLoanCalculatorAction(private val fragment: HomeFragment) : (View) -> Unit {

	override fun invoke(view: View) {
		val intent = Intent(fragment.requireActivity(), LoanCalculatorActivity::class.java)
		fragment.startActivity(intent)
	}
}
