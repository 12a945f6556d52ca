/*
 * Shows the savings history in a list, with the same flow as the loan history screen but with its
 * own adapter mode and click listener. onCreate builds the repository and adapter, starts loading
 * the title background through Glide, and wires the back button and the RecyclerView. onResume
 * reloads the history from the database on an IO coroutine each time the screen becomes visible.
 * It then posts the new rows and the empty-state visibility to the UI thread.
 */
package expense.tracker.budget.manager.ui.activity

import app.ui.adapter.BudgetAdapter
import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import android.os.Bundle
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import com.bumptech.glide.Glide
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition
import android.view.View
import app.ui.binding.ActivityHistorySavingBinding
import expense.tracker.budget.manager.R
import expense.tracker.budget.manager.data.local.MoneyManagerDatabase
import expense.tracker.budget.manager.data.local.MoneyManagerRepository
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch

class HistorySavingActivity : BaseActivity<ActivityHistorySavingBinding>() {

    lateinit var adapterSaving: BudgetAdapter
    private lateinit var moneyManagerRepository: MoneyManagerRepository
    @JvmField var historyItems: ArrayList<Any> = ArrayList()

    override fun createBinding() = ActivityHistorySavingBinding.inflate(layoutInflater)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        moneyManagerRepository = MoneyManagerRepository(MoneyManagerDatabase.getInstance(this))
        // The adapter is first bound to the initially empty historyItems list. onResume replaces
        // its contents through setItems once the database read completes.
        adapterSaving = BudgetAdapter(this, 6, historyItems)

        // The drawable is decoded as a Bitmap and set on bgTitle when ready. Glide.with(activity)
        // ties the request to this activity's lifecycle, and binding?. skips the update if the
        // binding is already gone.
        Glide.with(this@HistorySavingActivity).asBitmap().load(R.drawable.background_expense)
            .into(object : CustomTarget<Bitmap>() {
                override fun onResourceReady(resource: Bitmap, transition: Transition<in Bitmap>?) {
                    binding?.bgTitle?.setImageBitmap(resource)
                }

                override fun onLoadCleared(placeholder: Drawable?) {
                }
            })

        binding!!.btnBack.setOnClickListener { finish() }
        adapterSaving.listener = SavingItemClickListener(this@HistorySavingActivity)
        binding!!.rvHistory.adapter = adapterSaving
        binding!!.rvHistory.setHasFixedSize(true)
        binding!!.rvHistory.layoutManager = LinearLayoutManager(this@HistorySavingActivity)
    }

    override fun onResume() {
        super.onResume()
        // Each resume starts a fresh read, so the list reflects the database as it stands at that
        // moment rather than at creation.
        lifecycleScope.launch(Dispatchers.IO) {
            // Takes the current snapshot of the savings history, then refreshes the list on the UI thread
            val list = moneyManagerRepository.getAllHistoryInSaving().first()
            // A new list each load, so the adapter is given a different instance through
            // setItems rather than a list it already holds.
            historyItems = ArrayList(list)
            runOnUiThread {
                adapterSaving.setItems(historyItems)
                // The placeholder view appears only for an empty snapshot; any rows hide it.
                binding!!.viewEmpty.visibility = if (historyItems.isEmpty()) View.VISIBLE else View.GONE
            }
        }
    }

}
