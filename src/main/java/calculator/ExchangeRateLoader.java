package calculator;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import org.json.JSONObject;

import java.io.IOException;
import java.util.concurrent.TimeUnit;

import exchange.ExchangeResult;
import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.HttpUrl;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import prefs.AdFlowController;

/**
 * Asks the exchange-rate service for one rate: GET {base}/v1/rate?from=EUR&amp;to=USD answers
 * {"from":"EUR","to":"USD","rate":1.08}. The base URL is the "rate_end_point" preference, kept
 * next to the app's other endpoint setting. The callback runs once, on the main thread, with the
 * value of one "from" unit in "to", or with null on any failure; never after destroy().
 */
public final class ExchangeRateLoader {
    /** Preference key of the rate service's base URL. */
    public static final String RATE_END_POINT = "rate_end_point";

    /**
     * One client shared by all loaders, so connections and threads are reused. callTimeout limits
     * the whole call, body read included, to 15 s.
     */
    private static final OkHttpClient CLIENT = new OkHttpClient.Builder()
            .callTimeout(15, TimeUnit.SECONDS)
            .build();

    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private final String baseUrl;
    private Call call;
    private boolean destroyed;

    public ExchangeRateLoader(Context context) {
        // Read once here, so a changed preference only reaches loaders created afterwards.
        this.baseUrl = AdFlowController.preferences.getString(RATE_END_POINT, "");
    }

    public void loadRate(String from, String to, ExchangeCallback callback) {
        HttpUrl base = HttpUrl.parse(baseUrl == null ? "" : baseUrl);
        // An unparsable base URL still goes through deliver, so the callback runs on the main
        // thread as for any other failure.
        if (base == null) {
            deliver(callback, null);
            return;
        }
        // addPathSegments appends after any path the base already has, so a base path such as /api
        // gives /api/v1/rate. The query values are encoded by HttpUrl.
        HttpUrl url = base.newBuilder()
                .addPathSegments("v1/rate")
                .addQueryParameter("from", from)
                .addQueryParameter("to", to)
                .build();
        // Kept so destroy() can cancel it; a second loadRate replaces the reference.
        call = CLIENT.newCall(new Request.Builder().url(url).get().build());
        call.enqueue(new Callback() {
            @Override
            public void onFailure(Call c, IOException e) {
                // Also reached after cancel(); deliver then drops the result because destroyed is
                // already set.
                deliver(callback, null);
            }

            @Override
            public void onResponse(Call c, Response response) {
                ExchangeResult result = null;
                try {
                    if (response.isSuccessful() && response.body() != null) {
                        // getDouble throws when "rate" is missing or not numeric; the catch turns
                        // that into null.
                        double rate = new JSONObject(response.body().string()).getDouble("rate");
                        // Only a finite, positive rate is usable; NaN, infinity, zero or a
                        // negative value gives null.
                        if (!Double.isNaN(rate) && !Double.isInfinite(rate) && rate > 0) {
                            result = new ExchangeResult(rate);
                        }
                    }
                } catch (Exception e) {
                    result = null;
                } finally {
                    // Closed on every path, the exception included, so the connection is released.
                    response.close();
                }
                deliver(callback, result);
            }
        });
    }

    private void deliver(ExchangeCallback callback, ExchangeResult result) {
        // destroyed is checked when the posted block runs on the main thread, and set there, so
        // each loader delivers at most once.
        mainHandler.post(() -> {
            if (!destroyed) {
                destroyed = true;
                callback.onExchangeResult(result);
            }
        });
    }

    /** Cancels a running request; no callback is made afterwards. */
    public void destroy() {
        // Also stops a result that is already posted but has not run yet: its check sees
        // destroyed.
        destroyed = true;
        if (call != null) {
            call.cancel();
        }
    }
}
