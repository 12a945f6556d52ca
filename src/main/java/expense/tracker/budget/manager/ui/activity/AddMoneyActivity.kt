package expense.tracker.budget.manager.ui.activity

import android.os.Bundle
import android.view.View
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView
import android.widget.Toast
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import app.ui.binding.AddMoneyBinding
import calculator.AddMoneyViewModel
import calculator.CalculatorTouchListener
import com.bumptech.glide.Glide
import expense.tracker.budget.manager.R
import expense.tracker.budget.manager.data.local.MoneyManagerDatabase
import expense.tracker.budget.manager.data.local.MoneyManagerRepository
import expense.tracker.budget.manager.model.TransactionItem
import expense.tracker.budget.manager.utils.SafeClick
import java.math.BigDecimal
import java.math.RoundingMode
import java.text.DateFormat
import java.util.Date

/**
 * Adds an expense, or an income when started with the "income" extra set to true: the amount on
 * the app's keypad (expressions with + - × ÷ allowed), one of three quick categories or any from
 * the category grid, a date (today by default) and a note. Save is AddMoneyClickListener's
 * default branch; back with unsaved input asks first (ScreenBackPressCallback branch 0).
 */
class AddMoneyActivity : BaseActivity<AddMoneyBinding>(), View.OnClickListener {
    /**
     * Set from the "income" extra in onCreate and flipped by the expense and income buttons;
     * updateTypeSelection redraws after each change.
     */
    @JvmField
    var isIncome = false

    /** The category the transaction is saved with; resource 0 means none picked yet. */
    @JvmField
    var selectedCategory = TransactionItem(0, 0, 0, 8)

    /** The three quick categories shown on the screen, in order. */
    @JvmField
    var primaryCategory = TransactionItem(0, 0, 0, 8)
    /**
     * Starts as the empty item like primaryCategory; the trailing 8 is the value of View.GONE,
     * which the real categories also use.
     */
    @JvmField
    var secondaryCategory = TransactionItem(0, 0, 0, 8)
    @JvmField
    var tertiaryCategory = TransactionItem(0, 0, 0, 8)

    /** The category picked in the grid and the two others shown next to it. */
    @JvmField
    var pickedCategory = TransactionItem(0, 0, 0, 8)
    @JvmField
    var optionOne = TransactionItem(0, 0, 0, 8)
    @JvmField
    var optionTwo = TransactionItem(0, 0, 0, 8)

    /** The confirmed amount as a plain decimal ("20.00"), set by the keypad's OK key. */
    @JvmField
    var amountText = ""
    /**
     * Defaults to the moment the screen opens; onCreate formats it into dateText.
     */
    @JvmField
    var selectedDate = Date()

    /**
     * Assigned in onCreate; reading it earlier throws UninitializedPropertyAccessException.
     */
    lateinit var moneyRepository: MoneyManagerRepository
    lateinit var viewModel: AddMoneyViewModel

    /** Digits typed on the keypad; nonzero counts as unsaved input. */
    val saveAmount = MutableLiveData(0)

    /** True right after "=" or OK, so the next digit starts a new number. */
    var afterResult = false

    /** The amount field's text as shown. */
    val display: String
        get() = binding?.amountInput?.text?.toString().orEmpty()

    /** The keypad's expression or result (the view model's valueToDisplay). */
    var displayValue: String = ""
        set(value) {
            field = value
            binding?.amountInput?.setText(value)
            // Posted rather than run at once, so it runs after this setText has been handled.
            binding?.amountInput?.post(AddMoneyFocusRunnable(this, 1))
        }

    /** The line under the amount: live result or error (the view model's errorMessage). */
    var resultLine: String = ""
        set(value) {
            field = value
            binding?.tvResult?.text = value
        }

    override fun createBinding(): AddMoneyBinding = AddMoneyBinding.inflate(layoutInflater)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A missing extra means expense.
        isIncome = intent.getBooleanExtra("income", false)
        moneyRepository = MoneyManagerRepository(MoneyManagerDatabase.getInstance(this))
        viewModel = ViewModelProvider(this)[AddMoneyViewModel::class.java]

