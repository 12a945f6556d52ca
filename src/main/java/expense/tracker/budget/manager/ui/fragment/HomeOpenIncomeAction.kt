/*
 * Click action that starts IncomeActivity from the home fragment's host activity, with no extras.
 */
package expense.tracker.budget.manager.ui.fragment

import android.content.Intent
import expense.tracker.budget.manager.ui.activity.IncomeActivity

internal class HomeOpenIncomeAction(private val fragment: HomeFragment) : () -> Unit {

	override fun invoke() {
		val intent = Intent(fragment.requireActivity(), IncomeActivity::class.java)
		fragment.startActivity(intent)
	}
}
