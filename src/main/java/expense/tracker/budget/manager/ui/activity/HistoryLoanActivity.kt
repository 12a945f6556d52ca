/*
 * Shows the saved loan history as a scrolling list and reloads it from the local database each
 * time the screen returns to the foreground. onCreate sets up the repository, adapter, background
 * image and back button once. onResume then reads one snapshot off the main thread and passes it
 * to the adapter on the UI thread.
 */
package expense.tracker.budget.manager.ui.activity

import app.ui.adapter.BudgetAdapter
import android.os.Bundle
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import android.view.View
import app.ui.binding.ActivityHistoryLoanBinding
import expense.tracker.budget.manager.R
import expense.tracker.budget.manager.data.local.MoneyManagerDatabase
import expense.tracker.budget.manager.data.local.MoneyManagerRepository
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch

class HistoryLoanActivity : BaseActivity<ActivityHistoryLoanBinding>() {

    lateinit var historyLoanAdapter: BudgetAdapter
    @JvmField var historyItems: ArrayList<Any> = ArrayList()
    private lateinit var moneyManagerRepository: MoneyManagerRepository

    override fun createBinding() = ActivityHistoryLoanBinding.inflate(layoutInflater)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        val database = MoneyManagerDatabase.getInstance(this)
        moneyManagerRepository = MoneyManagerRepository(database)
        // The adapter starts with the empty historyItems list. Real rows arrive only later, when
        // onResume calls setItems.
        historyLoanAdapter = BudgetAdapter(this, 4, historyItems)

        binding?.bgTitle?.let { loadImage(this@HistoryLoanActivity, it, R.drawable.background_expense) }
        binding!!.rvLoanHistory.adapter = historyLoanAdapter
        binding!!.rvLoanHistory.setHasFixedSize(true)
        binding!!.rvLoanHistory.layoutManager = LinearLayoutManager(this@HistoryLoanActivity)
        historyLoanAdapter.listener = HistoryLoanListener(this@HistoryLoanActivity)
        binding!!.btnBack.setOnClickListener { finish() }
    }

    override fun onResume() {
        super.onResume()
        // This runs on every resume, not just the first, so changes made on another screen show up
        // when the user comes back. lifecycleScope cancels the read if the activity is destroyed.
        lifecycleScope.launch(Dispatchers.IO) {
            // Takes the current snapshot of the loan history, then refreshes the list on the UI thread
            val list = moneyManagerRepository.getAllHistoryLoan().first()
            // A fresh list replaces the field instead of mutating it, so the adapter built in
            // onCreate keeps its original list until setItems hands it the new one.
            historyItems = ArrayList(list)
            runOnUiThread {
                historyLoanAdapter.setItems(historyItems)
                // The empty-state view is shown only when the loaded snapshot has no rows, and is
                // hidden otherwise.
                binding!!.viewEmpty.visibility = if (historyItems.isEmpty()) View.VISIBLE else View.GONE
            }
        }
    }

}
