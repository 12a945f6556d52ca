/*
 * Builds the fixed currency lists the app offers. Each call makes a fresh ArrayList, so a caller
 * may sort or edit its copy without touching anyone else's. exchangeCurrencies returns the same 14
 * entries as appCurrencies, in the same order.
 */
package model;

import expense.tracker.budget.manager.R;
import expense.tracker.budget.manager.model.CurrencyItem;

import java.util.ArrayList;

/** The app's currency lists. Each currency's flag is the asset flags/&lt;code&gt;.png. */
public final class Currencies {
    private Currencies() {
    }

    /** The currencies the app can be set to. */
    public static ArrayList<CurrencyItem> appCurrencies() {
        // The order of the adds is the order of the returned list.
        ArrayList<CurrencyItem> list = new ArrayList<>();
        list.add(new CurrencyItem("Indian Rupee", "INR", "\u20B9", R.drawable.ic_currency_inr));
        list.add(new CurrencyItem("US Dollar", "USD", "$", R.drawable.ic_currency_usd));
        list.add(new CurrencyItem("Nigerian Naira", "NGN", "\u20A6", R.drawable.ic_currency_ngn));
        list.add(new CurrencyItem("Pakistani Rupee", "PKR", "Rs", R.drawable.ic_currency_pkr));
        list.add(new CurrencyItem("Thai Baht", "THB", "\u0E3F", R.drawable.ic_currency_thb));
        list.add(new CurrencyItem("UAE Dirham", "AED", "dh", R.drawable.ic_currency_aed));
        list.add(new CurrencyItem("Philippine Peso", "PHP", "\u20B1", R.drawable.ic_currency_php));
        list.add(new CurrencyItem("Kenyan Shilling", "KES", "Ksh", R.drawable.ic_currency_kes));
        // The Saudi Riyal's symbol is its own code, and USD and MXN both use "$", so the symbol
        // alone does not tell currencies apart; the code does.
        list.add(new CurrencyItem("Saudi Riyal", "SAR", "SAR", R.drawable.ic_currency_sar));
        list.add(new CurrencyItem("British Pound", "GBP", "\u00A3", R.drawable.ic_currency_gbp));
        list.add(new CurrencyItem("Euro", "EUR", "\u20AC", R.drawable.ic_currency_eur));
        list.add(new CurrencyItem("Indonesian Rupiah", "IDR", "Rp", R.drawable.ic_currency_idr));
        list.add(new CurrencyItem("Mexican Peso", "MXN", "$", R.drawable.ic_currency_mxn));
        list.add(new CurrencyItem("Singapore Dollar", "SGD", "S$", R.drawable.ic_currency_sgd));
        return list;
    }

    /** The currencies offered by the exchange screen: every app currency (USD among them). */
    public static ArrayList<CurrencyItem> exchangeCurrencies() {
        return appCurrencies();
    }
}
