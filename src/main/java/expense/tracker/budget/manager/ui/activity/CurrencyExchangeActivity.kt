/*
 * Runs a currency converter screen with two amount fields, a "from" field starting at 1 and a "to"
 * field filled from a rate lookup. onCreate picks the starting currencies, optionally shows a
 * native ad, and wires the fields and the Exchange button. Each rate request goes through
 * ExchangeRateLoader with a callback that receives this activity. Every request also starts
 * detectTimeout, which hides the loading view and destroys the loader after 15 seconds. The
 * fromCurrency and toCurrency fields are the shared state that the click handler reads at click
 * time.
 */
package expense.tracker.budget.manager.ui.activity

import android.content.Context
import android.graphics.BitmapFactory
import android.net.ConnectivityManager
import android.os.Bundle
import android.view.View
import androidx.lifecycle.lifecycleScope
import androidx.viewbinding.ViewBinding
import model.Currencies
import app.ads.listeners.AdManager
import calculator.ExchangeRateLoader
import com.fenvano.ads.base.AdStatus
import com.bumptech.glide.Glide
import app.ui.binding.CurrencyExchangeBinding as ActivityCurrencyExchangeBinding
import app.dialog.NoInternetDialog
import expense.tracker.budget.manager.R
import expense.tracker.budget.manager.model.CurrencyItem
import expense.tracker.budget.manager.utils.InputView
import expense.tracker.budget.manager.utils.loan.LoanAmountFormatter
import expense.tracker.budget.manager.utils.SafeClick
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import ads.nativeunit.NativeAd
import prefs.AdFlowController

class CurrencyExchangeActivity : BaseActivity<ActivityCurrencyExchangeBinding>() {
    companion object {
        /**
         * Exclusive lower bound for a valid amount, so an input of 0 is rejected.
         */
        const val DEFAULT_VALUE = 0
    }

