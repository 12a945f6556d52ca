package expense.tracker.budget.manager.ui.activity

import android.os.Bundle
import android.view.View

import androidx.core.content.ContextCompat
import androidx.lifecycle.lifecycleScope

import prefs.AdFlowController
import categories.TransactionCategories
import com.bumptech.glide.Glide
import databinding.ActivityCreateBudgetBinding
import expense.tracker.budget.manager.R
import expense.tracker.budget.manager.data.local.MoneyManagerDatabase
import expense.tracker.budget.manager.data.local.MoneyManagerRepository
import expense.tracker.budget.manager.data.local.entities.Budget
import expense.tracker.budget.manager.model.CurrencyItem
import expense.tracker.budget.manager.model.TransactionItem

import java.util.Calendar
import java.util.Date

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * Form for one new budget: category, period, amount, note and whether to show transactions. Saving
 * happens off the main thread.
 */
class CreateBudgetActivity : BaseActivity<ActivityCreateBudgetBinding>() {
    var selectedTransaction = TransactionItem()
    lateinit var moneyRepository: MoneyManagerRepository
    var period: TypePeriod = TypePeriod.WEEK
    private val currencyItem = CurrencyItem()

    override fun enableBack() {
        super.enableBack()
        // Registered here so the back button, the gesture and btnBack all go through the same
        // callback.
        onBackPressedDispatcher.addCallback(this, BackPressedCallback(this, 2))
    }

    override fun inflateBinding(): ActivityCreateBudgetBinding {
        return ActivityCreateBudgetBinding.inflate(layoutInflater)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        moneyRepository = MoneyManagerRepository(MoneyManagerDatabase.getInstance(this))
        // A missing "Period" extra falls back to 7 before conversion to TypePeriod.
        val period = intent?.extras?.getInt("Period", 7)
        this.period = TypePeriod.fromValue(period!!)
        // Preselects the first category so a budget always has one, even if the picker is never
        // opened.
        selectedTransaction = TransactionCategories.getAll().first()

        Glide.with(this).asBitmap().load(R.drawable.background_expense)
            .into(BitmapTarget(this, 3))

        binding?.tvTransaction?.setText(resources.getString(selectedTransaction.titleRes))
        binding?.imgTransaction?.setImageResource(selectedTransaction.iconRes)
        binding!!.tvTime.setText(this.period.getTitle(this))

        binding!!.btnBack.setOnClickListener(CreateBudgetClickListener(this, CreateBudgetAction.BACK))
        binding!!.btnCategory.setOnClickListener(CreateBudgetClickListener(this, CreateBudgetAction.OPEN_CATEGORY))
        binding!!.btnTime.setOnClickListener(CreateBudgetClickListener(this, CreateBudgetAction.OPEN_PICK_TIME))

        binding?.edtAmount?.setInputViewListener(AmountInputListener(this, 0))
        binding!!.edtAmount.setUnit(AdFlowController.currencyUnit())
        binding!!.edtAmount.setBackground(
            ContextCompat.getDrawable(
                this,
                R.drawable.background_category
            )
        )
        binding?.btnSave?.setOnClickListener(CreateBudgetClickListener(this, CreateBudgetAction.SAVE))
    }

    /**
     * The budget spans from now until now plus the period length in days.
     */
    fun saveBudget() {
        val date = Date()
        val calendar = Calendar.getInstance()
        calendar.time = date
        var num = 0
        when (period) {
            TypePeriod.WEEK -> num = 7
            // Uses the length of the current month, e.g. 31 in a 31-day month and 28 or 29 in
            // February.
            TypePeriod.MONTH -> num = calendar.getActualMaximum(Calendar.DAY_OF_MONTH)
            TypePeriod.HALF_YEAR -> num = 183
            // A year divisible by 4 counts as 366 days, any other year as 365.
            TypePeriod.YEAR -> num =
                if (calendar[Calendar.YEAR] % 4 == 0) 366 else 365
        }
        val timeFrom = date.time
        calendar.time = date
        // Adding to DAY_OF_YEAR rolls into the next year when the end passes the year's last day.
        calendar.add(Calendar.DAY_OF_YEAR, num)
        val timeTo = calendar.time.time
        // New budgets start disabled and not yet notified. The note is stored trimmed.
        val budget = Budget(
            category = selectedTransaction.index,
            period = period.value,
            amount = binding!!.edtAmount.getAmount(),
            enable = false,
            showTransaction = binding!!.btnSwitch.isChecked,
            isNotified = false,
            timeFrom = timeFrom,
            timeTo = timeTo,
            note = binding!!.edtNote.text.toString().trim()
        )
        // The duplicate check and the insert run on IO. The closure switches to Main for dialogs,
        // toasts and finish.
        lifecycleScope.launch(Dispatchers.IO, block = CreateBudgetActivityOnCreateClosure6x1(this, budget))
    }

    /**
     * Action codes read by CreateBudgetClickListener. Each value must stay distinct.
     */
    object CreateBudgetAction {
        const val BACK = 0
        const val OPEN_CATEGORY = 1
        const val OPEN_PICK_TIME = 2
        const val SAVE = 3
    }

    companion object {
        const val DEFAULT_INDEX = 0
    }
}

/**
 * One listener type serves every button and picks its behaviour from the action code. An unknown
 * code does nothing.
 */
private class CreateBudgetClickListener(private val activity: CreateBudgetActivity, private val action: Int) : View.OnClickListener {
    override fun onClick(v: View) {
        when (action) {
            // Goes through the dispatcher so the callback registered in enableBack runs.
            CreateBudgetActivity.CreateBudgetAction.BACK -> activity.onBackPressedDispatcher.onBackPressed()

            CreateBudgetActivity.CreateBudgetAction.OPEN_CATEGORY -> {
                val bottomSheet = BottomSheetCategoryPicker(
                    CreateBudgetActivityOnCreateClosure3x1(activity),
                    CreateBudgetActivityOnCreateClosure3x2(activity)
                )
                bottomSheet.show(activity.supportFragmentManager, "BottomSheetCategoryPicker")
            }

            CreateBudgetActivity.CreateBudgetAction.OPEN_PICK_TIME -> {
                val dialog = BottomSheetBudgetPicker(
                    CreateBudgetActivityOnCreateClosure4x1(activity),
                    CreateBudgetActivityOnCreateClosure4x2(activity)
                )
                dialog.show(activity.supportFragmentManager, "BottomSheetBudgetPicker")
            }

            CreateBudgetActivity.CreateBudgetAction.SAVE -> activity.saveBudget()
        }
    }
}
