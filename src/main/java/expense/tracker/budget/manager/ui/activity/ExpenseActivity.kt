/*
 * Shows the transactions between AppDates.startDate and AppDates.endDate with their total, and
 * narrows the list by search text and category. onResume queries the repository for that range and
 * observes the returned LiveData. Each emission replaces allTransactions, recomputes the total and
 * calls filterTransactions. filterTransactions builds filteredTransactions from allTransactions by
 * category id and then by query, switches the empty view and hands the result to the adapter. The
 * text watcher writes searchQuery and CategorySelectedAction writes selectedCategory, and each
 * write is followed by filterTransactions. onCreate must run first, because it creates the
 * repository and adapter that every other method uses.
 */
package expense.tracker.budget.manager.ui.activity

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View

import androidx.lifecycle.LiveData
import androidx.recyclerview.widget.LinearLayoutManager

import com.bumptech.glide.Glide

import app.ui.adapter.MoneyTransactionAdapter
import app.ui.binding.SearchBinding
import calculator.AppDates
import categories.TransactionCategories
import expense.tracker.budget.manager.R
import expense.tracker.budget.manager.data.local.MoneyManagerDatabase
import expense.tracker.budget.manager.data.local.MoneyManagerRepository
import expense.tracker.budget.manager.data.local.entities.Transaction
import expense.tracker.budget.manager.model.TransactionItem
import expense.tracker.budget.manager.utils.AmountFormatter
import prefs.AdFlowController

import java.math.BigDecimal
import java.text.SimpleDateFormat
import java.util.Locale

class ExpenseActivity : BaseActivity<SearchBinding>() {

    /**
     * Set in onCreate; touching it earlier throws UninitializedPropertyAccessException.
     */
    private lateinit var adapterMoneyTransaction: MoneyTransactionAdapter
    private lateinit var moneyRepository: MoneyManagerRepository

    /**
     * Holds the unfiltered result of the latest query. Every filter pass starts from this list, so
     * deleting search characters widens the results again.
     */
    private var allTransactions: ArrayList<Transaction> = ArrayList()
    /**
     * Is either the same object as allTransactions (no filter active) or a new, narrowed list; the
     * adapter starts with this initial empty list.
     */
    private var filteredTransactions: ArrayList<Transaction> = ArrayList()
    /** The range observed last; its observer is removed before the next range is observed. */
    private var transactionsLiveData: LiveData<List<Transaction>>? = null
    /**
     * Written on every text change; an empty string means no text filter.
     */
    @JvmField
    var searchQuery = ""

    // A category id of 0 means no category filter is applied
    @JvmField
    var selectedCategory: TransactionItem = TransactionItem(0, 0, 0, 8)

    override fun createBinding(): SearchBinding {
        return SearchBinding.inflate(layoutInflater)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        val database = MoneyManagerDatabase.getInstance(this)
        moneyRepository = MoneyManagerRepository(database)

        Glide.with(this)
            .asBitmap()
            .load(R.drawable.background_expense)
            .into(BitmapTarget(this, 7))

        // Throws if binding is null or is not a SearchBinding.
        val b = binding!! as SearchBinding

        adapterMoneyTransaction = MoneyTransactionAdapter(this,
            filteredTransactions, false
        ).apply {
            listener = ActivityActionHandler(this@ExpenseActivity, 0)
        }

        b.btnCloseSearch.setOnClickListener {
            b.search.visibility = View.GONE
        }

        b.rvExpense.adapter = adapterMoneyTransaction
        b.rvExpense.setHasFixedSize(true)
        b.rvExpense.layoutManager = LinearLayoutManager(this)
        b.btnBack.setOnClickListener(ExpenseClickListener(this, 0))
        b.btnFilter.setOnClickListener(ExpenseClickListener(this, 1))

        val locale = Locale.getDefault()
        // Full month name of the range start in the device locale, for example "March" in English.
        val month = SimpleDateFormat("MMMM", locale).format(AppDates.startDate)

        b.tvMonth.text = month
        b.btnMonth.setOnClickListener(ExpenseClickListener(this, 2))

        b.tvSearch.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            // Refilters on every keystroke, so the list follows the text as it is typed.
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                searchQuery = s.toString()
                filterTransactions()
            }

