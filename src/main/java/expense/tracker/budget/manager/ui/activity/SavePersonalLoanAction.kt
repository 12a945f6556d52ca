/*
 * Saves a personal loan from the loan calculator's inputs and opens the result screen. invoke
 * keeps the raw amount text in preferences and parses the inputs into a PersonalLoan. It hands
 * that loan to activity.updatePersonalLoan in an IO coroutine on the activity's lifecycleScope.
 * LoanResultActivity starts at once, without waiting for that call, and gets its values from
 * intent extras.
 */
package expense.tracker.budget.manager.ui.activity

import prefs.AdFlowController
import android.content.Intent
import androidx.lifecycle.lifecycleScope
import app.ui.binding.LoanCalculatorBinding
import expense.tracker.budget.manager.R
import expense.tracker.budget.manager.data.local.entities.PersonalLoan
import java.util.concurrent.atomic.AtomicReference
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

internal class SavePersonalLoanAction(private val activity: LoanCalculatorActivity) : () -> Unit {
    // Read anew on every access from the activity's nullable binding.
    private val v: LoanCalculatorBinding
        get() = activity.binding!!

    override fun invoke() {
        val amountText = v.inputAmount.text
        val editor = AdFlowController.preferences.edit()
        editor.putString(AdFlowController.personalAmount.first, amountText)
        editor.apply()
        // The loan is held in an AtomicReference that the coroutine reads when it runs. Nothing
        // here clears the reference, so get()!! finds the loan built on this line.
        val loan = AtomicReference<PersonalLoan?>(PersonalLoan().apply {
            amount = v.inputAmount.text.toDouble()
            interestRate = v.inputExpectedInterestRate.text.toFloat()
            timeStart = activity.startDateText
            // As for car loans, only the localized years label maps to "years" and any other unit
            // maps to "months".
            termTime =
                if (activity.termUnit == activity.getString(R.string.years)) "years"
                else "months"
            currency = activity.selectedCurrency.code
            loanTerm = v.inputTerm.text.toInt()
        })
        activity.lifecycleScope.launch(
            Dispatchers.IO,
            block = { activity.updatePersonalLoan(Ref.ObjectRef<PersonalLoan>().apply { element = loan.get()!! }) }
        )
        activity.startActivity(Intent(activity, LoanResultActivity::class.java).apply {
            putExtra("loanType", "Personal Loan")
            putExtra("timeStart", activity.startDateText)
            putExtra("amount", v.inputAmount.text.toDouble())
            putExtra("rate", v.inputExpectedInterestRate.text.toFloat())
            putExtra("term", v.inputTerm.text.toInt())
            putExtra(
                "termTime",
                if (activity.termUnit == activity.getString(R.string.years)) "years"
                else "months"
            )
            putExtra("currency", activity.selectedCurrency)
        })
    }
}
