/*
 * Shows the outcome of a loan calculation, either from fresh intent extras or from a saved history
 * entry. onCreate wires the two navigation buttons and configures the interstitial pool, then
 * reads the extras: an empty "termTime" selects the history path, which loads on the IO dispatcher
 * through a closure; otherwise the term or tenure is turned into a count of payment periods and
 * one of three show methods fills the views. Each show method passes the stored fields to
 * LoanCalculator and formats the results with LoanAmountFormatter, so loanAmount, interestRate,
 * the term or tenure, startDate and currency must be set before it runs. A native ad slot of
 * medium or small-special size is shown depending on a stored preference, and onDestroy releases
 * the personal native ad under the same flag.
 */
package expense.tracker.budget.manager.ui.activity

import android.os.Build
import android.os.Bundle
import android.view.View
import androidx.lifecycle.lifecycleScope
import expense.tracker.budget.manager.R
import expense.tracker.budget.manager.data.local.MoneyManagerDatabase
import expense.tracker.budget.manager.data.local.MoneyManagerRepository
import expense.tracker.budget.manager.data.local.entities.BusinessLoan
import expense.tracker.budget.manager.data.local.entities.CarLoan
import expense.tracker.budget.manager.data.local.entities.HistoryMoneyManager
import expense.tracker.budget.manager.data.local.entities.PersonalLoan
import expense.tracker.budget.manager.model.CurrencyItem
import expense.tracker.budget.manager.utils.loan.LoanAmountFormatter
import ads.nativeunit.NativeAd
import app.ads.listeners.AdManager
import app.ui.binding.LoanResultBinding
import calculator.LoanCalculator
import prefs.AdFlowController
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import java.text.DateFormat
import java.text.SimpleDateFormat
import java.util.Calendar

class LoanResultActivity : BaseActivity<LoanResultBinding>() {
    private var adsController: NativeAd? = null
    var loanAmount = 0.0
    var interestRate = 0f
    /**
     * After onCreate this holds months for personal and car loans, because any unit other than
     * "months" is multiplied by 12.
     */
    var loanTerm = 0
    /**
     * For a business loan this becomes the number of payments: years times 12 when monthly, else
     * the years as given.
     */
    var loanTenure = 0
    lateinit var loanRepository: MoneyManagerRepository
    @JvmField var loanType = ""
    /**
     * Parsed as dd/MM/yyyy by the car and personal loan methods.
     */
    var startDate = ""
    /**
     * Taken from the "termTime" extra; an empty value marks the history path.
     */
    var termUnit = ""
    // "monthly" or "yearly" for a business loan (the key, not the translated label).
    var paymentFrequency = ""
    var currency = CurrencyItem()
    /**
     * Filled only on the history path, before the loading closure is launched.
     */
    @JvmField var history = HistoryMoneyManager()

    var personalLoan = PersonalLoan()
    var businessLoan = BusinessLoan()
    var carLoan = CarLoan()
    /** The native ad shown in this screen's slot, taken once from the personal-loan pool. */
    var nativeAd: NativeAd? = null

    /**
     * coroutineScope makes the call return only after the closure's child coroutines finish, and a
     * failure in them reaches the calling lifecycleScope job.
     */
    suspend fun loadNativeMediumAds(activity: LoanResultActivity) =
        kotlinx.coroutines.coroutineScope { LoanResultActivityLoadNativeMediumAdsClosure(activity).invoke(this) }

    suspend fun loadNativeSmallSpecialAds(activity: LoanResultActivity) =
        kotlinx.coroutines.coroutineScope { LoanResultActivityLoadNativeSmallSpecialAdsClosure(activity).invoke(this) }

    override fun createBinding(): LoanResultBinding = LoanResultBinding.inflate(layoutInflater)


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        val db = MoneyManagerDatabase.getInstance(this)
        // The lateinit repository is set before the history closure is launched, so code given
        // this activity can read it.
        loanRepository = MoneyManagerRepository(db)

        binding?.background?.let { loadImage(this, it, R.drawable.bg_header_lang) }

        // The same listener type serves both buttons; 0 is passed here and 1 for the home button.
        binding!!.btnBack.setOnClickListener(LoanResultHomeListener(this,0))

        // These settings are written to the pool held by AdManager rather than to this screen.
        AdManager.intersPool.apply {
            loadingText = getString(R.string.loading_ads)
            loadingDialogEnabled = false
            loadingDelayMillis = 1200L
        }

        binding!!.btnHome.setOnClickListener(LoanResultHomeListener(this,1))

