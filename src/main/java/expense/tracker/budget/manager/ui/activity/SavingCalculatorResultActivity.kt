/*
 * Shows the result of a savings calculation: the deposit, the rate, the maturity date, the
 * interest earned and the final total. onCreate takes its inputs either from a stored
 * HistorySaving passed under "history" or from raw values in the extras, and a non-empty
 * "termTime" extra picks the raw path. It converts the period to months, adds them to a start date
 * read as dd/MM/yyyy, and applies simple interest. When getNativeSaving() is true, a native ad is
 * loaded alongside by collecting AdManager.nativeSaving.adStatus.
 */
package expense.tracker.budget.manager.ui.activity

import android.os.Build
import android.os.Bundle
import android.view.View
import androidx.lifecycle.lifecycleScope
import app.ads.listeners.AdManager
import ads.nativeunit.NativeAd
import app.ui.binding.SummaryBinding
import com.fenvano.ads.base.AdStatus
import expense.tracker.budget.manager.R
import expense.tracker.budget.manager.data.local.MoneyManagerDatabase
import expense.tracker.budget.manager.data.local.entities.HistorySaving
import expense.tracker.budget.manager.model.CurrencyItem
import expense.tracker.budget.manager.utils.AmountFormatter
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import prefs.AdFlowController.getCurrency
import prefs.AdFlowController.getNativeSaving
import prefs.AdFlowController
import java.text.DateFormat
import java.text.SimpleDateFormat
import java.util.Calendar
import model.Currencies