            override fun afterTextChanged(s: Editable?) {}
        })

        b.btnAdd.setOnClickListener(ExpenseClickListener(this, 3))

    }

    /**
     * Re-runs the query on each return to this screen, so the list and total reflect data changed
     * on other screens.
     */
    override fun onResume() {
        super.onResume()
        resetFilters()
        loadTransactionsByMonth()
    }

    fun loadTransactionsByMonth() {
        val start = AppDates.startDate
        val end = AppDates.endDate

        // Without this, observers of earlier ranges would stay attached to this lifecycle, and
        // their emissions could overwrite the list for the current range.
        transactionsLiveData?.removeObservers(this)
        moneyRepository.getTransactionsBetween(start, end, 0).also { transactionsLiveData = it }
            .observe(this) { items ->
                if (items.isNullOrEmpty()) {
                    (binding!! as SearchBinding).viewEmpty.visibility = View.VISIBLE
                    (binding!! as SearchBinding).rvExpense.visibility = View.GONE
                    (binding!! as SearchBinding).search.visibility = View.GONE
                } else {
                    adapterMoneyTransaction.setData(ArrayList(items))
                    (binding!! as SearchBinding).viewEmpty.visibility = View.GONE
                    (binding!! as SearchBinding).rvExpense.visibility = View.VISIBLE
                    (binding!! as SearchBinding).search.visibility = View.VISIBLE
                }
                // A fresh copy per emission; filteredTransactions aliases it until
                // filterTransactions narrows it.
                allTransactions = ArrayList(items)
                filteredTransactions = allTransactions
                adapterMoneyTransaction.setData(filteredTransactions)
                filterTransactions()

                // Sums every transaction in the range, not only the filtered ones, so search and
                // category do not change the total; amounts 10 and 2.5 give 12.5.
                var check = BigDecimal.valueOf(0)
                for (item in allTransactions) {
                    check += item.amount
                }

                (binding as SearchBinding?)?.totalExpense?.text =
                    AmountFormatter.formatBigDecimal(
                        check,
                        AdFlowController.getCurrency(),
                        true,
                        24
                    )
            }
    }

    /**
     * Runs when the category dialog closes (after its selection) and on resume, so it keeps the
     * filters: it only re-applies the full-screen window that the dialog or picker left.
     */
    fun resetFilters() {
        setupEdgeToEdge()
    }

    fun filterTransactions() {
        // Fast path: with no query and category id 0, the full list is shown as is, with no copy.
        if (searchQuery.isEmpty() && selectedCategory.id == 0) {
            filteredTransactions = allTransactions
            adapterMoneyTransaction.setData(filteredTransactions)
            if (filteredTransactions.isEmpty()) {
                (binding!! as SearchBinding).viewEmpty.visibility = View.VISIBLE
                (binding!! as SearchBinding).rvExpense.visibility = View.GONE
            } else {
                (binding!! as SearchBinding).viewEmpty.visibility = View.GONE
                (binding!! as SearchBinding).rvExpense.visibility = View.VISIBLE
            }
            return
        }

        // The filter calls below build new lists, so allTransactions itself is never changed.
        filteredTransactions = allTransactions

        if (selectedCategory.id != 0) {
            // The category narrows the list first, and the text search then runs only on that
            // subset.
            filteredTransactions = ArrayList(filteredTransactions.filter {
                it.category == selectedCategory.id
            })
        }

        if (searchQuery.isNotEmpty()) {
            // Each transaction's category must appear in TransactionCategories.getAll(), or
            // first() throws. A transaction without a note matches on its name or amount only.
            filteredTransactions = filteredTransactions.filterTo(ArrayList()) {
                val categoryName = getString(
                    TransactionCategories.getAll()
                        .filter { category -> category.id == it.category }
                        .first().transactionResource
                ).lowercase()

                // Matching ignores case on both sides and looks for a substring; query "12"
                // matches an amount whose BigDecimal text is "12.50", and also "112".
                categoryName.contains(searchQuery.lowercase()) ||
                        it.note.orEmpty().lowercase().contains(searchQuery.lowercase()) ||
                        it.amount.toString().lowercase().contains(searchQuery.lowercase())
            }
        }

        // The search bar's visibility is not touched here, so it stays available when a query
        // matches nothing and the user can edit it.
        if (filteredTransactions.isEmpty()) {
            (binding!! as SearchBinding).viewEmpty.visibility = View.VISIBLE
            (binding!! as SearchBinding).rvExpense.visibility = View.GONE
        } else {
            (binding!! as SearchBinding).viewEmpty.visibility = View.GONE
            (binding!! as SearchBinding).rvExpense.visibility = View.VISIBLE
        }
        adapterMoneyTransaction.setData(filteredTransactions)

    }

    /**
     * Only a click on the view with id content opens the transaction's detail screen; any other id
     * does nothing.
     */
    private fun setData(view: View, moneyTransaction: Transaction, isLongClick: Boolean) {
        when (view.id) {

            R.id.content -> {

                    SelectTransactionAction(this, moneyTransaction).invoke()

            }

        }

    }
}
