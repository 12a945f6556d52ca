/*
 * Runs the saving calculator screen. It builds its view binding by hand and fills the initial
 * deposit from stored preferences. It then attaches its back, term, history, calculate and reset
 * controls to shared click and input handler classes, each given this activity and an integer
 * code. OpenResultAction and saveHistorySaving read the fields termTime, timeStart and
 * selectedCurrency, so onCreate must set them first. saveHistorySaving stores the current inputs
 * as a history record and suspends, so it has to be called from a coroutine.
 */
package expense.tracker.budget.manager.ui.activity

import app.ads.listeners.AdManager
import android.os.Bundle
import android.widget.ImageView
import android.widget.RelativeLayout
import androidx.viewbinding.ViewBinding
import com.bumptech.glide.Glide
import com.rey.material.widget.LinearLayout
import com.rey.material.widget.TextView
import app.ui.binding.SavingCalculatorBinding
import expense.tracker.budget.manager.R
import expense.tracker.budget.manager.data.local.MoneyManagerRepository
import expense.tracker.budget.manager.data.local.entities.HistorySaving
import expense.tracker.budget.manager.model.CurrencyItem
import expense.tracker.budget.manager.utils.InputView
import prefs.AdFlowController
import java.text.DateFormat
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import model.Currencies

class SavingCalculatorActivity : BaseActivity<SavingCalculatorBinding>() {
    lateinit var moneyManagerRepository: MoneyManagerRepository
    /**
     * Holds the term unit as the localized text shown on screen and starts as the months string.
     * It becomes the fixed key "years" or "months" only when it is saved or sent to the result
     * screen.
     */
    @JvmField var termTime: String = ""
    /**
     * Creation date in dd/MM/yyyy form, set in onCreate and copied unchanged into history records
     * and result extras.
     */
    @JvmField var timeStart = ""
    /**
     * Stays an empty CurrencyItem until onCreate looks up the stored currency code. It keeps that
     * default if no app currency has a matching code.
     */
    @JvmField var selectedCurrency: expense.tracker.budget.manager.model.CurrencyItem = CurrencyItem()

