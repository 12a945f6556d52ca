/*
 * Runs a loan calculator screen with three loan types, where the chosen type decides which input
 * fields are shown and which action the calculate button runs. onCreate builds the screen in
 * order: it applies the default loan type, prefills the amount from saved preferences, creates the
 * repository, sets the default term unit, start date and currency, then attaches listeners. The
 * shared click and input handler classes are told apart only by an integer code, and they read and
 * write this activity's public fields (currency, term unit, start date, loan type).
 */
package expense.tracker.budget.manager.ui.activity

import app.ads.listeners.AdManager
import android.content.Intent
import android.os.Bundle
import android.view.View
import app.ui.binding.LoanCalculatorBinding
import expense.tracker.budget.manager.R
import expense.tracker.budget.manager.data.local.MoneyManagerDatabase
import expense.tracker.budget.manager.data.local.MoneyManagerRepository
import expense.tracker.budget.manager.model.CurrencyItem
import expense.tracker.budget.manager.model.LoanItem
import expense.tracker.budget.manager.utils.SafeClick
import prefs.AdFlowController
import java.text.DateFormat
import java.text.SimpleDateFormat
import java.util.Date
import model.Currencies

class LoanCalculatorActivity : BaseActivity<LoanCalculatorBinding>() {
    /**
     * Set in onCreate before any listener is attached, so handlers that save loans can use it; any
     * access before that throws.
     */
    lateinit var moneyManagerRepository: MoneyManagerRepository
    @JvmField var selectedCurrency = CurrencyItem()
    @JvmField var termUnit = ""
    @JvmField var startDateText = ""
    /**
     * Holds the name of the first LoanItem, which updateUIBasedOnLoanType compares against the
     * personal, car and business loan string ids, so the screen opens in the personal loan layout.
     */
    @JvmField var selectedLoanType = listOf(
        LoanItem(R.string.personal_loan, R.drawable.ic_loan_personal),
        LoanItem(R.string.car_loan, R.drawable.ic_car_loan),
        LoanItem(R.string.business_loan, R.drawable.ic_business_loan)
    ).first().name

    override fun createBinding(): LoanCalculatorBinding {
        return LoanCalculatorBinding.inflate(layoutInflater)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Runs before the other listeners are set because it is what binds the calculate button
        // for the current loan type.
        updateUIBasedOnLoanType(selectedLoanType)

        binding?.background?.let { loadImage(this, it, R.drawable.bg_header_lang) }

        SafeClick.setOnClick(binding!!.btnHistory) {
            startActivity(Intent(this, HistoryLoanActivity::class.java))
        }
        SafeClick.setOnClick(binding!!.btnBack) {
            onBackPressedDispatcher.onBackPressed()
        }

        // Prefill the amount from the personal amount, else from the loan amount.
        run {
            // The personal amount wins: when it is non-empty, return@run skips the loan amount
            // check, and if both are null or empty the field stays blank.
            if (AdFlowController.getPersonalAmount() != null && AdFlowController.getPersonalAmount()!!.isNotEmpty()) {
                binding!!.inputAmount.setText(AdFlowController.getPersonalAmount().toString())
                return@run
            }
            if (AdFlowController.getLoanAmount() != null && AdFlowController.getLoanAmount()!!.isNotEmpty()) {
                binding!!.inputAmount.setText(AdFlowController.getLoanAmount().toString())
            }
        }

        moneyManagerRepository = MoneyManagerRepository(MoneyManagerDatabase.getInstance(this))
        // Months is the starting unit; updatePersonalLoan later stores "years" only when this
        // equals the localized years string.
        termUnit = resources.getString(R.string.months)
        // Stored as dd/MM/yyyy text for today, separate from the medium-style date shown in tvTime
        // below.
        startDateText =
            SimpleDateFormat("dd/MM/yyyy").format(Date())
        // With no currency saved yet (fresh install) the default CurrencyItem is kept.
        selectedCurrency =
            Currencies.appCurrencies().firstOrNull { it.code == AdFlowController.getCurrency() } ?: CurrencyItem()
        binding!!.inputAmount.setActionUnit(selectedCurrency.unit)
        binding?.inputAmount?.setCurrency(selectedCurrency)
        binding!!.inputAmount.setActionUnit(selectedCurrency.unit)

        // OnLoanClickListener codes 0 to 3 go to the loan type, reset, payment frequency and date
        // buttons; codes 4 to 6 are reserved for the calculate button per loan type.
        binding!!.btnLoanType.setOnClickListener(OnLoanClickListener(this, 0))

        binding!!.btnReset.setOnClickListener(OnLoanClickListener(this, 1))

        binding!!.inputAmount.setInputViewListener(LoanCalculatorInputHandler(this, 1))

        binding!!.btnLoanTenure.setInputViewListener(LoanCalculatorInputHandler(this, 2))

        binding!!.inputExpectedInterestRate.setInputViewListener(LoanCalculatorInputHandler(this, 3))

        binding!!.bgPaymentFrequency.setOnClickListener(OnLoanClickListener(this, 2))

        binding!!.inputTerm.setInputViewListener(LoanCalculatorInputHandler(this, 0))

        binding!!.tvTime.text = DateFormat.getDateInstance(DateFormat.MEDIUM).format(Date())

        binding!!.btnTime.setOnClickListener(OnLoanClickListener(this, 3))
    }

    override fun onStart() {
        super.onStart()
        if (AdFlowController.getIntersAll()) {
            AdManager.intersPool.loadAds(this, 25000L, 2)
        }
    }

    /**
     * A value that matches none of the three string ids leaves every visibility and the calculate
     * button's listener as they were.
     */
    fun updateUIBasedOnLoanType(selectedLoanTypeNum: Int) {
        if (selectedLoanTypeNum == R.string.personal_loan) {
            binding!!.tvStartDate.visibility = View.VISIBLE
            binding!!.btnTime.visibility = View.VISIBLE
            binding!!.inputTerm.visibility = View.VISIBLE

            binding!!.tvPayment.visibility = View.GONE
            binding!!.bgPaymentFrequency.visibility = View.GONE
            binding!!.btnLoanTenure.visibility = View.GONE

           // Each branch sets a new listener, replacing the one from the previously selected type.
           binding!!.btnLoanCalculator.setOnClickListener(OnLoanClickListener(this, 4))
        } else if (selectedLoanTypeNum == R.string.car_loan) {
            binding!!.tvStartDate.visibility = View.VISIBLE
            binding!!.btnTime.visibility = View.VISIBLE
            binding!!.inputTerm.visibility = View.VISIBLE

            binding!!.tvPayment.visibility = View.GONE
            binding!!.bgPaymentFrequency.visibility = View.GONE
            binding!!.btnLoanTenure.visibility = View.GONE
            binding!!.btnLoanCalculator.setOnClickListener(OnLoanClickListener(this, 5))
        } else if (selectedLoanTypeNum == R.string.business_loan) {
            // Business loans swap the start date and term inputs for payment frequency and tenure,
            // the reverse of the other two types.
            binding!!.tvStartDate.visibility = View.GONE
            binding!!.btnTime.visibility = View.GONE
            binding!!.inputTerm.visibility = View.GONE

            binding!!.tvPayment.visibility = View.VISIBLE
            binding!!.bgPaymentFrequency.visibility = View.VISIBLE
            binding!!.btnLoanTenure.visibility = View.VISIBLE

            binding?.btnLoanCalculator?.setOnClickListener(OnLoanClickListener(this, 6))
        }
    }

    companion object {
        const val DEFAULT_LOAN_TYPE = 0
    }
}