        if (intent.extras != null) {

            termUnit = intent.extras!!.getString("termTime", "")

            if (termUnit.isEmpty()) {
                // From API 33 the typed overload is used and older versions use the untyped one;
                // in both cases the cast throws if the extra is missing.
                history = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                    intent.getSerializableExtra("history", HistoryMoneyManager::class.java) as HistoryMoneyManager
                } else {
                    intent.getSerializableExtra("history") as HistoryMoneyManager
                }

                // Runs on the IO dispatcher and receives this activity, so the closure can read
                // the history field set just above.
                lifecycleScope.launch(Dispatchers.IO) {
                    LoanResultActivityLoadLoanClosure(this@LoanResultActivity).invoke(this)
                }

            } else {
                loanType = intent.getStringExtra("loanType") ?: ""
                startDate = intent.extras!!.getString("timeStart", "")
                loanAmount = intent.extras!!.getDouble("amount")
                interestRate = intent.extras!!.getFloat("rate")
                loanTenure = intent.extras!!.getInt("loanTenure")
                loanTerm = intent.extras!!.getInt("term")
                // The template turns a missing extra into the text "null", which is not "monthly"
                // and so falls to the yearly branch.
                paymentFrequency = "${intent.extras!!.getString("paymentFrequency")}"

                // Any type other than these two is treated as a business loan. For example, 5
                // years paid monthly gives loanTenure 60, and paid yearly gives 5.
                if (loanType != "Personal Loan" && loanType != "Car Loan") {
                    loanTenure = if (paymentFrequency == "monthly") {
                        intent.extras!!.getInt("loanTenure") * 12
                    } else {
                        intent.extras!!.getInt("loanTenure")
                    }
                    // The label shows the raw years, not the scaled tenure: 1 gives the singular
                    // word, 5 monthly still reads as 5 years.
                    if (intent.extras!!.getInt("loanTenure") == 1) binding!!.tvLoanTerm.text =
                        intent.extras!!.getInt("loanTenure")
                            .toString() + " " + resources.getString(R.string.year1)
                    else binding!!.tvLoanTerm.text =
                        intent.extras!!.getInt("loanTenure")
                            .toString() + " " + resources.getString(R.string.years)
                } else {
                    // For example, a term of 3 with a unit of "years" gives 36 months.
                    loanTerm = if (termUnit == "months") {
                        intent.extras!!.getInt("term")
                    } else {
                        intent.extras!!.getInt("term") * 12
                    }
                    if (intent.extras!!.getInt("term") == 1) {
                        if (termUnit == "months") {
                            binding!!.tvLoanTerm.text =
                                intent.extras!!.getInt("term")
                                    .toString() + " " + resources.getString(R.string.month1)
                        } else {
                            binding!!.tvLoanTerm.text =
                                intent.extras!!.getInt("term")
                                    .toString() + " " + resources.getString(R.string.year1)
                        }
                    } else {
                        // Use the string resource named after the unit when one exists
                        binding!!.tvLoanTerm.text =
                            intent.extras!!.getInt("term").toString() + " " +
                                    resources.getIdentifier(
                                        termUnit,
                                        "string",
                                        packageName
                                    ).let { resId ->
                                        if (resId != 0) getString(resId) else termUnit
                                    }
                    }
                }

                // The currency extra is needed by every show method for formatting; the cast
                // throws if it is absent.
                currency = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                    intent.getSerializableExtra(
                        "currency",
                        CurrencyItem::class.java
                    ) as CurrencyItem
                } else {
                    intent.getSerializableExtra("currency") as CurrencyItem
                }