class SavingCalculatorResultActivity :
    BaseActivity<SummaryBinding>() {
    /**
     * Starts as the currency that matches the saved preference, and either input path may replace
     * it.
     */
    var currency = CurrencyItem()

    /**
     * These three stay zero when the intent has no extras, because only the two branches below
     * assign them.
     */
    var initialDeposit = NONE.toDouble()
    var interestRate = NONE.toFloat()
    var savingPeriod = NONE
    var termTime = ""
    var timeStart = ""
    /**
     * Filled only on the history path; the raw-extras path never reads it.
     */
    private var history = HistorySaving()
    /**
     * Cached so that a later Ready status reuses the same ad instead of fetching another one.
     */
    private var nativeAd: NativeAd? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)


        if (getNativeSaving()) {
            binding!!.adsGroup.visibility = View.VISIBLE
            // Collection is tied to lifecycleScope, so it stops when the activity is destroyed;
            // collectLatest drops the handling of a status once a newer one arrives.
            lifecycleScope.launch {
                AdManager.nativeSaving.adStatus
                    .collectLatest { status ->
                        when (status) {
                            AdStatus.Ready -> {
                                if (nativeAd == null) {
                                    // The result is cast to NativeAd, so a null or non-native
                                    // result from findReadyAd throws here.
                                    nativeAd =
                                        AdManager.nativeSaving
                                            .findReadyAd(
                                                this@SavingCalculatorResultActivity,
                                                true,
                                                null,
                                            ) as NativeAd
                                }
                            }

                            else -> {}
                        }
                        // Every status except Shown shows the cached ad again in the container;
                        // while nativeAd is still null this does nothing.
                        if (status != AdStatus.Shown) {
                            nativeAd?.showAd(binding!!.adNativeContainer.adNativeContainer)
                        }
                    }
            }
        }

        val dbs = MoneyManagerDatabase.getInstance(this).dao

        // If no app currency has the stored code, an empty CurrencyItem is used.
        val d = Currencies.appCurrencies().firstOrNull { it.getCode() == AdFlowController.getCurrency() }


        this.currency = d ?: CurrencyItem()

        binding!!.bgTitle.setImageResource(R.drawable.background_expense)

        binding!!.btnBack.setOnClickListener(SavingResultHomeListener(this, 0))
        val extras = intent.extras
        if (extras != null) {

            // A missing or empty value selects the history record; any other value means the raw
            // inputs came as separate extras.
            termTime = intent.extras!!.getString("termTime", "")
            if (termTime.isEmpty()) {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                    // On API 33 and later the typed lookup is used, and older versions use the
                    // untyped one; either cast throws if "history" is absent.
                    history =
                        intent.getSerializableExtra(
                            "history",
                            HistorySaving::class.java,
                        ) as HistorySaving
                } else {
                    history = intent.getSerializableExtra("history") as HistorySaving
                }
                initialDeposit = history.initial_deposit
                interestRate = history.interestRate
                savingPeriod = history.period
                termTime = history.termTime
                // Saved entries and fresh input both carry the key "months" or "years". Any
                // other value is treated as years and multiplied by 12.
                if (termTime == "months") {
                    savingPeriod = history.period
                } else {
                    savingPeriod = history.period * 12
                }
                // The label uses the period as entered, before the conversion to months, and the
                // singular string only for exactly 1.
                if (history.period == 1) {
                    if (termTime == "months") {
                        val str =
                            history.period.toString() + " " + resources.getString(R.string.month1)
                        binding!!.tvMonthly.text = str
                    } else {
                        val str =
                            history.period.toString() + " " + resources.getString(R.string.year1)
                        binding!!.tvMonthly.text = str
                    }
                } else {
                    if (termTime == "months") {
                        val str =
                            history.period.toString() + " " + resources.getString(R.string.months)
                        binding!!.tvMonthly.text = str
                    } else {
                        val str =
                            history.period.toString() + " " + resources.getString(R.string.years)
                        binding!!.tvMonthly.text = str
                    }
                }
                timeStart = history.timeStart


                val list = ArrayList<CurrencyItem>()
                for (currency1 in Currencies.appCurrencies()) {
                    if (currency1.getCode() == history.currency) {
                        list.add(currency1)
                    }
                }
                // first() throws when no app currency matches history.currency; distinct() does
                // not change which match comes first.
                currency =
                    list.distinct().first()
                // timeStart must be in dd/MM/yyyy form, or parse throws. For example, 2 in years
                // becomes 24 months, so the due date falls 24 months after the start.
                val sdf = SimpleDateFormat("dd/MM/yyyy")
                val d1 = sdf.parse(timeStart)
                val cVTime = Calendar.getInstance()
                cVTime.time = d1
                cVTime.add(Calendar.MONTH, savingPeriod)

                // Simple interest over the saving period counted in months
                val totalInterest = initialDeposit
                // The Float rate goes through its string form so that a value like 5.1 stays 5.1
                // instead of picking up float widening digits. Worked example: deposit 1000, rate
                // 5, 24 months gives t = 24/12 × 0.05 + 1 = 1.1, so 100 is earned and the total is
                // 1100.
                val t = savingPeriod.toDouble() / 12 * (interestRate.toString().toDouble() / 100) + 1
                val totalEarned: Double = totalInterest * t - totalInterest


                binding!!.tvLoanAmount.text =
                    AmountFormatter.formatDouble(
                        initialDeposit,
                        currency.getCode(),
                    )
                val sB = StringBuilder()
                // The Float is appended as is, so a rate of 5 shows as "5.0%".
                sB.append(interestRate)
                sB.append("%")
                binding!!.tvLoanTenure.text = sB.toString()
                binding!!.tvDueDate.text =
                    DateFormat.getDateInstance(DateFormat.MEDIUM).format(cVTime.time)
                binding!!.tvInterestEarned.text =
                    AmountFormatter.formatDouble(
                        totalEarned,
                        currency.getCode(),
                    )
                binding!!.tvTotalSaving.text =
                    AmountFormatter.formatDouble(
                        totalEarned + totalInterest,
                        currency.getCode(),
                    )
            } else {
                // Missing keys read as 0, or as an empty string for termTime.
                initialDeposit = extras.getDouble("initial_deposit")
                interestRate = extras.getFloat("interest_rate")
                savingPeriod = extras.getInt("saving_period")
                termTime = extras.getString("termTime", "")
                if (termTime == "months") {
                    savingPeriod = extras.getInt("saving_period")
                } else {
                    savingPeriod = extras.getInt("saving_period") * 12
                }
                // The label again uses the raw extra, not the month-converted savingPeriod.
                if (extras.getInt("saving_period") == 1) {
                    if (termTime == "months") {
                        val str =
                            intent.extras!!.getInt("saving_period").toString() + " " + resources.getString(
                                R.string.month1,
                            )
                        binding!!.tvMonthly.text = str
                    } else {
                        val str =
                            intent.extras!!.getInt("saving_period").toString() + " " + resources.getString(
                                R.string.year1,
                            )
                        binding!!.tvMonthly.text = str
                    }
                } else {
                    // termTime holds the key; the label is the translated plural.
                    val str =
                        intent.extras!!.getInt("saving_period").toString() + " " + resources.getString(if (termTime == "months") R.string.months else R.string.years)
                    binding!!.tvMonthly.text = str
                }


                timeStart = extras.getString("timeStart", "")
                // The currency extra is optional; when it is absent, the currency matched from the
                // preference stays.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                    currency = extras
                        .getSerializable(
                            "currency",
                            CurrencyItem::class.java,
                        ) ?: currency
                } else {
                    val dRes: CurrencyItem? =
                        extras.getSerializable("currency") as CurrencyItem?
                    if (dRes != null) {
                        currency = dRes
                    }
                }



                // Same date and interest steps as the history path, so a change to one path
                // belongs in both.
                val sdf = SimpleDateFormat("dd/MM/yyyy")
                val d1 = sdf.parse(timeStart)
                val cVTime = Calendar.getInstance()
                cVTime.time = d1
                cVTime.add(Calendar.MONTH, savingPeriod)

                // Simple interest over the saving period counted in months
                val totalInterest = initialDeposit
                val t = savingPeriod.toDouble() / 12 * (interestRate.toString().toDouble() / 100) + 1
                val totalEarned: Double = totalInterest * t - totalInterest

                binding!!.tvLoanAmount.text =
                    AmountFormatter.formatDouble(
                        initialDeposit,
                        currency.getCode(),
                    )
                val sB = StringBuilder()
                sB.append(interestRate)
                sB.append("%")
                binding!!.tvLoanTenure.text = sB.toString()
                binding!!.tvDueDate.text =
                    DateFormat.getDateInstance(DateFormat.MEDIUM).format(cVTime.time)
                binding!!.tvInterestEarned.text =
                    AmountFormatter.formatDouble(
                        totalEarned,
                        currency.getCode(),
                    )
                binding!!.tvTotalSaving.text =
                    AmountFormatter.formatDouble(
                        totalEarned + totalInterest,
                        currency.getCode(),
                    )
            }
        }

        // Both buttons share SavingResultHomeListener and differ only in the int passed, 0 for
        // back and 1 for home.
        binding!!.btnHome.setOnClickListener(SavingResultHomeListener(this, 1))
    }

    override fun createBinding(): SummaryBinding = SummaryBinding.inflate(layoutInflater)

    companion object {
        const val NONE = 0
    }
}
