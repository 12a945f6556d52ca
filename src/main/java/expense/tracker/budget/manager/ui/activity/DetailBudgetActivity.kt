/*
 * Shows one stored budget for viewing or editing. onCreate reads the Budget from the intent
 * extras, resolves its expense category and period, fills the amount, note and repeat controls,
 * and locks them when the budget is opened from history. Clicks go to DetailBudgetClickListener
 * with a numeric action code, the repeat switch to DetailBudgetCheckListener and the amount field
 * to ActivityActionHandler. The public categoryItem and period fields hold the current selections,
 * which updateSaveButtonState compares with the loaded budget to decide whether Save is shown and
 * enabled.
 */
package expense.tracker.budget.manager.ui.activity

import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import android.os.Build
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import app.ui.binding.DetailBudgetBinding
import categories.TransactionCategories
import com.bumptech.glide.Glide
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition
import expense.tracker.budget.manager.R
import expense.tracker.budget.manager.data.local.MoneyManagerDatabase
import expense.tracker.budget.manager.data.local.MoneyManagerRepository
import expense.tracker.budget.manager.data.local.entities.Budget
import expense.tracker.budget.manager.model.TransactionItem
import prefs.AdFlowController
import java.text.DateFormat
import java.util.Date
import model.Currencies

class DetailBudgetActivity: BaseActivity<DetailBudgetBinding>() {
    /**
     * Built in onCreate from the database singleton; reading it before then throws, because it is
     * lateinit.
     */
    lateinit var moneyRepository: MoneyManagerRepository
    /**
     * Replaced in onCreate by the intent extra and kept as the baseline that edits are compared
     * against.
     */
    var budget: Budget = Budget()
    /**
     * Replaced in onCreate by the expense category whose id matches the budget's category.
     */
    @JvmField var categoryItem: TransactionItem = TransactionItem(0, 0, 0, 15)
    /**
     * Set from the budget's day count only for a budget that is running now; any other budget
     * keeps WEEK.
     */
    @JvmField var period: TypePeriod = TypePeriod.WEEK

    override fun enableBack() {
        super.enableBack()
        // Registered with the activity as lifecycle owner, so the dispatcher drops the callback
        // when the activity is destroyed.
        onBackPressedDispatcher.addCallback(this, ScreenBackPressCallback(this, 3))
    }

    override fun createBinding(): DetailBudgetBinding {
        return DetailBudgetBinding.inflate(layoutInflater)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        val database = MoneyManagerDatabase.getInstance(this@DetailBudgetActivity)
        moneyRepository = MoneyManagerRepository(database)
        // The typed getSerializableExtra exists only from API 33; older versions use the untyped
        // call and a cast, which throws if the extra is absent.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            this.budget = intent.getSerializableExtra("Budget", Budget::class.java) as Budget
        } else {
            this.budget = intent.getSerializableExtra("Budget") as Budget
        }

        // A budget opened from history is read-only: its editing controls are disabled and the
        // summary panel is hidden.
        val isHistory = intent.extras!!.getBoolean("isHistory", false)
        if (isHistory) {
            binding!!.btnTime.isEnabled = false
            binding!!.inputField.setDisable(true)
            binding!!.editText.isEnabled = false
            binding!!.btnCategory.isEnabled = false
            binding!!.btnSwitch.isEnabled = false
            binding!!.summaryPanel.visibility = View.GONE
        }

        // single() throws unless exactly one expense category matches budget.category, so the
        // stored category must exist among the expense categories budgets are made for.
        this.categoryItem = TransactionCategories.getExpenseCategories().filter { it.id == budget.category }.single()
        binding?.tvTransaction?.text = resources.getString(categoryItem.transactionResource)
        binding?.imgTransaction?.setImageResource(categoryItem.iconRes)

        // As with the category, exactly one currency entry must match the currency from
        // AdFlowController, or single() throws. The field gets the plain amount, the same text
        // updateSaveButtonState compares and the save path parses.
        val currencyItem = Currencies.appCurrencies().filter { it.code == AdFlowController.getCurrency() }.single()
        binding?.inputField?.setText(budget.amount.toPlainString())
        binding?.editText?.setText(budget.note.toString())
        binding?.btnSwitch?.isChecked = budget.repeat
        binding!!.inputField.setUnit(AdFlowController.getCurrency())

