package expense.tracker.budget.manager.ui.activity;

import android.view.View;
import android.widget.Toast;

import app.ui.binding.CurrencyExchangeBinding;
import calculator.ExchangeCallback;
import calculator.ExchangeRateLoader;
import exchange.ExchangeResult;
import expense.tracker.budget.manager.R;
import expense.tracker.budget.manager.utils.AmountFormatter;
import expense.tracker.budget.manager.utils.InputView;
import expense.tracker.budget.manager.utils.loan.LoanAmountFormatter;

import kotlinx.coroutines.Job;

/**
 * Callback that scales a fetched exchange amount by the stored rate multiplier.
 */
public final class CurrencyRateCallback implements ExchangeCallback {
    public final CurrencyExchangeActivity activity;
    public final double rate;
    public final ExchangeRateLoader loader;

    public CurrencyRateCallback(CurrencyExchangeActivity activity, double d, ExchangeRateLoader loader) {
        this.activity = activity;
        this.rate = d;
        this.loader = loader;
    }

    @Override
    public final void onExchangeResult(ExchangeResult exchangeResult) {
        // The footer panel is hidden (GONE) before the null check, so it disappears on
        // failure as well as on success.
        CurrencyExchangeActivity currencyExchangeActivity = this.activity;
        CurrencyExchangeBinding currencyExchangeBinding = (CurrencyExchangeBinding) currencyExchangeActivity.binding;
        View view = null;
        if (currencyExchangeBinding != null) {
            view = currencyExchangeBinding.viewLoading;
        }
        if (view != null) {
            view.setVisibility(View.GONE);
        }
        Job job = currencyExchangeActivity.timeoutJob;
        if (job != null) {
            job.cancel(null);
        }
        // A null result shows a long error toast and returns without touching the input.
        if (exchangeResult == null) {
            Toast.makeText(currencyExchangeActivity, currencyExchangeActivity.getString(R.string.exchange_error), Toast.LENGTH_LONG).show();
            this.loader.destroy();
            return;
        }
        CurrencyExchangeBinding currencyExchangeBinding2 = (CurrencyExchangeBinding) currencyExchangeActivity.binding;
        if (currencyExchangeBinding2 != null) {
            InputView inputView = currencyExchangeBinding2.btnCurrencyExchangeTo;
            if (inputView != null) {
                // The hint shows the unscaled amount from the result (the rate, with up to eight
                // fraction digits so a small rate does not read 0.00), while the text below shows
                // it multiplied by rate. For example, with rate 100 and amount 1.08, the hint
                // shows 1.08 and the text shows 108.00.
                inputView.setHint(AmountFormatter.formatDouble(exchangeResult.amount, currencyExchangeActivity.toCurrency.getCode(), false, 24));
            }
        }
        CurrencyExchangeBinding currencyExchangeBinding3 = (CurrencyExchangeBinding) currencyExchangeActivity.binding;
        if (currencyExchangeBinding3 != null) {
            InputView inputView2 = currencyExchangeBinding3.btnCurrencyExchangeTo;
            if (inputView2 != null) {
                inputView2.setText(LoanAmountFormatter.formatDouble(this.rate * exchangeResult.amount, currencyExchangeActivity.toCurrency.getCode(), 8));
            }
        }
        // The loader is released once the result has been handled, on failure as well.
        this.loader.destroy();
    }
}
