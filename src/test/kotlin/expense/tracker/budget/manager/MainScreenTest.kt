/*
 * Exercises MainActivity as a returning user. English, USD and the first-open flag off are set
 * before each test, and the month held in AppDates is reset to the current one. Tests press tab,
 * shortcut and settings buttons and check the page shown, the highlighted tab and the intent
 * started. Home totals are checked against transactions inserted through MoneyManagerRepository
 * into the shared MoneyManagerDatabase, and the month range and the feedback email are checked
 * directly.
 */
package expense.tracker.budget.manager

import android.app.DatePickerDialog
import android.content.DialogInterface
import android.content.Intent
import android.view.View
import androidx.core.content.ContextCompat
import app.dialog.RateDialog
import app.ui.binding.ButtonRowBinding
import app.ui.binding.HomeFragmentBinding
import calculator.AppDates
import databinding.ActivityFeedbackBinding
import databinding.ActivityMainBinding
import expense.tracker.budget.manager.data.local.MoneyManagerDatabase
import expense.tracker.budget.manager.data.local.MoneyManagerRepository
import expense.tracker.budget.manager.data.local.entities.Transaction
import expense.tracker.budget.manager.ui.activity.AddMoneyActivity
import expense.tracker.budget.manager.ui.activity.ChatActivity
import expense.tracker.budget.manager.ui.activity.CurrencyExchangeActivity
import expense.tracker.budget.manager.ui.activity.CurrencyUnitActivity
import expense.tracker.budget.manager.ui.activity.ExpenseActivity
import expense.tracker.budget.manager.ui.activity.FeedbackActivity
import expense.tracker.budget.manager.ui.activity.HistoryActivity
import expense.tracker.budget.manager.ui.activity.IncomeActivity
import expense.tracker.budget.manager.ui.activity.LanguageActivity
import expense.tracker.budget.manager.ui.activity.LoanCalculatorActivity
import expense.tracker.budget.manager.ui.activity.MainActivity
import expense.tracker.budget.manager.ui.activity.SavingCalculatorActivity
import expense.tracker.budget.manager.ui.fragment.HomeFragment
import expense.tracker.budget.manager.ui.fragment.SettingFragment
import expense.tracker.budget.manager.utils.AmountFormatter
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import prefs.AdFlowController
import java.math.BigDecimal
import java.util.Calendar
import java.util.Date

/** Issue 5: the main screen's tabs, the home month totals and shortcuts, settings and feedback. */
@RunWith(RobolectricTestRunner::class)
class MainScreenTest {
    @Before
    fun returningUser() {
        AdFlowController.setLang("en")
        AdFlowController.setCurrency("USD")
        AdFlowController.setFirstOpenApp(false)
        val now = Calendar.getInstance()
        // Home totals cover the month held by AppDates, so resetting it to now keeps a month
        // picked in one test from moving the range for the next.
        AppDates.setMonth(now.get(Calendar.YEAR), now.get(Calendar.MONTH))
    }

    private fun main(): MainActivity = Robolectric.buildActivity(MainActivity::class.java).setup().get()

    /**
     * Polls until the activity has started something and returns that intent, or null if nothing
     * was started while waitFor waited.
     */
    private fun next(activity: android.app.Activity): Intent? {
        var intent: Intent? = null
        waitFor { intent = shadowOf(activity).nextStartedActivity; intent != null }
        return intent
    }

    @Test
    fun tabButtonsShowTheirPageAndHighlightThemselves() {
        val main = main()
        val b = main.binding as ActivityMainBinding
        val active = ContextCompat.getColor(main, R.color.bg_btn)
        // Tabs in click order: pressing tab i should land on page (i + 1) % 4, so statistics 1,
        // budget 2, settings 3, and home wraps to 0.
        val tabs = listOf(b.btnStatistics to b.textStatistics, b.btnBudget to b.textBudget, b.btnSetting to b.textSetting, b.btnHome to b.textHome)
        // The home page's header is the app name, not a tab label.
        val headers = listOf(R.string.statistics, R.string.budget, R.string.settings, R.string.app_name)
        for ((i, tab) in tabs.withIndex()) {
            tab.first.performClick()
            waitFor { b.viewPager.currentItem == (i + 1) % 4 }
            assertEquals((i + 1) % 4, b.viewPager.currentItem)
            assertEquals(main.getString(headers[i]), b.textHeader.text.toString())
            assertEquals(active, tab.second.currentTextColor)
            // Exactly one tab label carries the active color at a time.
            assertEquals(1, tabs.count { it.second.currentTextColor == active })
            // The history button shows only when i == 1, the budget page, and opens
            // HistoryActivity from there.
            assertEquals(if (i == 1) View.VISIBLE else View.INVISIBLE, b.btnHistory.visibility)
            if (i == 1) {
                b.btnHistory.performClick()
                assertEquals(HistoryActivity::class.java.name, shadowOf(main).nextStartedActivity.component!!.className)
            }
        }
        b.btnAdd.performClick()
        val add = shadowOf(main).nextStartedActivity
        assertEquals(AddMoneyActivity::class.java.name, add.component!!.className)
        // getBooleanExtra's default of true means this passes only if the add button sets income
        // to false itself.
        assertEquals(false, add.getBooleanExtra("income", true))
    }

