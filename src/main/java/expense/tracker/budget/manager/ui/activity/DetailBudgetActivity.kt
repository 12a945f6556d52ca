package expense.tracker.budget.manager.ui.activity

import android.content.Intent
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
import expense.tracker.budget.manager.utils.AmountFormatter
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import prefs.AdFlowController
import java.text.DateFormat
import java.util.Date

/**
 * Screen for viewing and editing one existing budget, passed in the "Budget" extra. The save
 * button appears once any field differs from the stored budget.
 */
class DetailBudgetActivity: ActivityBase<DetailBudgetBinding>() {
    companion object {
        const val DEFAULT_ID = 0
    }

    lateinit var moneyRepository: MoneyManagerRepository
    var budget: Budget = Budget()
    var categoryItem: TransactionItem = TransactionItem()
    var period: TypePeriod = TypePeriod.WEEK

    override fun enableBack() {
        super.enableBack()
        onBackPressedDispatcher.addCallback(this, BackPressCallback2(this, 3))
    }

    override fun createBinding(): DetailBudgetBinding {
        return DetailBudgetBinding.inflate(layoutInflater)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        val database = MoneyManagerDatabase.getInstance(this@DetailBudgetActivity)
        moneyRepository = MoneyManagerRepository(database)
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            // The typed getSerializableExtra overload exists only from Android 13 (TIRAMISU).
            // Older releases take the untyped call and a cast.
            this.budget = intent.getSerializableExtra("Budget", Budget::class.java) as Budget
        } else {
            this.budget = intent.getSerializableExtra("Budget") as Budget
        }

        // With "isHistory" set, every input is disabled and the summary is hidden, so the budget
        // can be viewed but not edited.
        val isHistory = intent.extras!!.getBoolean("isHistory", false)
        if (isHistory) {
            binding!!.panel.isEnabled = false
            binding!!.inputField.setDisable(true)
            binding!!.editText.isEnabled = false
            binding!!.group.isEnabled = false
            binding!!.toggle.isEnabled = false
            binding!!.summaryPanel.visibility = View.GONE
        }

        // single() throws unless exactly one category matches budget.category, so the stored
        // category must exist in TransactionCategories.getAll().
        this.categoryItem = TransactionCategories.getAll().filter { it.id == budget.category }.single()
        binding?.tertiaryText?.text = resources.getString(categoryItem.transactionResource)
        binding?.icon?.setImageResource(categoryItem.iconRes)

        // As with the category, exactly one currency entry must match the currency from
        // AdFlowController, or single() throws.
        val currencyItem = androidx.work.q_2.r().filter { it.code == AdFlowController.getCurrency() }.single()
        binding?.inputField?.setText(AmountFormatter.formatBigDecimal(budget.amount, currencyItem.code, false))
        binding?.editText?.setText(budget.note.toString())
        binding?.toggle?.isChecked = budget.repeat
        binding!!.inputField.setUnit(AdFlowController.getCurrency())

        // A budget whose range contains the current time shows its period. A past or future budget
        // shows its fixed date range instead.
        if (budget.timeFrom < Date() && budget.timeTo > Date()) {
            binding?.cardPrimary?.visibility = View.VISIBLE
            binding?.cardSecondary?.visibility = View.GONE

            // budget.period holds a day count, which fromDays turns back into the TypePeriod that
            // was saved through getDays().
            this.period = TypePeriod.fromDays((budget.period))
            binding?.primaryText?.text = this.period.getLabel(this@DetailBudgetActivity)
        } else {
            binding?.cardPrimary?.visibility = View.GONE
            binding?.cardSecondary?.visibility = View.VISIBLE
            binding?.secondaryText?.text =
                "${DateFormat.getDateInstance(DateFormat.MEDIUM).format(budget.timeFrom)} - " +
                "${DateFormat.getDateInstance(DateFormat.MEDIUM).format(budget.timeTo)}"

        }

        // onLoadCleared does nothing, so the last bitmap set on titleBackground is kept.
        Glide.with(this)
            .asBitmap()
            .load(R.drawable.background_expense)
            .into(object : CustomTarget<Bitmap>() {
                override fun onResourceReady(resource: Bitmap, transition: Transition<in Bitmap>?) {
                    binding?.titleBackground?.setImageBitmap(resource)
                }

                override fun onLoadCleared(placeholder: Drawable?) {}
            })

