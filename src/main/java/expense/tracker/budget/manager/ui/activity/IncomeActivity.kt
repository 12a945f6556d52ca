/*
 * Lists the transactions the repository returns for the AppDates start–end range, with a running
 * total, a text search and a category filter. Each onResume re-observes the range. Each emission
 * replaces transactions, sums it into the total label and calls applyFilters. applyFilters derives
 * filteredTransactions from transactions using selectedCategory and searchQuery, hands it to the
 * adapter and toggles the empty view. Typing in the search box sets searchQuery and calls
 * applyFilters directly, and the fields are public so other classes given this activity can change
 * the filter state.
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
import categories.TransactionCategories
import prefs.AdFlowController
import app.ui.binding.ActivityIncomeBinding
import calculator.AppDates
import expense.tracker.budget.manager.R
import expense.tracker.budget.manager.data.local.MoneyManagerDatabase
import expense.tracker.budget.manager.data.local.MoneyManagerRepository
import expense.tracker.budget.manager.data.local.entities.Transaction
import expense.tracker.budget.manager.model.TransactionItem
import expense.tracker.budget.manager.utils.AmountFormatter

import java.math.BigDecimal
import java.text.DateFormat
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

class IncomeActivity : BaseActivity<ActivityIncomeBinding>() {
    lateinit var adapterMoneyTransaction: MoneyTransactionAdapter
    lateinit var moneyRepository: MoneyManagerRepository
    /**
     * Holds the latest emission unfiltered; applyFilters always starts from this list, never from
     * a previous filtered result.
     */
    var transactions = ArrayList<Transaction>()
    /**
     * What the adapter shows. When no filter is active it is the same list object as transactions,
     * not a copy.
     */
    var filteredTransactions = ArrayList<Transaction>()
    /** The range observed last; its observer is removed before the next range is observed. */
    private var transactionsLiveData: LiveData<List<Transaction>>? = null
    @JvmField
    var searchQuery = ""
    @JvmField
    var selectedCategory = TransactionItem(0, 0, 0, 8)
    /**
     * Throws if binding is null, so it is only read from onCreate onward, once createBinding has
     * supplied a view.
     */
    private val _binding: ActivityIncomeBinding
        get() = binding!! as ActivityIncomeBinding

    override fun createBinding(): ActivityIncomeBinding = ActivityIncomeBinding.inflate(layoutInflater)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        moneyRepository = MoneyManagerRepository(MoneyManagerDatabase.getInstance(this))

        Glide.with(this)
            .asBitmap()
            .load(R.drawable.background_expense)
            .into(BitmapTarget(this, 10))

        _binding.btnBack.setOnClickListener(IncomeClickListener(this, 0))

        // Starts empty; rows arrive only through setData once the LiveData observer fires.
        adapterMoneyTransaction = MoneyTransactionAdapter(this, filteredTransactions, true)
        adapterMoneyTransaction.listener = ActivityActionHandler(this, 1)
        _binding.rvIncome.setAdapter(adapterMoneyTransaction)
        _binding.rvIncome.setHasFixedSize(true)
        _binding.rvIncome.setLayoutManager(LinearLayoutManager(this))

        _binding.btnFilter.setOnClickListener(IncomeClickListener(this, 1))

        val displayFormat: DateFormat = SimpleDateFormat("MMMM", Locale.getDefault())
        _binding.tvMonth.setText(displayFormat.format(AppDates.startDate))

        _binding.btnMonth.setOnClickListener(IncomeClickListener(this, 2))

        _binding.tvSearch.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(text: Editable?) {
                searchQuery = text.toString()
                applyFilters()
            }
            override fun beforeTextChanged(text: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(text: CharSequence?, start: Int, before: Int, count: Int) {}
        })

        _binding.btnAdd.setOnClickListener(IncomeClickListener(this, 3))
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, so a range changed in AppDates while away is picked up on return.
        refreshData()
        loadTransactionsByMonth()
    }

    /**
     * Runs when the category dialog closes (after its selection) and on resume, so it keeps the
     * filters: it only re-applies the full-screen window that the dialog or picker left.
     */
    fun refreshData() {
        setupEdgeToEdge()
    }

    /**
     * Each call observes a fresh LiveData tied to this activity's lifecycle, in place of the one
     * observed before, so one observer is active.
     */
    fun loadTransactionsByMonth() {
        val startDate: Date = AppDates.startDate
        val endDate: Date = AppDates.endDate
        // Without this, each resume would add another observer and every emission would run the
        // block below once per earlier resume.
        transactionsLiveData?.removeObservers(this)
        val liveData: LiveData<List<Transaction>> = moneyRepository
            .getTransactionsBetween(startDate, endDate, 1)
        transactionsLiveData = liveData
        liveData.observe(this) {
            val _binding = _binding
            if (it.isNullOrEmpty()) {
                _binding.viewEmpty.setVisibility(View.VISIBLE)
                _binding.rvIncome.setVisibility(View.GONE)
                _binding.search.setVisibility(View.GONE)
            } else {
                // On the empty branch the adapter is not cleared here; the setData below still
                // replaces its rows with the empty list.
                adapterMoneyTransaction.setData(ArrayList(it))
                _binding.viewEmpty.setVisibility(View.GONE)
                _binding.rvIncome.setVisibility(View.VISIBLE)
                _binding.search.setVisibility(View.VISIBLE)
            }

            // Replacing transactions before applyFilters makes the current search and category
            // apply to the new rows instead of being lost.
            transactions = ArrayList(it)
            filteredTransactions = transactions
            adapterMoneyTransaction.setData(filteredTransactions)
            applyFilters()
            // The total sums transactions, not filteredTransactions, so it ignores search and
            // category. Example: amounts 100, 50 and 25.5 give 175.5 whatever is filtered.
            var totalAmount = BigDecimal.valueOf(0L)
            val safeTransactions = transactions
            for (element in safeTransactions) {
                totalAmount = totalAmount.add(element.amount)
            }
            val currency = AdFlowController.getCurrency()
            val text = AmountFormatter.formatBigDecimal(totalAmount, currency, true, 24)
            (binding as ActivityIncomeBinding?)?.totalIncome?.setText(text)
        }
    }

    fun applyFilters() {
        val _binding = _binding
        // Fast path with no filter at all: shows every transaction. The search box visibility is
        // left as the observer set it.
        if (searchQuery.isEmpty() && selectedCategory.id == 0) {
            filteredTransactions = transactions
            adapterMoneyTransaction.setData(filteredTransactions)
            if (filteredTransactions.isEmpty()) {
                _binding.viewEmpty.setVisibility(View.VISIBLE)
                _binding.rvIncome.setVisibility(View.GONE)
                return
            } else {
                _binding.viewEmpty.setVisibility(View.GONE)
                _binding.rvIncome.setVisibility(View.VISIBLE)
                return
            }
        }

        filteredTransactions = transactions
        // Category narrowing runs first, so the search below only scans transactions already in
        // the selected category.
        if (selectedCategory.id != 0) {
            val categoryMatches = ArrayList<Transaction>()
            for (transaction in filteredTransactions) {
                if (transaction.category == selectedCategory.id) {
                    categoryMatches.add(transaction)
                }
            }
            filteredTransactions = ArrayList(categoryMatches)
        }
        if (searchQuery.isNotEmpty()) {
            val locale = Locale.ROOT
            val transactionList = arrayListOf<Transaction>()
            val currentTransactions = filteredTransactions
            for (transaction in currentTransactions) {
                // first() throws NoSuchElementException if no TransactionItem shares the
                // transaction's category id, so every stored category must exist in
                // TransactionCategories.getAll(); the full list is fetched again for each
                // transaction.
                val allTransactionItems = TransactionCategories.getAll()
                val matchingItems = ArrayList<TransactionItem>()
                for (item in allTransactionItems) {
                    if (item.id == transaction.category) {
                        matchingItems.add(item)
                    }
                }
                val name =
                    getString(matchingItems.toList().first().transactionResource).lowercase(locale)
                val query = searchQuery
                val lowerQuery = query.lowercase(locale)

                val containsName = name.contains(lowerQuery)
                // Matches the category name, the note, or the amount's decimal text, all
                // lowercased in Locale.ROOT. A transaction without a note matches on its name or
                // amount only.
                if (containsName || transaction.note.orEmpty().lowercase(locale)
                        .contains(searchQuery.lowercase(locale)) || transaction.amount.toString()
                        .lowercase(locale).contains(searchQuery.lowercase(locale))
                ) {
                    transactionList.add(transaction)
                }
            }
            // A fresh list, so transactions itself is never modified by filtering.
            filteredTransactions = transactionList
        }

        // Empty here means nothing matched the filters, not that the range has no data; the search
        // box stays visible so the query can be changed.
        if (filteredTransactions.isEmpty()) {
            _binding.viewEmpty.setVisibility(View.VISIBLE)
            _binding.rvIncome.setVisibility(View.GONE)
        } else {
            _binding.viewEmpty.setVisibility(View.GONE)
            _binding.rvIncome.setVisibility(View.VISIBLE)
        }
        // Set after the visibility toggle; the adapter receives the filtered list or the category
        // copy, never the transactions object, on this path.
        adapterMoneyTransaction.setData(filteredTransactions)
    }
}
