/*
 * Shows the saved chat groups in a list, with a back button and a background image. createBinding
 * resolves each required child view and throws if any is missing. onCreate builds the repository
 * and adapter, and attaches the delete hook and back listener. On each resume, one snapshot of
 * chat groups is read on the IO dispatcher into chats, and a refresh task is posted to the UI
 * thread. deleteChatAndReload follows the same reload-then-refresh path after deleting a group.
 */
package expense.tracker.budget.manager.ui.activity

import androidx.viewbinding.ViewBindings

import app.ui.adapter.ChatHistoryAdapter
import android.os.Bundle
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import app.ui.binding.RelativeListBinding
import expense.tracker.budget.manager.R
import expense.tracker.budget.manager.data.local.MoneyManagerDatabase
import expense.tracker.budget.manager.data.local.MoneyManagerRepository
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import model.ChatMessage

class ChatHistoryActivity : BaseActivity<RelativeListBinding>() {
    lateinit var chatHistoryAdapter: ChatHistoryAdapter
    lateinit var moneyManagerRepository: MoneyManagerRepository
    /**
     * onResume and deleteChatAndReload replace this with a new ArrayList rather than mutating it,
     * while the adapter receives the instance present during onCreate.
     */
    @JvmField var chats: ArrayList<ChatMessage> = ArrayList()

    override fun createBinding(): RelativeListBinding {
        val view = layoutInflater.inflate(R.layout.activity_chat_history, null, false)
        // Tracks the ID being looked up, so a null result at any step leaves the missing view's ID
        // here for the exception message.
        var nameResource = R.id.bgTitle
        val bgTitle = ViewBindings.findChildViewById(view, nameResource) as ImageView?
        if (bgTitle != null) {
            nameResource = R.id.btnBack
            val btnBack = ViewBindings.findChildViewById(view, nameResource) as ImageView?
            if (btnBack != null) {
                nameResource = R.id.header
                // The header is only checked for presence and is not stored in the binding.
                if (ViewBindings.findChildViewById(view, nameResource) as LinearLayout? != null) {
                    val root = view as RelativeLayout
                    nameResource = R.id.rvHistory
                    val rvHistory = ViewBindings.findChildViewById(view, nameResource) as RecyclerView?
                    if (rvHistory != null) {
                        nameResource = R.id.viewEmpty
                        val viewEmpty = ViewBindings.findChildViewById(view, nameResource) as LinearLayout?
                        if (viewEmpty != null) {
                            return RelativeListBinding(
                                root, bgTitle, btnBack, rvHistory, viewEmpty
                            )
                        }
                    }
                }
            }
        }
        // For example, if rvHistory is absent, nameResource still holds R.id.rvHistory, so the
        // message names that ID.
        val resourceName = view.resources.getResourceName(nameResource)
        throw NullPointerException("Missing required view with ID: " + resourceName)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val database = MoneyManagerDatabase.getInstance(this)
        // This must be set here because onResume, which runs after onCreate, reads it.
        this.moneyManagerRepository = MoneyManagerRepository(database)
        Glide.with(this).asBitmap().load(R.drawable.background_expense)
            .into(BitmapTarget(this, 2))
        this.chatHistoryAdapter = ChatHistoryAdapter(this.chats)
        binding!!.rvHistory.adapter = this.chatHistoryAdapter
        binding!!.rvHistory.setHasFixedSize(true)
        binding!!.rvHistory.layoutManager = LinearLayoutManager(this)
        this.chatHistoryAdapter.activityRef = ChatHistoryDeleter(this)
        binding!!.btnBack.setOnClickListener(BackClickListener(this, 1))
    }

    override fun onResume() {
        super.onResume()
        // first() takes a single snapshot instead of collecting, so the list only reloads on
        // resume or after a delete.
        lifecycleScope.launch(Dispatchers.IO) {
            chats = ArrayList(moneyManagerRepository.observeChatGroups().first())
            // The refresh is posted to the UI thread because this coroutine runs on the IO
            // dispatcher.
            runOnUiThread(ChatHistoryRefreshTask(this@ChatHistoryActivity, 1))
        }
    }
}