        // A budget counts as running only while now lies strictly between timeFrom and timeTo. A
        // running budget shows its period label; any other budget shows its fixed date range in
        // medium date format.
        if (budget.timeFrom < Date() && budget.timeTo > Date()) {
            binding?.cardPrimary?.visibility = View.VISIBLE
            binding?.cardSecondary?.visibility = View.GONE

            this.period = TypePeriod.fromDays((budget.period))
            binding?.tvTime?.text = this.period.getLabel(this@DetailBudgetActivity)
        } else {
            binding?.cardPrimary?.visibility = View.GONE
            binding?.cardSecondary?.visibility = View.VISIBLE
            binding?.tvDateRange?.text =
                "${DateFormat.getDateInstance(DateFormat.MEDIUM).format(budget.timeFrom)} - " +
                "${DateFormat.getDateInstance(DateFormat.MEDIUM).format(budget.timeTo)}"

        }

        // Glide decodes the background as a bitmap and sets it on titleBackground once it is
        // ready.
        Glide.with(this)
            .asBitmap()
            .load(R.drawable.background_expense)
            .into(object : CustomTarget<Bitmap>() {
                override fun onResourceReady(resource: Bitmap, transition: Transition<in Bitmap>?) {
                    binding?.titleBackground?.setImageBitmap(resource)
                }

                override fun onLoadCleared(placeholder: Drawable?) {}
            })

        // Back 0, category 1, period 2, delete 3 and save 4, as DetailBudgetClickListener reads
        // them.
        binding!!.btnBack.setOnClickListener(DetailBudgetClickListener(this, 0))
        binding!!.btnCategory.setOnClickListener(DetailBudgetClickListener(this, 1))
        binding!!.btnTime.setOnClickListener(DetailBudgetClickListener(this, 2))
        binding!!.btnDelete.setOnClickListener(DetailBudgetClickListener(this, 3))
        binding!!.btnSave.setOnClickListener(DetailBudgetClickListener(this, 4))

        binding?.btnSwitch?.setOnCheckedChangeListener(DetailBudgetCheckListener(this))
        binding?.inputField?.setInputViewListener(ActivityActionHandler(this, 1))
        // Each edit of the note re-runs the change check, so Save appears or hides as the text
        // moves away from or back to the stored note.
        binding?.editText?.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

            override fun afterTextChanged(s: Editable?) {
                updateSaveButtonState()
            }
        })
    }

    /**
     * Sets Save's visibility from whether any edited value differs from the loaded budget, and its
     * enabled state from whether an amount is entered. The amount is compared as text, so a stored
     * 100.50 retyped as 100.5 counts as a change.
     */
    fun updateSaveButtonState() {
        var isChanged = false

        // Check Category
        if (categoryItem.id != budget.category) {
            isChanged = true
        }

        // Periods are compared by day count, so a different period with the same number of days
        // would not count as a change.
        if (period.getDays() != budget.period) {
            isChanged = true
        }
        if (binding?.inputField?.getText().toString() != budget.amount.toPlainString()) {
            isChanged = true
        }
        if (binding?.editText?.getText().toString() != budget.note) {
            isChanged = true
        }
        if (binding?.btnSwitch?.isChecked != budget.repeat) {
            isChanged = true
        }

        // Show the save button only when something has changed.
        if (isChanged) {
            binding?.btnSave?.visibility = View.VISIBLE
        } else {
            binding?.btnSave?.visibility = View.GONE
        }

        // Saving stays disabled while no amount is entered.
        if (binding?.inputField?.getText().toString().isEmpty()) {
            binding?.btnSave?.alpha = 0.5f
            binding?.btnSave?.isEnabled = false
        } else {
            binding?.btnSave?.alpha = 1f
            binding?.btnSave?.isEnabled = true
        }
    }
}