        Glide.with(this).asBitmap().load(R.drawable.background_expense).into(BitmapTarget(this, 0))

        val b = binding!!
        // The second argument picks the branch in AddMoneyClickListener; 8, for Save, falls to its
        // default branch.
        b.amountInput.setOnClickListener(AddMoneyClickListener(this, 0))
        b.btnBack.setOnClickListener(AddMoneyClickListener(this, 1))
        b.viewEmptyCalculator.setOnClickListener(AddMoneyClickListener(this, 2))
        b.btnCategoryOne.setOnClickListener(AddMoneyClickListener(this, 3))
        b.btnCategoryTwo.setOnClickListener(AddMoneyClickListener(this, 4))
        b.btnCategoryThree.setOnClickListener(AddMoneyClickListener(this, 5))
        b.btnMore.setOnClickListener(AddMoneyClickListener(this, 6))
        b.btnDate.setOnClickListener(AddMoneyClickListener(this, 7))
        b.btnSave.setOnClickListener(AddMoneyClickListener(this, 8))
        // Taps on the keypad's background are consumed, so they do not close the overlay.
        b.viewCalculator.root.setOnClickListener(NoOpClickListener(0))
        SafeClick.setOnClick(b.btnExpense, AddMoneySelectExpenseAction(this))
        SafeClick.setOnClick(b.btnIncome, AddMoneySelectIncomeAction(this))
        b.dateText.text = DateFormat.getDateInstance(DateFormat.MEDIUM).format(selectedDate)

        val keys = b.viewCalculator
        // Every keypad key, including equal, ok, delete and Clean, goes to onClick(View) and is
        // told apart by view id.
        for (key in listOf(
            keys.div, keys.mul, keys.sub, keys.add, keys.seven, keys.eight, keys.nine, keys.ok,
            keys.four, keys.five, keys.six, keys.percentage, keys.delete, keys.three, keys.two,
            keys.one, keys.dot, keys.zero, keys.equal, keys.Clean
        )) {
            bindCalcButton(key)
        }
        viewModel.valueToDisplay.observe(this, Observer { AddMoneyAmountObserver(this).invoke(it) })
        viewModel.errorMessage.observe(this, Observer { AddMoneyResultLineObserver(this).invoke(it) })