    /**
     * Public fields, so code that is given this activity can read and replace the chosen
     * currencies.
     */
    @JvmField var fromCurrency = CurrencyItem()
    @JvmField var toCurrency = CurrencyItem()
    var nativeAd: NativeAd? = null
    /**
     * Holds the one pending timeout, so a new request can cancel the timer of the previous one.
     */
    @JvmField var timeoutJob: Job? = null
    override fun createBinding(): ActivityCurrencyExchangeBinding{
        return ActivityCurrencyExchangeBinding.inflate (layoutInflater)
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The ad group stays hidden unless this flag is on.
        if (AdFlowController.getNativeCurrencyExchange()) {
            val adsBinding: ActivityCurrencyExchangeBinding = binding!! as ActivityCurrencyExchangeBinding
            adsBinding.adsGroup.visibility = View.VISIBLE
            AdManager.nativeCurrencyExchange.loadAds(this, 25000L)
            lifecycleScope.launch {
                // collectLatest drops the handling of an older status as soon as a newer one
                // arrives.
                AdManager.nativeCurrencyExchange.adStatus.collectLatest { adStatus ->
                    if (adStatus == AdStatus.Ready) {
                        // The ad is fetched only once and then reused for later status updates.
                        if (nativeAd == null) {
                            nativeAd = AdManager.nativeCurrencyExchange.findReadyAd(
                                this@CurrencyExchangeActivity,
                                true,
                                null
                            ) as NativeAd?
                        }
                    }
                    if (adStatus != AdStatus.Shown) {
                        nativeAd?.showAd((binding!! as ActivityCurrencyExchangeBinding).adNativeContainer.adNativeContainer)
                    }
                }
            }
        }
        (binding!! as ActivityCurrencyExchangeBinding).bgTitle.setImageResource(R.drawable.background_expense)
        val headerBinding: ActivityCurrencyExchangeBinding = binding !! as ActivityCurrencyExchangeBinding
        headerBinding.btnBack
            .setOnClickListener(BackClickListener(this, 2))

        // With no currency saved yet (fresh install) USD is used, as it has a flag; first throws
        // if the list has no "USD" below.
        fromCurrency = Currencies.exchangeCurrencies().firstOrNull{it.code == AdFlowController.getCurrency()} ?: Currencies.exchangeCurrencies().first{it.code == "USD"}
        // The target currency always starts as USD, whatever the saved currency is.
        toCurrency = Currencies.exchangeCurrencies().first{it.code == "USD"}

        (binding!! as ActivityCurrencyExchangeBinding).btnCurrencyExchangeFrom.setActionUnit(fromCurrency.code)
        (binding!! as ActivityCurrencyExchangeBinding).btnCurrencyExchangeFrom.setCurrency(fromCurrency)
        (binding!! as ActivityCurrencyExchangeBinding).btnCurrencyExchangeFrom.setIconLeft(assets.open("flags/" + fromCurrency.code + ".png").use { BitmapFactory.decodeStream(it) })
        (binding as ActivityCurrencyExchangeBinding?)?.btnCurrencyExchangeFrom?.setText("1")
        (binding!! as ActivityCurrencyExchangeBinding).btnCurrencyExchangeTo.setActionUnit(toCurrency.code)
        (binding!! as ActivityCurrencyExchangeBinding).btnCurrencyExchangeTo.setIconLeft(assets.open("flags/" + toCurrency.code + ".png").use { BitmapFactory.decodeStream(it) })

        // The from field shows 1, so the to field needs the rate itself; with USD on both sides
        // that rate is 1 and no lookup is done.
        if (fromCurrency.code != "USD") {
            val loadingBinding = binding as ActivityCurrencyExchangeBinding?
            loadingBinding?.viewLoading?.visibility = View.VISIBLE
            val loader = ExchangeRateLoader(this)
            loader.loadRate(fromCurrency.code, toCurrency.code, CurrencyExchangeCallback(this, loader))
            detectTimeout(loader)
        } else {
            (binding as ActivityCurrencyExchangeBinding?)?.btnCurrencyExchangeTo?.setText("1")
        }

        (binding!! as ActivityCurrencyExchangeBinding).btnCurrencyExchangeFrom.setInputViewListener(CurrencyExchangeInputHandler(this, 0))

        (binding!! as ActivityCurrencyExchangeBinding).btnCurrencyExchangeTo.setInputViewListener(CurrencyExchangeInputHandler(this, 1))

        SafeClick.setOnClick((binding!! as ActivityCurrencyExchangeBinding).btnExchange) {
            // Rate lookups need a network, so a missing connection shows a dialog and stops before
            // any loader is made.
            val connectivityManager = getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager?
            val isConnected = connectivityManager!!.activeNetworkInfo != null &&
                connectivityManager.activeNetworkInfo!!.isConnected
            if (!isConnected) {
                NoInternetDialog().show(supportFragmentManager, "NoInternetDialog")
                return@setOnClick
            }
            val fromCode = fromCurrency.code
            val toCode = toCurrency.code
            val exchangeBinding: ActivityCurrencyExchangeBinding = binding !! as ActivityCurrencyExchangeBinding
            // Same currency on both sides: the amount is copied without a rate lookup
            if (fromCode == toCode && InputView.validate(exchangeBinding.btnCurrencyExchangeFrom)) {
                val inputBinding: ActivityCurrencyExchangeBinding = binding !! as ActivityCurrencyExchangeBinding
                val amount = inputBinding.btnCurrencyExchangeFrom.text.toDouble()
                // Valid amounts lie in (0, 999,999,999,999]; for example 250 is copied as
                // formatted text, while 0 or 1e12 marks the from field with an error.
                if (amount > DEFAULT_VALUE && amount <= 9.99999999999E11) {
                    val resultBinding = binding as ActivityCurrencyExchangeBinding?
                    resultBinding?.btnCurrencyExchangeTo?.setText(LoanAmountFormatter.formatDouble(amount, toCurrency.code, 8))
                } else (binding as ActivityCurrencyExchangeBinding?)?.btnCurrencyExchangeFrom?.showError()
                return@setOnClick
            }
            // Different currencies: the amount goes to CurrencyRateCallback with the loader, which
            // is given the result when the rate arrives.
            if (InputView.validate((binding !! as ActivityCurrencyExchangeBinding).btnCurrencyExchangeFrom)) {
                val amount = (binding!! as ActivityCurrencyExchangeBinding).btnCurrencyExchangeFrom.text.toDouble()
                if (amount > DEFAULT_VALUE && amount <= 9.99999999999E11) {
                    val loadingBinding = binding as ActivityCurrencyExchangeBinding?
                    loadingBinding?.viewLoading?.visibility = View.VISIBLE
                    val loader = ExchangeRateLoader(this)
                    loader.loadRate(fromCode, toCode, CurrencyRateCallback(this, amount, loader))
                    detectTimeout(loader)
                } else (binding as ActivityCurrencyExchangeBinding?)?.btnCurrencyExchangeFrom?.showError()
            }
        }
    }

    // Hides the loading view and releases the loader once 15 seconds have passed
    fun detectTimeout(exchangeRate: ExchangeRateLoader) {
        // Cancelling first means that tapping Exchange twice restarts the 15-second window for the
        // newer loader only.
        timeoutJob?.cancel(null)
        timeoutJob = lifecycleScope.launch(Dispatchers.Default) {
            if (isActive) {
                delay(15_000L)
            }
            // The view change and the loader release are switched to the main thread, because the
            // timer runs on Dispatchers.Default.
            withContext(Dispatchers.Main) {
                val loadingView = (binding as ActivityCurrencyExchangeBinding?)?.viewLoading
                loadingView?.visibility = View.GONE
                // The loader is destroyed here whether or not its callback has already run.
                exchangeRate.destroy()
            }
        }
    }

}
