/*
 * Drives the chat screens end to end under Robolectric. Questions go in through the input and send
 * button, and replies stream back from the local services. The tests check bubbles, saved rows,
 * the quota, quick help, history and error handling. Each test opens ChatActivity through open(),
 * moves the main looper's clock between taps, and reads results from the bound views, the
 * repository or the services' recorded requests. Conversations are stored in a database that
 * outlives each test, so close() removes every group afterwards.
 */
package expense.tracker.budget.manager

import android.content.Intent
import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.dialog.CashCountingLimitDialog
import app.dialog.QuickHelpDialog
import app.dialog.ReportDialog
import expense.tracker.budget.manager.data.local.MoneyManagerDatabase
import expense.tracker.budget.manager.data.local.MoneyManagerRepository
import expense.tracker.budget.manager.ui.activity.ChatActivity
import expense.tracker.budget.manager.ui.activity.ChatHistoryActivity
import expense.tracker.budget.manager.ui.activity.ErrorDialogFragment
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import model.ChatMessage
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import standins.ChatStreamService.replyFor
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class ChatTest {
    /**
     * Each test gets its own services, which close() shuts down afterwards; assertions read back
     * the chat service's recorded requests and the form's submissions.
     */
    private val services = LocalServices()
    /**
     * Shares the process-wide database with the screens, so rows the activity writes are visible
     * here and rows inserted here are what the screens load.
     */
    private val repo = MoneyManagerRepository(MoneyManagerDatabase.getInstance(RuntimeEnvironment.getApplication()))

    /** The database singleton outlives the test's application: leave no conversation behind. */
    @After fun close() = runBlocking {
        services.close()
        repo.observeChatGroups().first().forEach { repo.deleteChat(it.groupId) }
    }

    /**
     * setup() takes the activity through create, start and resume. The trailing wait passes a
     * condition that never holds, only to give the screen's start-up work time to run.
     */
    private fun open(intent: Intent? = null): ChatActivity =
        Robolectric.buildActivity(ChatActivity::class.java, intent).setup().get().also { waitFor(500) { false } }

    /** Types [text], taps send (past the safe-click gap) and waits until the reply has finished streaming. */
    private fun ask(a: ChatActivity, text: String) {
        a.binding!!.inputView.setText(text)
        // Moving the main looper's clock two seconds separates this tap from the previous one, so
        // a second ask in the same test isn't dropped as a double tap.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2))
        a.binding!!.btnSend.performClick()
        // The history button serves as the end-of-stream signal: the tests treat it as off while a
        // reply streams and back on once it is done.
        waitFor { a.binding!!.btnHistory.isEnabled }
    }

    private fun rows(rv: RecyclerView): List<View> {
        // measure(0, 0) is an unspecified spec, and the 5000-pixel height is tall enough for the
        // short lists here, so every row is bound and findViewHolderForAdapterPosition returns
        // non-null; an unbound row would throw on !!.
        rv.measure(0, 0); rv.layout(0, 0, 1080, 5000)
        return (0 until rv.adapter!!.itemCount).map { rv.findViewHolderForAdapterPosition(it)!!.itemView }
    }

    /**
     * Pairs each stored message's type with its text; in these tests 1 marks the user's message
     * and 0 the bot's reply.
     */
    private fun saved(group: String) = runBlocking { repo.observeChatByGroup(group).first() }.map { it.type to it.text }

    @Test
    fun twoQuestionsStreamIntoBotBubblesAndAreSavedThenAReportReachesTheForm() {
        val a = open()
        ask(a, "How do I save money?")
        ask(a, "And a budget?")
        val bubbles = rows(a.binding!!.rvChat).map { it.findViewById<TextView>(R.id.title_text).text.toString() }
        assertEquals(listOf("How do I save money?", replyFor("How do I save money?"), "And a budget?", replyFor("And a budget?")), bubbles)
        // Replies are saved apart from the bubbles, so the test waits until four rows exist and
        // the last one already holds the full second reply rather than a partial one.
        waitFor { saved(a.groupId).size == 4 && saved(a.groupId).last().second == replyFor("And a budget?") }
        assertEquals(listOf(1 to "How do I save money?", 0 to replyFor("How do I save money?"), 1 to "And a budget?", 0 to replyFor("And a budget?")), saved(a.groupId))

        // Row 1 is the first bot reply; its report button opens the ReportDialog that the next
        // wait finds by tag.
        rows(a.binding!!.rvChat)[1].findViewById<View>(R.id.btnReport).performClick()
        waitFor { a.supportFragmentManager.findFragmentByTag("ReportDialog") != null }
        val report = a.supportFragmentManager.findFragmentByTag("ReportDialog") as ReportDialog
        report.getBinding().btnUnhelpful.performClick()
        report.getBinding().btnSubmit.performClick()
        // Choosing unhelpful and submitting must send a form submission whose values include
        // unhelpful_response.
        assertTrue(waitFor { services.form.submissions().isNotEmpty() })
        assertTrue(services.form.submissions().last().values.contains("unhelpful_response"))
    }

    /** A follow-up typed while a reply streams can't be sent until the reply has finished. */
    @Test
    fun sendStaysOffWhileAReplyStreams() {
        val a = open()
        a.binding!!.inputView.setText("How do I save money?")
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2))
        // Right after send the first reply is still streaming, so the follow-up typed next must
        // find send disabled until both buttons come back on.
        a.binding!!.btnSend.performClick()
        a.binding!!.inputView.setText("And a budget?")
        assertFalse(a.binding!!.btnSend.isEnabled)
        assertTrue(waitFor { a.binding!!.btnHistory.isEnabled && a.binding!!.btnSend.isEnabled })
    }

    @Test
    fun theQuotaStopsTheEleventhMessageWithinTheHour() {
        val a = open()
        // Ten questions in a row all reach the chat service, giving ten recorded requests.
        repeat(10) { ask(a, "question $it") }
        assertEquals(10, services.chat.requests().size)
        // The eleventh within the hour opens the limit dialog instead, and the request count stays
        // at ten.
        ask(a, "question 11")
        assertTrue(a.supportFragmentManager.findFragmentByTag("LimitDialog") is CashCountingLimitDialog)
        assertEquals(10, services.chat.requests().size)
    }

    @Test
    fun quickHelpCategoryShowsItsQuestionsAndASuggestionFillsTheChat() {
        val a = open()
        a.binding!!.btnQuickHelp.performClick()
        waitFor(1000) { false }
        // the dialog's own first-category pick, 200 ms after it opens, comes before ours
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300))
        val dialog = a.supportFragmentManager.findFragmentByTag("SuggestDialog") as QuickHelpDialog
        // Row 1 is the second category. Once it is picked, the first suggestion row must read
        // title21, and tapping it copies suggest21 into the chat input.
        rows(dialog.getBinding().recycleCategory)[1].findViewById<View>(R.id.btn_select_category).performClick()
        waitFor(1000) { false }
        val suggestions = rows(dialog.getBinding().recycleSuggest)
        assertEquals(a.getString(R.string.title21), suggestions[0].findViewById<TextView>(R.id.tv_suggest).text.toString())
        suggestions[0].findViewById<View>(R.id.btn_select_suggest).performClick()
        waitFor(500) { false }
        assertEquals(a.getString(R.string.suggest21), a.binding!!.inputView.text.toString())
    }

    @Test
    fun historyListsReopensAndDeletesConversations() = runBlocking {
        repo.insertChat(ChatMessage("rent?", "g1", 1)); repo.insertChat(ChatMessage("pay it first", "g1", 0))
        repo.insertChat(ChatMessage("food?", "g2", 1)); repo.insertChat(ChatMessage("cook at home", "g2", 0))
        val chat = open()
        chat.binding!!.btnHistory.performClick()
        // btnHistory starts ChatHistoryActivity for a result. Robolectric only records that start,
        // so the history screen is built here from the same intent.
        val started = shadowOf(chat).nextStartedActivityForResult
        val h = Robolectric.buildActivity(ChatHistoryActivity::class.java, started.intent).setup().get()
        waitFor { h.chats.map { it.groupId }.containsAll(listOf("g1", "g2")) }
        val listed = h.chatHistoryAdapter.itemCount
        // Finds a row by group id in the screen's own list, so the listing order does not matter;
        // each call lays the list out again after a deletion.
        val row = { g: String -> rows(h.binding!!.rvHistory)[h.chats.indexOfFirst { it.groupId == g }] }
        row("g2").findViewById<View>(R.id.btnDelete).performClick()
        // Deleting g2 must drop the adapter by one row and remove g2's messages from the database.
        assertTrue(waitFor { h.chatHistoryAdapter.itemCount == listed - 1 && saved("g2").isEmpty() })
        row("g1").findViewById<View>(R.id.btnSelectChat).performClick()
        // Tapping g1 sets the history screen's result, which is handed back to the chat screen by
        // hand. The chat screen then loads the two g1 messages and switches its groupId to g1.
        shadowOf(chat).receiveResult(started.intent, shadowOf(h).resultCode, shadowOf(h).resultIntent)
        waitFor { chat.messages.size == 2 }
        assertEquals("g1", chat.groupId)
        assertEquals(listOf("rent?", "pay it first"), rows(chat.binding!!.rvChat).map { it.findViewById<TextView>(R.id.title_text).text.toString() })
    }

    @Test
    fun aReopenedLongConversationStaysOnItsNewestMessage() = runBlocking {
        // Fifteen question-and-answer pairs give thirty messages, indexed 0 to 29.
        repeat(15) { repo.insertChat(ChatMessage("question $it", "g3", 1)); repo.insertChat(ChatMessage("answer $it", "g3", 0)) }
        val a = open(Intent().putExtra("ARG_GROUP", "g3"))
        waitFor(1000) { false }
        // Opening with ARG_GROUP g3 loads that conversation, and the last visible row must be
        // index 29, the newest message.
        assertEquals(29, (a.binding!!.rvChat.layoutManager as LinearLayoutManager).findLastVisibleItemPosition())
    }

    @Test
    fun anEmptyMessageIsNotSentAndAFailingServiceShowsTheErrorDialog() {
        val a = open()
        // A message of only spaces makes no request to the chat service.
        ask(a, "   ")
        assertEquals(0, services.chat.requests().size)
        services.chat.setFailing(true)
        // Sent by hand with the same two-second gap as ask; once the service is failing, the
        // ErrorDialog must appear.
        a.binding!!.inputView.setText("hello")
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2))
        a.binding!!.btnSend.performClick()
        assertTrue(waitFor { a.supportFragmentManager.findFragmentByTag("ErrorDialog") is ErrorDialogFragment })
    }
}
