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

import kotlinx.coroutines.Job;

/**
 * Receives the result of a currency conversion and writes the converted amount into the second
 * input.
 */
public final class CurrencyExchangeCallback implements ExchangeCallback {
    public final CurrencyExchangeActivity activity;
    public final ExchangeRateLoader loader;

    public CurrencyExchangeCallback(CurrencyExchangeActivity activity, ExchangeRateLoader exchangeRateLoader) {
        this.activity = activity;
        this.loader = exchangeRateLoader;
    }

    @Override
    public final void onExchangeResult(ExchangeResult exchangeResult) {
        CurrencyExchangeActivity currencyExchangeActivity = this.activity;
        // The timeout job is cancelled first so it cannot act after a result has arrived, whether
        // the result is null or not.
        Job job = currencyExchangeActivity.timeoutJob;
        if (job != null) {
            job.cancel(null);
        }
        View view;
        // A null result means the conversion failed. The footer panel is hidden (GONE)
        // and a long toast is shown.
        if (exchangeResult == null) {
            CurrencyExchangeBinding currencyExchangeBinding = (CurrencyExchangeBinding) currencyExchangeActivity.binding;
            view = currencyExchangeBinding != null ? currencyExchangeBinding.viewLoading : null;
            if (view != null) {
                view.setVisibility(View.GONE);
            }
            Toast.makeText(currencyExchangeActivity, currencyExchangeActivity.getString(R.string.exchange_error), Toast.LENGTH_LONG).show();
            this.loader.destroy();
            return;
        }
        CurrencyExchangeBinding currencyExchangeBinding2 = (CurrencyExchangeBinding) currencyExchangeActivity.binding;
        view = currencyExchangeBinding2 != null ? currencyExchangeBinding2.viewLoading : null;
        if (view != null) {
            view.setVisibility(View.GONE);
        }
        CurrencyExchangeBinding currencyExchangeBinding3 = (CurrencyExchangeBinding) currencyExchangeActivity.binding;
        if (currencyExchangeBinding3 != null) {
            InputView inputView = currencyExchangeBinding3.btnCurrencyExchangeTo;
            if (inputView != null) {
                // The amount of one unit is the rate: formatted for the target currency's code with
                // up to eight fraction digits, so a small rate does not read 0.00.
                inputView.setText(AmountFormatter.formatDouble(exchangeResult.amount, currencyExchangeActivity.toCurrency.getCode(), false, 24));
            }
        }
        // The loader is released once the result has been handled, on failure as well.
        this.loader.destroy();
    }
}
