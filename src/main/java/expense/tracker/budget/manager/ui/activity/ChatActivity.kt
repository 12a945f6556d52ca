/*
 * Runs a chat screen that sends the user's text to ChatViewModel and shows the conversation for
 * one group id. Before a send it checks connectivity and a message quota: AdFlowController keeps a
 * count and a start time, and a period lasts getTimeLimitChat() hours. The messages list is shared
 * by two paths. loadMessages replaces it with the repository's rows on resume and after the
 * history screen returns. sendMessage appends the user's message, disables send and history, and
 * passes the last ten messages as role-tagged MsgJson to processChat. The send button's state
 * follows both the input text and whether history is enabled.
 */
package expense.tracker.budget.manager.ui.activity

import app.ui.adapter.ChatAdapter
import android.content.Context
import android.content.Intent
import android.net.ConnectivityManager
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.provider.Settings
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import androidx.activity.OnBackPressedCallback
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import app.ui.binding.ListScreenBinding
import app.dialog.CashCountingLimitDialog
import app.dialog.NoInternetDialog
import app.dialog.QuickHelpDialog
import model.ChatMessage
import expense.tracker.budget.manager.R
import expense.tracker.budget.manager.data.local.MoneyManagerDatabase
import expense.tracker.budget.manager.data.local.MoneyManagerRepository
import expense.tracker.budget.manager.model.MsgJson
import expense.tracker.budget.manager.service.GoogleFormRepository
import expense.tracker.budget.manager.viewmodel.ChatViewModel
import java.text.SimpleDateFormat
import java.util.Date
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import expense.tracker.budget.manager.utils.SafeClick
import prefs.AdFlowController

class ChatActivity : BaseActivity<ListScreenBinding>() {

    /** True while the soft keyboard is shown over the chat (back then only hides it). */
    val isExpanded: Boolean
        get() = androidx.core.view.ViewCompat.getRootWindowInsets(window.decorView)
            ?.isVisible(androidx.core.view.WindowInsetsCompat.Type.ime()) == true

    val viewModel: ChatViewModel by viewModels()
    lateinit var mAdapter: ChatAdapter
    lateinit var moneyManagerRepository: MoneyManagerRepository
    /**
     * Starts as the ARG_GROUP extra or, without one, the current epoch milliseconds as a fresh id;
     * a chat picked in the history screen replaces it.
     */
    @JvmField var groupId: String = ""
    /**
     * loadMessages swaps in a new list and sendMessage appends to the current one; each change is
     * followed by mAdapter.setChats.
     */
    var messages = arrayListOf<ChatMessage>()
    @JvmField var zoomOutAnimation: Animation? = null
    var pendingText: String = ""
    private var historyLauncher: ActivityResultLauncher<Intent>? = null

