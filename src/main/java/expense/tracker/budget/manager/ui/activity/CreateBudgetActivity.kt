/*
 * Builds the form for creating a budget. onCreate opens a repository over the shared database,
 * reads the period from the launching intent and preselects the first expense category. It then
 * shows the category, the period label and the currency unit in the views. Each button gets its
 * own CreateBudgetClickListener, told apart by a CreateBudgetAction code. The three fields below
 * are public, so other classes can read and replace them once onCreate has set them.
 */
package expense.tracker.budget.manager.ui.activity

import android.os.Bundle

import androidx.core.content.ContextCompat

import prefs.AdFlowController
import categories.TransactionCategories
import com.bumptech.glide.Glide
import app.ui.binding.ActivityCreateBudgetBinding
import expense.tracker.budget.manager.R
import expense.tracker.budget.manager.data.local.MoneyManagerDatabase
import expense.tracker.budget.manager.data.local.MoneyManagerRepository
import expense.tracker.budget.manager.data.local.entities.Budget
import expense.tracker.budget.manager.model.CurrencyItem
import expense.tracker.budget.manager.model.TransactionItem

/**
 * Form for one new budget: category, period, amount, note and whether it repeats. The buttons go
 * through CreateBudgetClickListener, whose save path runs off the main thread.
 */
class CreateBudgetActivity : BaseActivity<ActivityCreateBudgetBinding>() {
    /**
     * onCreate overwrites this with the first expense category before any view shows it.
     */
    @JvmField var selectedTransaction = TransactionItem(0, 0, 0, 15)
    lateinit var moneyRepository: MoneyManagerRepository
    @JvmField var period: TypePeriod = TypePeriod.WEEK

    override fun enableBack() {
        super.enableBack()
        onBackPressedDispatcher.addCallback(this, ScreenBackPressCallback(this, 2))
    }

    override fun createBinding(): ActivityCreateBudgetBinding {
        return ActivityCreateBudgetBinding.inflate(layoutInflater)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The repository is built before any click listener is attached, so the save path never
        // sees it uninitialized.
        moneyRepository = MoneyManagerRepository(MoneyManagerDatabase.getInstance(this))
        // The extra is a day count, and 7 is used when the "Period" key is absent.
        val period = intent?.extras?.getInt("Period", 7)
        this.period = TypePeriod.fromDays(period!!)
        selectedTransaction = TransactionCategories.getExpenseCategories().first()

        // Glide loads the bitmap asynchronously, so BitmapTarget receives it after onCreate has
        // returned.
        Glide.with(this).asBitmap().load(R.drawable.background_expense)
            .into(BitmapTarget(this, 3))

        binding?.tvTransaction?.setText(resources.getString(selectedTransaction.transactionResource))
        binding?.imgTransaction?.setImageResource(selectedTransaction.iconRes)
        // This reads this.period, so it must come after the period is set from the intent.
        binding!!.tvTime.setText(this.period.getLabel(this))

        binding!!.btnBack.setOnClickListener(CreateBudgetClickListener(this, CreateBudgetAction.BACK))
        binding!!.btnCategory.setOnClickListener(CreateBudgetClickListener(this, CreateBudgetAction.OPEN_CATEGORY))
        binding!!.btnTime.setOnClickListener(CreateBudgetClickListener(this, CreateBudgetAction.OPEN_PICK_TIME))

        binding?.edtAmount?.setInputViewListener(ActivityActionHandler(this, 0))
        binding!!.edtAmount.setUnit(AdFlowController.getCurrency())
        binding!!.edtAmount.setBackground(
            ContextCompat.getDrawable(
                this,
                R.drawable.background_category
            )
        )
        binding?.btnSave?.setOnClickListener(CreateBudgetClickListener(this, CreateBudgetAction.SAVE))
    }

    /**
     * Runs when the category or period picker is dismissed: the dialog may have shown the system
     * bars, so the screen goes edge to edge again.
     */
    fun onPickerClosed() {
        setupEdgeToEdge()
    }

    /**
     * Each button passes one of these distinct codes to the shared listener class, which uses it
     * to choose the action.
     */
    object CreateBudgetAction {
        const val BACK = 0
        const val OPEN_CATEGORY = 1
        const val OPEN_PICK_TIME = 2
        const val SAVE = 3
    }
}
