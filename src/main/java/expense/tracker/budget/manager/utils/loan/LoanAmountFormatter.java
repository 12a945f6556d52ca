/*
 * Formats loan amounts given as doubles into display strings with a currency symbol. formatDouble
 * decodes flag bits into symbol and fraction switches and calls formatAmount, which looks up the
 * symbol and sends INR to formatIndian for two-digit grouping. IDR and EUR, and every other code,
 * go through fixed DecimalFormat patterns that show exactly two fraction digits or none. Each call
 * builds its own formatters and shares no state.
 */
package expense.tracker.budget.manager.utils.loan;

import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Currency;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import kotlin.Pair;
import kotlin.collections.MapsKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

public final class LoanAmountFormatter {
    // Bit 4 of flags shows the symbol, bit 8 keeps two fraction digits.
    public static String formatDouble(double amount, String currencyCode, int flags) {
        // The symbol is on only when bit 4 is set, since no separate symbol argument exists here.
        return LoanAmountFormatter.formatAmount(amount, currencyCode, (flags & 4) != 0, (flags & 8) != 0);
    }

    public static String formatAmount(double amount, String currencyCode, boolean applySymbol, boolean includeFractionWhenEvenInt) {
        String string;
        Intrinsics.checkNotNullParameter(currencyCode, "currencyCode");
        Map<String, String> localSymbols = MapsKt.mapOf(new Pair("INR", "\u20B9"), new Pair("USD", "$"), new Pair("NGN", "\u20A6"), new Pair("PKR", "Rs"), new Pair("THB", "\u0E3F"), new Pair("AED", "dh"), new Pair("PHP", "\u20B1"), new Pair("KES", "Ksh"), new Pair("SAR", "SAR"), new Pair("GBP", "\u00A3"), new Pair("EUR", "\u20AC"), new Pair("IDR", "Rp"), new Pair("MXN", "$"), new Pair("SGD", "S$"));
        String neededSymbol;
        // An empty code gets no symbol and reaches the comma-grouped format below. A code outside
        // the table goes to Currency.getInstance, which throws IllegalArgumentException for a
        // non-ISO 4217 code.
        if (currencyCode.length() > 0) {
            neededSymbol = localSymbols.get(currencyCode);
            if (neededSymbol == null) {
                neededSymbol = Currency.getInstance(currencyCode).getSymbol();
            }
        } else {
            neededSymbol = "";
        }
        switch (currencyCode) {
            case "INR": {
                String formatted = LoanAmountFormatter.formatIndian(amount, includeFractionWhenEvenInt);
                if (applySymbol) {
                    string = neededSymbol + formatted;
                } else {
                    string = formatted;
                }
                return string;
            }
            case "IDR":
            case "EUR": {
                // The pattern groups by three and shows exactly two or zero fraction digits.
                // DecimalFormat rounds half even by default, so 1234.5 shows as "1.234" without
                // the fraction and "1.234,50" with it.
                DecimalFormat decimalFormat = new DecimalFormat(includeFractionWhenEvenInt ? "#,##0.00" : "#,##0");
                DecimalFormatSymbols symbols = new DecimalFormatSymbols();
                symbols.setGroupingSeparator('.');
                symbols.setDecimalSeparator(',');
                decimalFormat.setDecimalFormatSymbols(symbols);
                return applySymbol ? neededSymbol + decimalFormat.format(amount) : decimalFormat.format(amount);
            }
        }
        // Every code other than INR, IDR and EUR ends here, so 1234.5 with the fraction on gives
        // "1,234.50".
        DecimalFormat decimalFormat = new DecimalFormat(includeFractionWhenEvenInt ? "#,##0.00" : "#,##0");
        DecimalFormatSymbols symbols = new DecimalFormatSymbols();
        symbols.setGroupingSeparator(',');
        symbols.setDecimalSeparator('.');
        decimalFormat.setDecimalFormatSymbols(symbols);
        return applySymbol ? neededSymbol + decimalFormat.format(amount) : decimalFormat.format(amount);
    }

    public static String formatIndian(double amount, boolean showDecimals) {
        Locale locale = Locale.US;
        // Without decimals, Math.rint first rounds half to even, so 2.5 gives "2" and 3.5 gives
        // "4".
        String formattedAmount = showDecimals ? String.format(locale, "%.2f", Arrays.copyOf(new Object[]{amount}, 1)) : String.format(locale, "%.0f", Arrays.copyOf(new Object[]{Math.rint(amount)}, 1));
        Intrinsics.checkNotNullExpressionValue(formattedAmount, "format(locale, format, *args)");
        List<String> parts = StringsKt.split(formattedAmount, new String[]{"."}, false, 0);
        String integerPart = parts.get(0);
        // The minus sign is kept out of the grouping and put back in front at the end.
        String sign = integerPart.startsWith("-") ? "-" : "";
        integerPart = integerPart.substring(sign.length());
        String decimalPart = "";
        // The %.2f output always has a dot and two digits in the US locale, so the second part
        // exists whenever decimals are on.
        if (showDecimals) {
            decimalPart = parts.get(1);
        }

        // Indian grouping: the reversed integer is cut into one chunk of three digits, then chunks of two.
        String formattedInteger = StringsKt.reversed(integerPart).toString();
        // For -1234567.891 with decimals the string is "-1234567.89". The unsigned integer
        // reversed splits into "765", "43" and "21", giving "-12,34,567.89".
        ArrayList chunks = new ArrayList();
        int length = formattedInteger.length();
        int index;
        if (length >= 3) {
            String firstChunk = formattedInteger.substring(0, 3);
            Intrinsics.checkNotNullExpressionValue(firstChunk, "this as java.lang.String\u2026ing(startIndex, endIndex)");
            chunks.add(firstChunk);
            index = 3;
        } else {
            String firstChunk2 = formattedInteger.substring(0, length);
            Intrinsics.checkNotNullExpressionValue(firstChunk2, "this as java.lang.String\u2026ing(startIndex, endIndex)");
            chunks.add(firstChunk2);
            index = length;
        }
        while (index < length) {
            int end = index + 2;
            if (end > length) {
                end = length;
            }
            String next2Chars = formattedInteger.substring(index, end);
            Intrinsics.checkNotNullExpressionValue(next2Chars, "this as java.lang.String\u2026ing(startIndex, endIndex)");
            chunks.add(next2Chars);
            index = end;
        }


        // The dot appears only with decimals on, since decimalPart is otherwise empty.
        return sign + StringsKt.reversed(String.join(",", chunks)).toString() + (decimalPart.length() > 0 ? "." : "") + decimalPart;
    }
}