    @Test
    fun homeShowsMonthTotalsFromDatabaseAndMonthPickerChangesThem() {
        val repo = MoneyManagerRepository(MoneyManagerDatabase.getInstance(RuntimeEnvironment.getApplication()))
        // Five days before the month's first instant, so it falls in the previous month.
        val lastMonth = Date(AppDates.startDate.time - 5L * 86400000)
        runBlocking {
            // The last field 1 counts as income and 0 as expense: expense 12.5 + 7.5 = 20, income
            // 100, balance 100 − 20 = 80; the 40 from last month is outside the range.
            repo.insertTransaction(Transaction(0, BigDecimal("12.5"), 1, Date(AppDates.startDate.time + 3600000), "lunch", 0))
            // An hour before endDate keeps the row inside the month's last millisecond.
            repo.insertTransaction(Transaction(0, BigDecimal("7.5"), 2, Date(AppDates.endDate.time - 3600000), null, 0))
            repo.insertTransaction(Transaction(0, BigDecimal("100"), 101, Date(AppDates.startDate.time + 86400000), "pay", 1))
            repo.insertTransaction(Transaction(0, BigDecimal("40"), 1, lastMonth, "old", 0))
        }
        val main = main()
        val home = main.supportFragmentManager.fragments.filterIsInstance<HomeFragment>().first()
        val b = home.binding as HomeFragmentBinding
        // Expected texts come from the same formatter the screen uses, so only the amounts are
        // compared.
        fun usd(v: String) = AmountFormatter.formatString(v, "USD", true, 16)
        // Totals load from the database after the screen is built, so the first one is waited for.
        assertTrue(waitFor { b.expenseView.text.toString() == usd("20.0") })
        assertEquals(usd("100.0"), b.incomeView.text.toString())
        assertEquals(usd("80.0"), b.balanceView.text.toString())
        println("home: ${b.tvMonth.text} expense=${b.expenseView.text} income=${b.incomeView.text} balance=${b.balanceView.text}")

        b.btnMonth.performClick()
        val picker = ShadowDialog.getLatestDialog() as DatePickerDialog
        val c = Calendar.getInstance().apply { time = lastMonth }
        // Picks day 1 of lastMonth's month; the positive button applies it.
        picker.updateDate(c.get(Calendar.YEAR), c.get(Calendar.MONTH), 1)
        picker.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        assertTrue(waitFor { b.expenseView.text.toString() == usd("40.0") })
        // Last month holds only the 40 expense, so the balance is 0 − 40 = −40.
        assertEquals(usd("-40.0"), b.balanceView.text.toString())
        println("picked: ${b.tvMonth.text} expense=${b.expenseView.text} income=${b.incomeView.text} balance=${b.balanceView.text}")

        val shortcuts = listOf(b.btnExpense to ExpenseActivity::class.java, b.btnIncome to IncomeActivity::class.java,
            b.btnChat to ChatActivity::class.java, b.btnSaving to SavingCalculatorActivity::class.java,
            b.btnExchange to CurrencyExchangeActivity::class.java, b.btnLoan to LoanCalculatorActivity::class.java)
        // Each shortcut's intent is polled with next rather than read at once.
        for ((button, screen) in shortcuts) {
            button.performClick()
            assertEquals(screen.name, next(main)?.component?.className)
        }
    }

    @Test
    fun homeRupeeTotalCarriesItsRoundedFraction() {
        AdFlowController.setCurrency("INR")
        val db = MoneyManagerDatabase.getInstance(RuntimeEnvironment.getApplication())
        // Room does not allow clearing tables on the main thread, so the clear runs on a worker
        // thread and join waits for it to finish.
        kotlin.concurrent.thread { db.clearAllTables() }.join()
        try {
            runBlocking {
                val repo = MoneyManagerRepository(db)
                // 0.70, 10.20 and 10.10 land one hour into each of the month's first three days,
                // all as income.
                for ((day, amount) in listOf(0 to "0.70", 1 to "10.20", 2 to "10.10"))
                    repo.insertTransaction(Transaction(0, BigDecimal(amount), 101, Date(AppDates.startDate.time + day * 86400000L + 3600000), "pay", 1))
            }
            val b = main().supportFragmentManager.fragments.filterIsInstance<HomeFragment>().first().binding as HomeFragmentBinding
            // The three days add up as doubles to 20.999999999999996: 21 rupees.
            assertTrue(b.incomeView.text.toString(), waitFor { b.incomeView.text.toString().matches(Regex("\u20B921(\\.0+)?")) })
        } finally {
            // Clearing again in finally keeps these rows out of other tests' totals.
            kotlin.concurrent.thread { db.clearAllTables() }.join()
        }
    }