        // Both dialog choices leave this screen: the first opens NewBudgetActivity, the second
        // CategoryActivity.
        binding!!.iconEnd.setOnClickListener {
            showDialogConfirmToCancel({
                this@DetailBudgetActivity.startActivity(Intent(this@DetailBudgetActivity, NewBudgetActivity::class.java))
                this@DetailBudgetActivity.finish()
            }, {
                this@DetailBudgetActivity.startActivity(Intent(this@DetailBudgetActivity, CategoryActivity::class.java))
                this@DetailBudgetActivity.finish()
            })
        }
        binding!!.panel.setOnClickListener {
            // Labels follow TypePeriod.entries order, so the dialog's which index maps straight
            // back to the same entry.
            val mutableList: MutableList<TypePeriod.Choice> = mutableListOf<TypePeriod.Choice>()
            for (period in TypePeriod.entries) {
                val choice = TypePeriod.Choice(period.getLabel(this))
                mutableList.add(choice)
            }

            val dialog = SingleChoiceDialog.newInstance({ _, which ->
                binding?.cardPrimary?.visibility = View.VISIBLE
                binding?.cardSecondary?.visibility = View.GONE
                binding?.primaryText?.text = TypePeriod.entries[which].getLabel(this@DetailBudgetActivity)

                this@DetailBudgetActivity.period = TypePeriod.entries[which]
                updateSaveButtonState()
            }, { _, _ -> }, mutableList, this.resources.getString(R.string.period_label))
            dialog.show(this@DetailBudgetActivity.supportFragmentManager, "single_choice_dialog")
        }
        binding!!.group.setOnClickListener {
            // This screen is not finished here, so back returns to it.
            this@DetailBudgetActivity.startActivity(Intent(this@DetailBudgetActivity, CategoryActivity::class.java))
        }

        // Each editable field re-runs updateSaveButtonState, so the save button follows unsaved
        // changes.
        binding?.toggle?.setOnCheckedChangeListener { _, _ ->
            updateSaveButtonState()
        }
        binding?.inputField?.setInputViewListener(object : InputViewListener {
            override fun onTextChanged(charSequence: CharSequence?) {
                updateSaveButtonState()
            }

            override fun onUnitChanged(unit: String?) {
            }
        })
        binding?.editText?.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

            override fun afterTextChanged(s: Editable?) {
                updateSaveButtonState()
            }
        })

        binding!!.avatar.setOnClickListener {
            val i = Intent(this@DetailBudgetActivity, MainActivity::class.java)
            i.putExtra("Ads", true)
            this@DetailBudgetActivity.startActivity(i)
        }
        binding?.titleText?.setOnClickListener {
            // An empty amount shows a failure toast and nothing is written.
            if (binding!!.inputField.getText().isEmpty()) {
                ValidationFormatToast.showFailure(this, getString(R.string.invalid_amount), getString(R.string.empty_amount_message))
            } else {
                CoroutineScope(Dispatchers.Main).launch {
                    val currency = AdFlowController.getCurrency()

                    // For US and GB the amount text is parsed with "." as the separator; every
                    // other currency uses ",".
                    budget.amount = if (Currency.US.toValueString() == currency) {
                        AmountFormatter.digitToFormat(binding!!.inputField.getText(), ".")
                    } else {
                        if (Currency.GB.toValueString() == currency) {
                            AmountFormatter.digitToFormat(binding!!.inputField.getText(), ".")
                        } else {
                            AmountFormatter.digitToFormat(binding!!.inputField.getText(), ",")
                        }
                    }
                    budget.category = categoryItem.id
                    budget.repeat = binding!!.toggle.isChecked
                    budget.note = binding!!.editText.getText().toString()
                    // The period is stored as its day count.
                    budget.period = period.getDays()

                    // A positive result means the update wrote the budget and the screen closes.
                    // Otherwise the budget-available dialog is shown instead.
                    val popular = moneyRepository.updateBudget(budget.id, budget.category, budget.amount, budget.period, budget.note, budget.repeat, budget.timeTo)
                    if (popular!! > 0) {
                        showBudgetSavedAndFinish()
                    } else {
                        showBudgetAvailableDialog()
                    }
                }
            }
        }
    }

    /**
     * Each field is compared with the stored budget; any single difference shows the save button.
     */
    fun updateSaveButtonState() {
        var isChanged = false

        // Check Category
        if (categoryItem.id != budget.category) {
            isChanged = true
        }

        if (period.getDays() != budget.period) {
            isChanged = true
        }
        if (binding?.inputField?.getText().toString() != budget.amount.toString()) {
            isChanged = true
        }
        if (binding?.editText?.getText().toString() != budget.note) {
            isChanged = true
        }
        if (binding?.toggle?.isChecked != budget.repeat) {
            isChanged = true
        }

        // Show the save button only when something has changed.
        if (isChanged) {
            binding?.titleText?.visibility = View.VISIBLE
        } else {
            binding?.titleText?.visibility = View.GONE
        }

        // Saving stays disabled while no amount is entered.
        if (binding?.inputField?.getText().toString().isEmpty()) {
            binding?.titleText?.alpha = 0.5f
            binding?.titleText?.isEnabled = false
        } else {
            binding?.titleText?.alpha = 1f
            binding?.titleText?.isEnabled = true
        }
    }
}
