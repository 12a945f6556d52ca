/*
 * Click action that starts ExpenseActivity from the home fragment's host activity, with no extras.
 */
package expense.tracker.budget.manager.ui.fragment

import android.content.Intent
import expense.tracker.budget.manager.ui.activity.ExpenseActivity

internal class HomeOpenExpenseAction(private val fragment: HomeFragment) : () -> Unit {

	override fun invoke() {
		val intent = Intent(fragment.requireActivity(), ExpenseActivity::class.java)
		fragment.startActivity(intent)
	}
}
