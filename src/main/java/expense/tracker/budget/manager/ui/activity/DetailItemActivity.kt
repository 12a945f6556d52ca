/*
 * Shows one stored transaction for viewing and editing. onCreate reads the Transaction and its
 * "source" from the launching intent, then fills in the title, date, note and formatted amount,
 * and builds a row of category suggestions. Every calculator key is routed to onClick, which
 * strips currency formatting from the shown text, passes it to AddMoneyViewModel and, on equal or
 * ok, checks and rounds the result into amountValue. Results come back through the observed
 * valueToDisplay and errorMessage LiveData rather than return values. currency must be resolved
 * before any amount is formatted or parsed.
 */
package expense.tracker.budget.manager.ui.activity

import android.os.Build
import android.os.Bundle
import android.view.View
import android.widget.Button
import android.widget.Toast
import androidx.lifecycle.ViewModelProvider
import app.ui.adapter.ClickListener
import app.ui.binding.ActivityDetailItemBinding
import app.ui.binding.TwoRowBinding
import calculator.AddMoneyViewModel
import calculator.CalculatorTouchListener
import categories.TransactionCategories
import com.bumptech.glide.Glide
import app.dialog.DismissCallback
import expense.tracker.budget.manager.R
import expense.tracker.budget.manager.data.local.MoneyManagerDatabase
import expense.tracker.budget.manager.data.local.MoneyManagerRepository
import expense.tracker.budget.manager.data.local.entities.Transaction
import expense.tracker.budget.manager.model.CurrencyItem
import expense.tracker.budget.manager.model.TransactionItem
import expense.tracker.budget.manager.utils.AmountFormatter
import helpers.InputHelper
import prefs.AdFlowController.getCurrency
import java.math.BigDecimal
import java.math.RoundingMode
import java.text.DateFormat
import java.util.Date
import model.Currencies

class DetailItemActivity: BaseActivity<ActivityDetailItemBinding>(), View.OnClickListener, DismissCallback {
    @JvmField
    var selectedItem: TransactionItem?= null
    /**
     * Set to true just before the final evaluation on equal or ok, and to false before each live
     * evaluation; handleInput receives the current value.
     */
    var errorShown = false
    lateinit var moneyRepository: MoneyManagerRepository
    var viewModel: AddMoneyViewModel? = null
    @JvmField
    var selectedDate = Date()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        viewModel = ViewModelProvider(this)[AddMoneyViewModel::class.java]
        // The stored currency code must match one of Currencies.appCurrencies(), otherwise first()
        // throws and the screen fails to open.
        currency = Currencies.appCurrencies().filter { b -> b.code == getCurrency() }.first()
        moneyRepository = MoneyManagerRepository(MoneyManagerDatabase.getInstance(this))
        with(binding!!){
            viewMoney.setOnClickListener(DetailItemClickListener(this@DetailItemActivity,0))
            contentCalculator.setOnClickListener(NoOpClickListener(1))
            viewEmptyCalculator.setOnClickListener(DetailItemClickListener(this@DetailItemActivity,1))
            tvMoney.post ( DetailItemFocusRunnable(this@DetailItemActivity,1))
            tvMoney.hint = AmountFormatter.formatDouble(0.0, currency.code, true, 24)

            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                // On API 33 and later the typed overload is used; older releases fall back to the
                // deprecated untyped call. Either way, the cast throws if the extra is missing or
                // of another type.
                transaction = intent.getSerializableExtra("transaction", Transaction::class.java) as Transaction
            } else {
                @Suppress("DEPRECATION")
                transaction = intent.getSerializableExtra("transaction") as Transaction
            }

            // The extra is required: !! throws if the caller did not supply it.
            source = intent.getStringExtra("source")!!

            // "income" selects the income list; any other source value is treated as an expense.
            // The category is matched by id.
            val selected = (if (source=="income") TransactionCategories.getIncomeCategories() else TransactionCategories.getExpenseCategories())
                .find { i ->
                i.id == transaction.category
            }
            // With no matching category, selectedItem stays null, amountValue keeps its default
            // and no suggestion row is built, though the amount is still displayed below.
            if(selected!=null){
                selectedItem = selected
                amountValue = transaction.amount.toString()
            }

