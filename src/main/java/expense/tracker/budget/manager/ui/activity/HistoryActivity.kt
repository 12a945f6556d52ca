/*
 * Lists saved budgets with how much has been spent in each, and links to budget creation. onCreate
 * builds the repository, adapter and list. onResume takes one snapshot of the budgets and, for
 * each budget, of its category's expenses, sums the amounts inside the budget's time window into
 * spend, then passes the list to the adapter. The empty view and the list swap visibility
 * depending on whether any budget exists.
 */
package expense.tracker.budget.manager.ui.activity

import app.ui.adapter.BudgetAdapter
import android.annotation.SuppressLint
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.view.View
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition
import databinding.ActivityHistoryBinding
import expense.tracker.budget.manager.R
import expense.tracker.budget.manager.data.local.MoneyManagerDatabase
import expense.tracker.budget.manager.data.local.MoneyManagerRepository
import expense.tracker.budget.manager.data.local.entities.Budget
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.first
import java.math.BigDecimal

class HistoryActivity : BaseActivity<ActivityHistoryBinding>() {
    /**
     * Set in onCreate, which runs before onResume reads it.
     */
    lateinit var moneyRepository: MoneyManagerRepository
    override fun createBinding(): ActivityHistoryBinding {
   return  ActivityHistoryBinding.inflate(layoutInflater, null,false)

    }
    @SuppressLint(
        "SetTextI18n", "ShowToast", "CutPasteId"
    )
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        moneyRepository = MoneyManagerRepository(MoneyManagerDatabase.getInstance(this))
        // Glide ties the load to this activity's lifecycle. The decoded bitmap becomes the whole
        // window background.
        Glide.with(this).asBitmap().load(R.drawable.background_expense)
            .into(object : CustomTarget<Bitmap>() {
                override fun onResourceReady(resource: Bitmap, transition: Transition<in Bitmap>?) {
                    window.setBackgroundDrawable(BitmapDrawable(resources, resource))
                }

                override fun onLoadCleared(placeholder: Drawable?) {
                }
            })
        // Built on the still-empty budgets list; onResume supplies the data through replaceData.
        budgetAdapter = BudgetAdapter(this, 3, budgets)
        budgetAdapter.listener = HistoryBudgetListener(this)
        with(binding!! as ActivityHistoryBinding){
            rvHistory.adapter = budgetAdapter
            rvHistory.setHasFixedSize(true)
            rvHistory.layoutManager = LinearLayoutManager(this@HistoryActivity, RecyclerView.VERTICAL, false)
            btnCreateBudget.setOnClickListener {
                val i = Intent(this@HistoryActivity, CreateBudgetActivity::class.java)
                this@HistoryActivity.startActivity(i)
            }
            btnBack.setOnClickListener {
                this@HistoryActivity.finish()
            }
        }

    }
    lateinit var budgetAdapter: BudgetAdapter
    var budgets: ArrayList<Budget> = ArrayList()

    override fun onResume() {
        super.onResume()
        // Reloads on every resume, so a budget added in CreateBudgetActivity shows on return. first()
        // takes a single snapshot rather than observing changes.
        lifecycleScope.launch(Dispatchers.IO) {
            // Reassigns the field to a fresh copy, so the adapter only sees the new list through
            // replaceData below.
            budgets = ArrayList(moneyRepository.observeBudgets().first())
            // Views are touched only on the main thread. The binding casts use safe calls, so a
            // null binding turns the visibility updates into no-ops.
            withContext(Dispatchers.Main) {
                if (budgets.isNotEmpty()) {
                    (binding as ActivityHistoryBinding?)?.viewEmpty?.visibility = View.GONE
                    (binding as ActivityHistoryBinding?)?.rvHistory?.visibility = View.VISIBLE
                    for (item in budgets) {
                        // Example: a budget from 100 to 200 with expenses of 5 at 100, 7 at 150
                        // and 9 at 200 gets spend 7, because both bounds are excluded.
                        var sum = BigDecimal(0.0)
                        val expenses = moneyRepository.observeExpensesByCategory(item.category).first()
                        // Only transactions strictly inside the budget period count as spent
                        expenses.forEach {expense ->
                            if (item.timeFrom < expense.time && item.timeTo > expense.time) {
                                sum += expense.amount
                            }
                        }
                        // Mutates the Budget objects in place, so the list passed to replaceData
                        // already carries spend.
                        item.spend = sum
                    }
                } else {
                    (binding as ActivityHistoryBinding?)?.viewEmpty?.visibility = View.VISIBLE
                    (binding as ActivityHistoryBinding?)?.rvHistory?.visibility = View.GONE
                }
                // Runs in both branches, so the adapter also receives the list when it is empty.
                budgetAdapter.replaceData(budgets)
            }
        }
    }
}