                // An unmatched type leaves the result views empty, even though loanTenure was
                // already scaled above.
                when (loanType) {
                    "Car Loan" -> {
                        binding!!.tvTitleTypeLoan.text = getString(R.string.car_loan)
                        showCarLoanResults()
                    }

                    "Personal Loan" -> {
                        binding!!.tvTitleTypeLoan.text = getString(R.string.personal_loan)
                        showPersonalLoanResults()
                    }

                    "Business Loan" -> {
                        binding!!.tvTitleTypeLoan.text = getString(R.string.business_loan)
                        showAmortizedResults()
                    }
                }
            }
        }
        // Native ad
        when (
            AdFlowController.preferences.getString(
                AdFlowController.nativePersonalPlanSize.first,
                AdFlowController.nativePersonalPlanSize.second
            ) ?: AdFlowController.nativePersonalPlanSize.second
        ) {
            "medium" -> {
                if (AdFlowController.getNativePersonal()) {
                    binding!!.adsMediumGroup.visibility = View.VISIBLE
                    lifecycleScope.launch {
                        loadNativeMediumAds(this@LoanResultActivity)
                    }
                }
            }

            "small_special" -> {
                if (AdFlowController.getNativePersonal()) {
                    binding!!.adsSmallSpecialGroup.visibility = View.VISIBLE
                    lifecycleScope.launch {
                        loadNativeSmallSpecialAds(this@LoanResultActivity)
                    }
                }
            }
        }
    }

    override fun onDestroy() {
        // This repeats the flag checked when loading, so the native ad is destroyed only when an ad
        // could have been requested.
        if (AdFlowController.getNativePersonal()) {
            AdManager.nativePersonal.destroy()
        }
        super.onDestroy()
    }

    /**
     * Shows a business loan using loanTenure as the number of periods and paymentFrequency as the
     * period.
     */
    fun showAmortizedResults() {
        binding!!.tvLoanAmount.text =
            LoanAmountFormatter.formatDouble(loanAmount, currency.code, 12)
        binding!!.tvRate.text = "$interestRate%"
        // Any value other than "monthly" shows the yearly label.
        binding!!.tvPayoff.text = getString(if (paymentFrequency == "monthly") R.string.monthly else R.string.yearly)
        val calculator: LoanCalculator
        if (paymentFrequency == "monthly") {
            binding!!.tvPack.text = resources.getString(R.string.monthly_pay_back)
            calculator = LoanCalculator(loanAmount, interestRate, loanTenure, "monthly")
        } else {
            binding!!.tvPack.text = resources.getString(R.string.yearly_pay_back)
            calculator = LoanCalculator(loanAmount, interestRate, loanTenure, "yearly")
        }
        calculator.calculateAmortization()
        binding!!.tvMonthlyPay.text =
            LoanAmountFormatter.formatDouble(calculator.monthlyPayment, currency.code, 12)
        // Interest is total paid minus principal. For example, a payment of 500 over 24 payments
        // on 10000 gives a total of 12000 and interest of 2000.
        binding!!.tvInterest.text = LoanAmountFormatter.formatDouble(
            calculator.monthlyPayment * calculator.numberOfPayments - loanAmount,
            currency.code,
            12
        )
        binding!!.tvTotalPayBack.text = LoanAmountFormatter.formatDouble(
            calculator.monthlyPayment * calculator.numberOfPayments,
            currency.code,
            12
        )
    }

    fun showCarLoanResults() {

        binding!!.tvLoanAmount.text =
            LoanAmountFormatter.formatDouble(loanAmount, currency.code, 12)
        binding!!.tvRate.text = "$interestRate%"
        // Uses the default locale; parse throws if the start of startDate does not match the
        // pattern.
        val simpleDateFormat = SimpleDateFormat("dd/MM/yyyy")
        val startDateTime = simpleDateFormat.parse(startDate)
        val calendar = Calendar.getInstance()
        calendar.setTime(startDateTime)
        // The end date is the start plus loanTerm months; Calendar clamps the day to the last day
        // of a shorter month.
        calendar.add(Calendar.MONTH, loanTerm)
        // MEDIUM style follows the device locale, so the shown text changes with language.
        val formattedEndDate: String = DateFormat.getDateInstance(DateFormat.MEDIUM)
            .format(calendar.time)
        binding!!.tvPayoff.text = formattedEndDate
        val calculator = LoanCalculator(loanAmount, interestRate, loanTerm, "monthly")
        calculator.calculateAmortization()
        binding!!.tvMonthlyPay.text =
            LoanAmountFormatter.formatDouble(calculator.monthlyPayment, currency.code, 12)
        // This uses loanTerm as the payment count. For example, 300 a month for 36 months on 10000
        // gives 10800 total and 800 interest.
        binding!!.tvInterest.text = LoanAmountFormatter.formatDouble(
            calculator.monthlyPayment * loanTerm - loanAmount,
            currency.code,
            12
        )
        binding!!.tvTotalPayBack.text =
            LoanAmountFormatter.formatDouble(
                calculator.monthlyPayment * loanTerm,
                currency.code,
                12
            )
    }


    /**
     * Follows the same steps as the car loan method: payoff date from startDate plus loanTerm
     * months, then a monthly calculation.
     */
    fun showPersonalLoanResults() {
        binding!!.tvLoanAmount.text =
            LoanAmountFormatter.formatDouble(loanAmount, currency.code, 12)
        binding!!.tvRate.text = "$interestRate%"

        val simpleDateFormat = SimpleDateFormat("dd/MM/yyyy")
        // Throws if startDate is not in dd/MM/yyyy form, before any result view is filled.
        val startDateTime = simpleDateFormat.parse(startDate)
        val calendar = Calendar.getInstance()
        calendar.setTime(startDateTime)

        calendar.add(Calendar.MONTH, loanTerm)
        val formattedEndDate = DateFormat
            .getDateInstance(DateFormat.MEDIUM)
            .format(calendar.time)
        binding!!.tvPayoff.text = formattedEndDate
        // The calculator always gets "monthly" here, since loanTerm was already converted to
        // months in onCreate.
        val calculator = LoanCalculator(loanAmount, interestRate, loanTerm, "monthly")
        calculator.calculateAmortization()

        binding!!.tvMonthlyPay.text =
            LoanAmountFormatter.formatDouble(calculator.monthlyPayment, currency.code, 12)
        // Interest is the monthly payment times loanTerm minus the principal, with no separate
        // count from the calculator.
        binding!!.tvInterest.text = LoanAmountFormatter.formatDouble(
            calculator.monthlyPayment * loanTerm - loanAmount,
            currency.code,
            12
        )
        binding!!.tvTotalPayBack.text =
            LoanAmountFormatter.formatDouble(
                calculator.monthlyPayment * loanTerm,
                currency.code,
                12
            )
    }
}