        // Runs after the listeners are set, so the type buttons and quick row match the starting
        // isIncome.
        updateTypeSelection()
        enableBack()
    }

    fun bindCalcButton(button: Button) {
        button.setOnClickListener(this)
        button.setOnTouchListener(CalculatorTouchListener(button))
    }

    override fun enableBack() {
        // Registered with this activity as lifecycle owner, so the callback goes away when the
        // activity is destroyed.
        onBackPressedDispatcher.addCallback(this, ScreenBackPressCallback(this, 0))
    }

    /** Shows which type is chosen and puts that type's first three categories in the quick row. */
    fun updateTypeSelection() {
        val b = binding ?: return
        b.btnExpense.setBackgroundResource(if (isIncome) R.drawable.background_category else R.drawable.background_category_selected)
        b.btnIncome.setBackgroundResource(if (isIncome) R.drawable.background_category_selected else R.drawable.background_category)
        // Clears the pick on every type switch, so a category of one type cannot be saved with the
        // other type.
        selectedCategory = TransactionItem(0, 0, 0, 8)
        if (isIncome) {
            // The income trio uses ids 101 to 103 and the expense trio 1 to 3, so ids never
            // overlap between types.
            pickedCategory = TransactionItem(101, R.string.salary, R.drawable.ic_salary, View.GONE)
            optionOne = TransactionItem(102, R.string.invest, R.drawable.ic_invest, View.GONE)
            optionTwo = TransactionItem(103, R.string.business, R.drawable.ic_business, View.GONE)
        } else {
            pickedCategory = TransactionItem(1, R.string.food, R.drawable.ic_food, View.GONE)
            optionOne = TransactionItem(2, R.string.transportation, R.drawable.ic_transportation, View.GONE)
            optionTwo = TransactionItem(3, R.string.social, R.drawable.ic_social, View.GONE)
        }
        refreshSuggestions()
    }

    /** Puts the picked category and its two companions in the quick row. */
    fun refreshSuggestions() {
        val b = binding ?: return
        primaryCategory = pickedCategory
        secondaryCategory = optionOne
        tertiaryCategory = optionTwo
        showCategory(b.imgCategoryOne, b.nameCategoryOne, primaryCategory)
        showCategory(b.imgCategoryTwo, b.nameCategoryTwo, secondaryCategory)
        showCategory(b.imgCategoryThree, b.nameCategoryThree, tertiaryCategory)
        // Runs after the three slots are filled, because the highlight compares against them.
        refreshCategory()
    }

    private fun showCategory(icon: ImageView, name: TextView, item: TransactionItem) {
        icon.setImageResource(item.iconRes)
        name.setText(item.transactionResource)
    }

    /** Highlights the quick category that is selected, if any. */
    fun refreshCategory() {
        val b = binding ?: return
        // A resource of 0 means nothing is picked, so no slot is highlighted, for example right
        // after a type switch.
        val selected = selectedCategory.transactionResource != 0
        for ((icon, item) in listOf(
            b.imgCategoryOne to primaryCategory,
            b.imgCategoryTwo to secondaryCategory,
            b.imgCategoryThree to tertiaryCategory
        )) {
            icon.setBackgroundResource(
                if (selected && item.id == selectedCategory.id) R.drawable.background_category_selected
                else R.drawable.background_category
            )
        }
    }

    /** The keypad keys. */
    override fun onClick(view: View?) {
        val b = binding ?: return
        // Grouping commas are dropped before parsing, so "1,250.5" becomes "1250.5".
        val input = b.amountInput.text.toString().replace(",", "")
        try {
            when (view?.id) {
                R.id.equal, R.id.ok -> {
                    if (input.isNotEmpty()) {
                        afterResult = true
                        // The field is read again after evaluate, expecting it to hold the result
                        // rather than the expression.
                        viewModel.evaluate(input, true, getString(R.string.bigNum), getString(R.string.formatError))
                        val result = b.amountInput.text.toString().replace(",", "")
                        val amount = result.toBigDecimalOrNull()
                        if (amount == null) {
                            // A result that is not a number, such as an error text, leaves no
                            // confirmed amount.
                            amountText = ""
                        } else if (amount > BigDecimal("9999999999")) {
                            Toast.makeText(this, getString(R.string.max_number), Toast.LENGTH_SHORT).show()
                            amountText = ""
                            displayValue = ""
                        } else {
                            // Rounded half up to two places: 12.345 gives "12.35" and 7 gives
                            // "7.00".
                            amountText = amount.setScale(2, RoundingMode.HALF_UP).toPlainString()
                        }
                    } else {
                        amountText = ""
                    }
                    // Only OK hides the keypad overlay; equal keeps it open for more input.
                    if (view?.id == R.id.ok) {
                        b.overlay.visibility = View.GONE
                    }
                }

                R.id.Clean -> {
                    viewModel.valueToDisplay.value = ""
                    viewModel.errorMessage.value = ""
                    // Resetting the counts brings saveAmount back to 0, so back no longer counts
                    // as unsaved input.
                    viewModel.operationCount = 0
                    viewModel.digitCount = 0
                    amountText = ""
                }

                R.id.delete -> viewModel.deleteLast(input)

                else -> {
                    // afterResult is passed before it is cleared, so a digit typed right after a
                    // result starts a new number.
                    viewModel.handleInput(input, view, afterResult)
                    afterResult = false
                }
            }
            val text = b.amountInput.text.toString()
            // Other keys get a live preview; equal and OK already ran the full evaluation above.
            if (view?.id != R.id.equal && view?.id != R.id.ok && text.isNotEmpty()) {
                viewModel.evaluate(text, false, getString(R.string.bigNum), getString(R.string.formatError))
            }
        } catch (e: Exception) {
            // Any parse or evaluation exception blanks the display instead of crashing the screen.
            displayValue = ""
        }
        // Updated even after an exception, so the back check sees the current digit count.
        saveAmount.value = viewModel.digitCount
    }
}