    @Test
    fun monthRangeIsTheWholeMonthAndNoMore() {
        // February 2024 is a leap month, so the range must end on the 29th at its last
        // millisecond.
        AppDates.setMonth(2024, Calendar.FEBRUARY)
        val day = java.text.SimpleDateFormat("yyyy-MM-dd HH:mm:ss.SSS")
        assertEquals("2024-02-01 00:00:00.000", day.format(AppDates.startDate))
        assertEquals("2024-02-29 23:59:59.999", day.format(AppDates.endDate))
    }

    @Test
    fun settingsActionsOpenTheirScreensDialogAndIntents() {
        val main = main()
        (main.binding as ActivityMainBinding).btnSetting.performClick()
        var settings: SettingFragment? = null
        // The settings page's fragment may not exist or have a view right after the click, so it
        // is polled until it does.
        waitFor { settings = main.supportFragmentManager.fragments.filterIsInstance<SettingFragment>().firstOrNull(); settings?.view != null }
        val b = settings!!.binding as ButtonRowBinding
        // The rows show the names of the language and currency set in returningUser.
        assertEquals("English", b.btnlang.findViewById<android.widget.TextView>(R.id.tv_name).text.toString())
        assertEquals("USD", b.btnCurrency1.findViewById<android.widget.TextView>(R.id.tv_name_code).text.toString())
        for ((button, screen) in listOf(b.btnlang to LanguageActivity::class.java, b.btnCurrency1 to CurrencyUnitActivity::class.java)) {
            button.performClick()
            val intent = shadowOf(main).nextStartedActivity
            assertEquals(screen.name, intent.component!!.className)
            // from = true marks the picker as opened from settings, which FirstRunTest shows
            // changes where select goes.
            assertEquals(true, intent.getBooleanExtra("from", false))
        }
        b.btnFeedBack.performClick()
        assertEquals(FeedbackActivity::class.java.name, shadowOf(main).nextStartedActivity.component!!.className)
        b.btnShareApp.performClick()
        val share = shadowOf(main).nextStartedActivity
        // Share goes through a chooser whose wrapped SEND intent carries text ending in the
        // package name.
        assertEquals(Intent.ACTION_CHOOSER, share.action)
        val send = share.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        assertEquals(Intent.ACTION_SEND, send.action)
        assertTrue(send.getStringExtra(Intent.EXTRA_TEXT)!!.endsWith(main.packageName))
        b.btnPolicy.performClick()
        val policy = shadowOf(main).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, policy.action)
        assertEquals(main.getString(R.string.policy_url), policy.dataString)
        b.btnRateApp.performClick()
        // Rate adds a RateDialog to the fragment's child manager under the tag "RateDialog"; it is
        // polled until present.
        assertTrue(waitFor { settings!!.childFragmentManager.findFragmentByTag("RateDialog") is RateDialog })
    }

    @Test
    fun feedbackSendsEmailWithTextAndNothingWithoutIt() {
        val feedback = Robolectric.buildActivity(FeedbackActivity::class.java).setup().get()
        val b = feedback.binding as ActivityFeedbackBinding
        // With no text, send starts nothing and the send button keeps the disabled background.
        b.btnSend.performClick()
        assertNull(shadowOf(feedback).nextStartedActivity)
        assertEquals(R.drawable.background_btn_disable, shadowOf(b.imgBtnSend.background).createdFromResId)
        // Picks the user-experience topic, whose label starts the email body.
        b.btnUserExp.performClick()
        b.inputFb.setText("Totals are wrong")
        // Lets posted main-thread work run for two seconds so the typed text takes effect before
        // sending.
        shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(2))
        b.realBtn.performClick()
        val mail = shadowOf(feedback).nextStartedActivity
        assertEquals(Intent.ACTION_SENDTO, mail.action)
        assertEquals("mailto:", mail.dataString)
        assertEquals(feedback.getString(R.string.feedback_email), mail.getStringArrayExtra(Intent.EXTRA_EMAIL)!![0])
        assertEquals(feedback.getString(R.string.rating_subject_email), mail.getStringExtra(Intent.EXTRA_SUBJECT))
        // The body is the topic label, " - ", then the typed text.
        assertEquals("User experience - Totals are wrong", mail.getStringExtra(Intent.EXTRA_TEXT))
    }
}