    override fun createBinding(): ListScreenBinding {
        return ListScreenBinding.inflate(layoutInflater)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        val database: MoneyManagerDatabase = MoneyManagerDatabase.getInstance(this)
        moneyManagerRepository = MoneyManagerRepository(database)

        groupId = intent.getStringExtra("ARG_GROUP") ?: System.currentTimeMillis().toString()

        binding!!.btnBack.setOnClickListener {
            finish()
        }
        // The system back action finishes the activity, the same as the toolbar back button.
        onBackPressedDispatcher.addCallback(
            this@ChatActivity,
            object : OnBackPressedCallback(true) {
                override fun handleOnBackPressed() {
                    finish()
                }
            })

        SafeClick.setOnClick(binding!!.btnHistory) {
            historyLauncher?.launch(
                Intent(
                    this@ChatActivity,
                    ChatHistoryActivity::class.java
                )
            )
        }
        SafeClick.setOnClick(binding!!.btnSend) {
            // Counts as connected only when an active network exists and reports connected;
            // otherwise a dialog is shown and the typed text stays in the input.
            val cm = getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager?
            val isConnected = cm!!.activeNetworkInfo != null
                    && cm.activeNetworkInfo!!
                .isConnected
            if (!isConnected) {
                NoInternetDialog().show(supportFragmentManager, "NoInternetDialog")
            } else {
                // Blank input is ignored without feedback, so no quota count is used.
                if (!binding!!.inputView.text.isNullOrBlank()) {
                    // A new quota period starts when none has started yet or the previous one has expired
                    if (AdFlowController.getTimeChat()!!.isEmpty()) {
                        // The count starts at 1 because this message is the first of the new
                        // period.
                        AdFlowController.setCountChat(1)
                        AdFlowController.setTimeChat(
                            SimpleDateFormat("yyyy/MM/dd, HH:mm").format(Date()))
                        sendMessage(binding!!.inputView.text.toString().trim())
                        binding!!.viewFirst.visibility = View.GONE
                        binding!!.rvChat.visibility = View.VISIBLE
                    } else {
                        // The stored start is parsed back with the same minute-precision pattern
                        // it was written with.
                        val currentDate =
                            SimpleDateFormat("yyyy/MM/dd, HH:mm").parse(AdFlowController.getTimeChat())
                        val diff = Date().time - currentDate.time
                        // With a limit of 24, the window is 24*60*60*1000 = 86,400,000 ms; a send
                        // 25 hours after the stored start opens a new period with count 1.
                        if (diff > AdFlowController.getTimeLimitChat() * 60 * 60 * 1000) {
                            AdFlowController.setCountChat(1)
                            AdFlowController.setTimeChat(
                                SimpleDateFormat("yyyy/MM/dd, HH:mm").format(Date()))
                            sendMessage(binding!!.inputView.text.toString().trim())
                            binding!!.viewFirst.visibility = View.GONE
                            binding!!.rvChat.visibility = View.VISIBLE
                        } else {
                            // The limit is read from preferences, with countLimitChat.second as
                            // the default; with a limit of 5 and a count of 4 the send goes
                            // through and the count becomes 5, and the next send in the same
                            // period shows the limit dialog.
                            if (AdFlowController.getCountChat() < AdFlowController.preferences.getInt(
                                    AdFlowController.countLimitChat.first,
                                    AdFlowController.countLimitChat.second
                                )
                            ) {
                                AdFlowController.setCountChat(AdFlowController.getCountChat() + 1)
                                sendMessage(binding!!.inputView.text.toString().trim())
                                binding!!.viewFirst.visibility = View.GONE
                                binding!!.rvChat.visibility = View.VISIBLE
                            } else {
                                CashCountingLimitDialog().show(
                                    supportFragmentManager,
                                    "LimitDialog"
                                )
                            }
                        }
                    }
                }
            }
        }
        // The adapter receives the messages instance that exists at this point; later updates
        // arrive through setChats.
        binding!!.rvChat.apply {
            setHasFixedSize(true)
            mAdapter = ChatAdapter(context, messages)
            layoutManager = LinearLayoutManager(context)
            adapter = mAdapter
            mAdapter.listener = ChatReporter(this@ChatActivity)
        }

        zoomOutAnimation =
            AnimationUtils.loadAnimation(this@ChatActivity, R.anim.zoom_out_report)
        // The animation is kept in a field so ChatAnimationListener can be attached once and the
        // animation reused.
        zoomOutAnimation!!.setAnimationListener(ChatAnimationListener(this@ChatActivity))

        SafeClick.setOnClick(binding!!.btnQuickHelp) {
            QuickHelpDialog().apply {
                listener = ChatReporter(this@ChatActivity)
            }.show(supportFragmentManager, "SuggestDialog")
        }
        // The launcher is registered in onCreate because Activity Result registration must happen
        // before the activity is started.
        historyLauncher = registerForActivityResult(
            ActivityResultContracts.StartActivityForResult()
        ) {
            // A chat picked in the history comes back with result code 1 and its group id.
            if (it.resultCode == 1) groupId = it.data?.getStringExtra("ARG_GROUP") ?: groupId
            // Messages are reloaded after any return from history, whatever the result code, and
            // are scrolled to the bottom.
            lifecycleScope.launch(block = ChatActivityReloadMessagesClosure(this@ChatActivity))
        }

        binding?.inputView?.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                updateSendButtonState()
            }
            override fun afterTextChanged(s: Editable?) {}
        })
        updateSendButtonState()
    }

    override fun onResume() {
        super.onResume()
        // Reloads the stored chat each time the screen becomes visible, so replies saved while it
        // was away appear.
        lifecycleScope.launch {
            loadMessages(1)
        }
        Handler(Looper.getMainLooper()).postDelayed({
            // Scrolls after a fixed 300 ms delay; maxOf with defaultPosition keeps the target at 0
            // or above when the adapter is empty.
            binding?.rvChat?.scrollToPosition(maxOf(mAdapter.itemCount - 1, defaultPosition))
        }, 300)
    }

    suspend fun loadMessages(index: Int) {
        // Takes only the first emission of the flow, so later database changes do not update the
        // screen until the next load.
        val listOrig = moneyManagerRepository
            .observeChatByGroup(groupId)
            .first()
        // The copy separates the screen's list from the repository's, so later appends in
        // sendMessage do not touch the repository's list.
        messages = ArrayList(listOrig)
        // Both callers run on the main thread (Room runs the query off it), so the list is replaced
        // on the thread where sends append to it.
        runOnUiThread {
            mAdapter.setChats(messages)
            // An index of 1 also scrolls to the last item after 100 ms; other values only refresh
            // the adapter.
            if (index == 1) {
                binding?.rvChat?.apply {
                    postDelayed({ (mAdapter.itemCount).let { if (it > 0) scrollToPosition(it - 1) } }, 100
                    )
                }
            }
        }
    }

    private fun sendMessage(text: String) {
        // Both buttons are disabled first; updateSendButtonState then keeps send disabled while
        // history is disabled.
        binding!!.btnSend.isEnabled = false
        binding!!.btnHistory.isEnabled = false
        // Clearing the input runs the TextWatcher, which sees empty text and dims the send button.
        binding!!.inputView.text?.clear()
        // Type 1 marks a user message; the context below maps type 0 to the assistant role.
        messages.add(ChatMessage(text, groupId, 1))
        // Runs as its own coroutine, so the code below and the processChat launch do not wait for
        // it to finish.
        lifecycleScope.launch {
            viewModel.sendMessage(this@ChatActivity, text)
        }
        mAdapter.setChats(messages)
        binding!!.rvChat.postDelayed({
            (mAdapter.itemCount).let {
                if (it > 0) {
                    binding?.rvChat?.apply {
                        smoothScrollToPosition(it - 1)
                    }
                }
            }
        }, 100)
        pendingText = ""

        // The last 10 messages are sent as the conversation context
        val entity = if (messages.isEmpty()) emptyList() else messages.sortedBy { it.timeCreate }.takeLast(10).map {
            if (it.type == 0) MsgJson("assistant", it.text.orEmpty())
            else MsgJson("user", it.text.orEmpty())
        }
        lifecycleScope.launch {
            viewModel.processChat(this@ChatActivity, entity)
        }
    }

    /**
     * Sends the device's ANDROID_ID together with the issue text through GoogleFormRepository;
     * because it suspends, it must be called from a coroutine.
     */
    suspend fun reportIssue(issue: String) {
        val deviceId = Settings.Secure.getString(
            contentResolver,
            Settings.Secure.ANDROID_ID
        )
        val googleFormRepository = GoogleFormRepository()
        googleFormRepository.report(deviceId, issue)
    }

    /**
     * Runs on every text change and once at the end of onCreate, so the initial state matches an
     * empty input.
     */
    fun updateSendButtonState() {
        if (binding!!.inputView.text.isNullOrEmpty()) {
            binding?.btnSend?.alpha = 0.5f
            binding?.btnSend?.isEnabled = false
        } else {
            binding?.btnSend?.alpha = 1f
            // While a reply streams, history is off until it completes, and send stays off too.
            binding?.btnSend?.isEnabled = binding!!.btnHistory.isEnabled
        }
    }

    companion object {
        /**
         * Lower bound for the resume scroll, so an empty list scrolls to position 0 and not to -1.
         */
        const val defaultPosition = 0

    }
}