    override fun createBinding(): SavingCalculatorBinding {
        // Inflated without a parent, so the layout's root must itself be a RelativeLayout for the
        // rootView cast below to succeed.
        val view = layoutInflater.inflate(R.layout.activity_saving_calculator, null, false)
        // Reports the first required view that the layout lacks.
        fun missingView(id: Int): Nothing {
            val resourceName = view.resources.getResourceName(id)
            throw NullPointerException("Missing required view with ID: $resourceName")
        }
        val bgTitle = view.findViewById<ImageView>(R.id.bgTitle) ?: missingView(R.id.bgTitle)
        val btnBack = view.findViewById<ImageView>(R.id.btn_back) ?: missingView(R.id.btn_back)
        val btnCalculate = view.findViewById<TextView>(R.id.btnCalculate) ?: missingView(R.id.btnCalculate)
        val btnHistory = view.findViewById<TextView>(R.id.btnHistory) ?: missingView(R.id.btnHistory)
        val btnReset = view.findViewById<TextView>(R.id.btnReset) ?: missingView(R.id.btnReset)
        val btnTime = view.findViewById<LinearLayout>(R.id.btn_time) ?: missingView(R.id.btn_time)
        val initialDeposit = view.findViewById<InputView>(R.id.initialDeposit) ?: missingView(R.id.initialDeposit)
        val interestRate = view.findViewById<InputView>(R.id.interestRate) ?: missingView(R.id.interestRate)
        val rootView = view as RelativeLayout
        val savingPeriod = view.findViewById<InputView>(R.id.savingPeriod) ?: missingView(R.id.savingPeriod)
        // tvStartDate is only checked for presence. It is not passed into the binding.
        view.findViewById<android.widget.TextView>(R.id.tvStartDate) ?: missingView(R.id.tvStartDate)
        val tvTime = view.findViewById<android.widget.TextView>(R.id.tv_time) ?: missingView(R.id.tv_time)
        return SavingCalculatorBinding(
            rootView,
            bgTitle,
            btnBack,
            btnCalculate,
            btnHistory,
            btnReset,
            btnTime,
            initialDeposit,
            interestRate,
            savingPeriod,
            tvTime
        )
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val sdf = SimpleDateFormat("dd/MM/yyyy")
        timeStart = sdf.format(Calendar.getInstance().getTime())

        binding!!.bgTitle.setImageResource(R.drawable.background_expense)
            
        val actRoomDB = expense.tracker.budget.manager.data.local.MoneyManagerDatabase.getInstance(this)
        moneyManagerRepository = MoneyManagerRepository(actRoomDB)
        
        val binding = binding as SavingCalculatorBinding
        // tvTime shows today's date in the locale's medium style, while timeStart keeps the fixed
        // dd/MM/yyyy form.
        val s = DateFormat.getDateInstance(DateFormat.MEDIUM).format(Date())
        binding.tvTime.text = s

        selectedCurrency = Currencies.appCurrencies().find { it.code == AdFlowController.getCurrency() } ?: CurrencyItem()

        // The integer tells the shared listener class which control it serves: 0 for back here,
        // then 1 to 4 for term, history, calculate and reset below.
        binding.btnBack.setOnClickListener(SavingCalculatorClickListener(this, 0))
        val initialDeposit: String? = AdFlowController.getInitialDeposit()
        // A stored deposit takes priority, and the stored loan amount is only a fallback. If both
        // are null or empty, the field is left unchanged.
        if (initialDeposit != null && initialDeposit.length > 0) {
            binding.initialDeposit.setText(initialDeposit)
            
        } else {
            val loanAmount: String? = AdFlowController.getLoanAmount()
            if (loanAmount != null && loanAmount.length > 0) {
                binding.initialDeposit.setText(loanAmount)
            }
        }

        binding.initialDeposit.setActionUnit(selectedCurrency.unit)
        binding.initialDeposit.setCurrency(selectedCurrency)
        binding.initialDeposit.setInputViewListener(SavingCalculatorInputHandler(this, 0))

        // Each creation resets the term to months, whatever the user chose earlier.
        termTime = resources.getString(R.string.months)

        binding.savingPeriod.setInputViewListener(SavingCalculatorInputHandler(this, 1))
        binding.btnTime.setOnClickListener(SavingCalculatorClickListener(this, 1))
        binding.btnHistory.setOnClickListener(SavingCalculatorClickListener(this, 2))
        binding.btnCalculate.setOnClickListener(SavingCalculatorClickListener(this, 3))
        binding.btnReset.setOnClickListener(SavingCalculatorClickListener(this, 4))
    }

    override fun onResume() {
        super.onResume()
        // Repeats the onCreate prefill so that a value saved elsewhere, such as by
        // saveHistorySaving, appears when the screen returns. This overwrites whatever the user
        // had typed.
        val initialDeposit: String? = AdFlowController.getInitialDeposit()
        if (initialDeposit != null && initialDeposit.length > 0) {
            val binding = binding as SavingCalculatorBinding
            binding.initialDeposit.setText(initialDeposit)
            
        } else {
            val loanAmount: String? = AdFlowController.getLoanAmount()
            if (loanAmount != null && loanAmount.length > 0) {
                val binding = binding as SavingCalculatorBinding
                binding.initialDeposit.setText(loanAmount)
            }
        }
    }

    override fun onStart() {
        super.onStart()
        // The native ad loads on every start, but only while its preference flag is on.
        if (AdFlowController.getNativeSaving()) {
            AdManager.nativeSaving.loadAds(this, 25000L)
        }
    }

    suspend fun saveHistorySaving() {
        val historySaving = HistorySaving()
        val binding = binding as SavingCalculatorBinding
        // The raw deposit text is stored before parsing. If the text is not a number, the
        // preference still changes, the parse below throws, and no record is inserted.
        AdFlowController.setInitialDeposit(binding.initialDeposit.getText())
        historySaving.initial_deposit = binding.initialDeposit.getText().toDouble()
        historySaving.currency = selectedCurrency.code
        historySaving.interestRate = binding.interestRate.getText().toFloat()
        historySaving.period = binding.savingPeriod.getText().toInt()
        // Stores the fixed key instead of the localized text, so records read the same under any
        // language. OpenResultAction uses the same mapping.
        historySaving.termTime = if (termTime == getString(R.string.years)) "years" else "months"
        historySaving.timeStart = timeStart
        moneyManagerRepository.insertHistorySaving(historySaving)
    }
}
