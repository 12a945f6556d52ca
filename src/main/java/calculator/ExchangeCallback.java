package calculator;

import exchange.ExchangeResult;

/** Receives one exchange-rate answer from ExchangeRateLoader, on the main thread; null on failure. */
public interface ExchangeCallback {
    /**
     * Called at most once per loader; null means no usable rate was obtained.
     */
    void onExchangeResult(ExchangeResult result);
}