            title.text = getString(if (source=="income") R.string.income else R.string.expense)
            tvTime.text = DateFormat.getDateInstance(DateFormat.MEDIUM).format(transaction.time)
            selectedDate = transaction.time
            tvNote.setText(transaction.note)
            setDisplayText(AmountFormatter.formatBigDecimal(transaction.amount, getCurrency(), true, 24))

            // The selected category comes first, followed by up to two other suggestions
            selectedItem?.let { suggestedItems.add(it) }
            // The selected category is skipped and the count is checked before each add, so the
            // list holds at most three entries. For example, with categories A, B, C, D and C
            // selected, the result is [C, A, B].
            if(selected!=null){
                for (item in if (source=="income") TransactionCategories.getIncomeCategories() else TransactionCategories.getExpenseCategories()) {
                    if (item.id == selectedItem!!.id) continue
                    if (suggestedItems.count() >= 3) break
                    suggestedItems.add(item)
                }
                populateSuggestions()
            }

            Glide.with(this@DetailItemActivity).asBitmap()
                .load(R.drawable.background_expense).into(BitmapTarget(this@DetailItemActivity, 6))
            btnBack.setOnClickListener(DetailItemClickListener(this@DetailItemActivity,2))
            btnEdit.setOnClickListener(DetailItemClickListener(this@DetailItemActivity,3))
            btnDel.setOnClickListener(DetailItemClickListener(this@DetailItemActivity,4))
            btnTime.setOnClickListener(DetailItemClickListener(this@DetailItemActivity,5))

        }

        // Each key sends its clicks to onClick and its touches to CalculatorTouchListener; ok and
        // equal are bound the same way as the digits.
        bindCalcButton(binding?.viewCalculator!!.div)
        bindCalcButton(binding?.viewCalculator!!.mul)
        bindCalcButton(binding?.viewCalculator!!.sub)
        bindCalcButton(binding?.viewCalculator!!.add)
        bindCalcButton(binding?.viewCalculator!!.seven)
        bindCalcButton(binding?.viewCalculator!!.eight)
        bindCalcButton(binding?.viewCalculator!!.nine)
        bindCalcButton(binding?.viewCalculator!!.ok)
        bindCalcButton(binding?.viewCalculator!!.four)
        bindCalcButton(binding?.viewCalculator!!.five)
        bindCalcButton(binding?.viewCalculator!!.six)
        bindCalcButton(binding?.viewCalculator!!.percentage)
        bindCalcButton(binding?.viewCalculator!!.delete)
        bindCalcButton(binding?.viewCalculator!!.three)
        bindCalcButton(binding?.viewCalculator!!.two)
        bindCalcButton(binding?.viewCalculator!!.one)
        bindCalcButton(binding?.viewCalculator!!.dot)
        bindCalcButton(binding?.viewCalculator!!.zero)
        bindCalcButton(binding?.viewCalculator!!.equal)
        bindCalcButton(binding?.viewCalculator!!.Clean)
        // Display updates and errors from the view model arrive through these lifecycle-bound
        // observers.
        viewModel!!.valueToDisplay.observe(this,FunctionObserver(1) { DetailItemAmountObserver(this).invoke(it as String?) })
        enableBack()
        viewModel!!.errorMessage.observe(this,FunctionObserver(1) { DetailItemErrorObserver(this).invoke(it as String?) })
    }

    @JvmField
    var transaction = Transaction()
    var source: String = ""

    /**
     * Order matters: the first entry is the selected category, which populateSuggestions
     * highlights by id.
     */
    var suggestedItems: ArrayList<TransactionItem> = arrayListOf()

    var currency: CurrencyItem = CurrencyItem()

    /**
     * Clears the container before adding views, so calling it again rebuilds the row instead of
     * duplicating it. Each category is followed by a zero-sized spacer with weight 1, so spare
     * width is shared equally between entries; a "more" entry closes the row with no spacer after
     * it.
     */
    fun populateSuggestions() {
        binding?.categoryContainer?.removeAllViews()
        if(selectedItem==null) return
        suggestedItems.forEach { item ->
            val r = createCategoryView(item.id == selectedItem!!.id, item)
            r.root.setOnClickListener(ClickListener(6,this@DetailItemActivity,item))
            binding?.categoryContainer?.addView(r.root)
            // Weighted spacer between the category entries
            val v = View(this)
            val params = android.widget.LinearLayout.LayoutParams(
                0,
                0,
                1.0f
            )
            v.layoutParams = params
            binding?.categoryContainer?.addView(v)
        }

        val r2 = createCategoryView(false, TransactionItem(6,R.string.more, R.drawable.ic_more,8))
        val showMore = source=="income"
        // The listener attached to the "more" icon depends on whether the source is "income".
        r2.imgItem.setOnClickListener (
            if(showMore)
                DetailItemClickListener(this,6)
            else
                DetailItemClickListener(this,7)
        )
        binding?.categoryContainer?.addView(r2.root)
    }

    /**
     * Inflates the row without a parent; the caller is responsible for adding row.root to a
     * container.
     */
    fun createCategoryView(isSelected: Boolean, item: TransactionItem): TwoRowBinding {
        val row = TwoRowBinding.inflate(layoutInflater)
        row.imgItem.setImageResource(item.iconRes)
        row.nameItem.setText(item.transactionResource)
        if (isSelected) {
            row.imgItem.setBackgroundResource(R.drawable.background_category_selected)
        } else {
            row.imgItem.setBackgroundResource(R.drawable.background_category)
        }
        return row
    }


    fun bindCalcButton(button: Button) {
        button.setOnClickListener(this)
        button.setOnTouchListener(CalculatorTouchListener(button))
    }

    override fun createBinding(): ActivityDetailItemBinding =
        ActivityDetailItemBinding.inflate(layoutInflater)

    var inputAmount = ""
    /**
     * Holds the accepted amount as a plain decimal string. It is set from the transaction in
     * onCreate, rounded to two places on equal or ok, and emptied when input is rejected.
     */
    @JvmField
    var amountValue = "0"

    override fun onResume() {
        super.onResume()
        refreshScreen()
    }

    /** Re-applies the full-screen window that a dialog or picker left. */
    fun refreshScreen() {
        setupEdgeToEdge()
    }

    /**
     * The shown text is turned into a plain number before any evaluation. For euro or rupiah with
     * a leading unit U, "U1.234,5" becomes "1234.5". Other currencies drop commas and the unit, so
     * "U1,234.50" becomes "1234.50".
     */
    override fun onClick(view: View?) {
        // Displayed amount without grouping separators and currency symbol. Euro and rupiah amounts
        // are shown with "." grouping and "," decimals, so they are read back that way.
        val shown = binding?.tvMoney?.text.toString()
        val input = if ((currency.code == "EUR" || currency.code == "IDR") && shown.startsWith(currency.unit))
            shown.removePrefix(currency.unit).replace(".", "").replace(",", ".")
        else shown.replace(",", "").replace(currency.unit, "")
        try {
            when {
                ((view?.id == R.id.equal) || (view?.id == R.id.ok)) -> {
                    if (input.isNotEmpty()) {
                        errorShown = true
                        viewModel!!.evaluate(input, true, getString(R.string.bigNum), getString(R.string.formatError))
                        binding?.contentCalculator?.visibility = View.GONE
                        if(!inputAmount.isEmpty()){
                            val amount = inputAmount.replace(",", "")
                            if (amount.toDoubleOrNull() != null) {
                                val m = BigDecimal(amount)
                                // Values above 9999999999 or below 0.0000000001 (which includes
                                // zero and negatives) clear both the amount and the display.
                                // Anything in range is rounded HALF_UP to two places, so 12.345 is
                                // stored as "12.35".
                                if (m > BigDecimal("9999999999")) {
                                    amountValue = ""
                                    setDisplayText("")
                                } else if (m < BigDecimal("0.0000000001")) {
                                    amountValue = ""
                                    setDisplayText("")
                                    Toast.makeText(this@DetailItemActivity, resources.getString(R.string.number_small), Toast.LENGTH_SHORT).show()
                                } else {
                                    amountValue = BigDecimal(amount).setScale(2, RoundingMode.HALF_UP).toString()
                                    setDisplayText(AmountFormatter.formatString(amountValue , getCurrency(), true, 16))
                                }
                            } else {
                                Toast.makeText(this@DetailItemActivity, resources.getString(R.string.number_not_supported), Toast.LENGTH_SHORT).show()
                            }
                        } else {
                            // Without a separate input, the amount is read back from the text view
                            // itself, with commas removed.
                            if (binding?.tvMoney?.text.toString().isNotEmpty()) {
                                val m = binding?.tvMoney?.text.toString().replace(",", "")
                                if (m.toDoubleOrNull() != null) {
                                    // Same bounds as above, except that an oversized value also
                                    // shows the maximum-number toast.
                                    if (BigDecimal(m) > BigDecimal("9999999999")){
                                        Toast.makeText(this@DetailItemActivity, resources.getString(R.string.max_number), Toast.LENGTH_SHORT).show()
                                        amountValue = ""
                                        setDisplayText("")
                                    }else if (BigDecimal(m) < BigDecimal("0.0000000001")){
                                        amountValue = ""
                                        setDisplayText("")
                                        Toast.makeText(this@DetailItemActivity, resources.getString(R.string.number_small), Toast.LENGTH_SHORT).show()
                                    }else{
                                        amountValue = BigDecimal(m).setScale(2, RoundingMode.HALF_UP).toString()
                                        setDisplayText(AmountFormatter.formatString(amountValue , getCurrency(), true, 16))
                                    }
                                }
                            }else{
                                amountValue = ""
                                setDisplayText("")
                            }
                        }
                    } else {
                        // Confirming an empty keypad leaves no amount, rather than zero.
                        amountValue = ""
                        binding?.contentCalculator?.visibility = View.GONE
                    }
                }

                else -> {
                    // Clean resets the display, the error line and the view model's operation and
                    // digit counters together.
                    if (view?.id == R.id.Clean){
                        viewModel!!.valueToDisplay.value = ""
                        viewModel!!.errorMessage.value = ""
                        viewModel!!.operationCount = 0
                        viewModel!!.digitCount = 0
                    }else if (view?.id == R.id.delete) {
                        viewModel!!.deleteLast(input)
                    } else {
                        viewModel!!.handleInput(input, view, errorShown)
                    }
                }
            }
            // For every key except equal and ok, the text after the key was handled is evaluated
            // again as a live preview (errorShown false).
            val text = binding?.tvMoney?.text.toString()
            InputHelper.updateInput(binding?.tvMoney)
            if ((view?.id != R.id.equal) && (view?.id != R.id.ok) && text.isNotEmpty()) {
                errorShown = false
                viewModel!!.evaluate(text, false, getString(R.string.bigNum), getString(R.string.formatError))
            }
        } catch (e: Exception) {
            // Any exception thrown while parsing or evaluating clears the display instead of
            // leaving partial text.
            setDisplayText("")
        }
    }

    /**
     * Sets the text, then posts DetailItemFocusRunnable so it runs after the view has handled the
     * change.
     */
    fun setDisplayText(text: String) {
        binding?.tvMoney?.setText(text)
        binding?.tvMoney?.post (DetailItemFocusRunnable(this,0))
    }

    override fun enableBack() {
        super.enableBack()
        // The callback is tied to this activity's lifecycle, so it is removed when the activity is
        // destroyed.
        onBackPressedDispatcher.addCallback(this, ScreenBackPressCallback(this,4))
    }

    /** The keypad's error line (the view model's errorMessage); an error is shown as a toast. */
    var errorText: String = ""
        set(value) {
            field = value
            if (value == getString(R.string.bigNum) || value == getString(R.string.formatError)) {
                Toast.makeText(this, value, Toast.LENGTH_SHORT).show()
            }
        }

    companion object {
        const val ZERO_VALUE = 0
    }
}
