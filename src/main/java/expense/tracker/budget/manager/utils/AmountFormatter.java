/*
 * Turns amounts into display strings with a currency symbol and one of three grouping styles. The
 * formatDouble, formatString and formatBigDecimal entry points turn their input into a BigDecimal,
 * decode the flag bits into symbol, fraction and digit-limit settings, and all end in
 * formatAmount. formatAmount picks the symbol. It then sends INR to formatIndian for two-digit
 * grouping, IDR and EUR to dot-grouped, comma-decimal output, and every other code, including an
 * empty one, to comma-grouped, dot-decimal output. No state is shared, and each call builds its
 * own formatters.
 */
package expense.tracker.budget.manager.utils;

import java.math.BigDecimal;
import java.math.MathContext;
import java.math.RoundingMode;
import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.util.ArrayList;
import java.util.Currency;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import kotlin.Pair;
import kotlin.collections.MapsKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

public final class AmountFormatter {
    // Set bits in flags force defaults: 4 shows the symbol, 8 keeps the fraction, 16 allows up to eight fraction digits.
    public static String formatDouble ( double amount, String currencyCode, boolean applySymbol, int flags ) {
        // A set bit 4 turns applySymbol on, but a clear bit leaves the caller's choice, so the
        // flags can add the symbol and never remove it.
        boolean withSymbol = (flags & 4) != 0 ? true : applySymbol;
        boolean includeFractionWhenEvenInt = (flags & 8) != 0;
        // Without bit 16 the limit is 0. With the fraction on, two digits still show, because
        // raising the minimum fraction digits to 2 also lifts a smaller maximum. So flags 8 alone
        // shows 3.5 as "3.50", and flags 24 allows up to eight digits.
        int maxFractionDigits = (flags & 0x10) != 0 ? 8 : 0;
        Intrinsics.checkNotNullParameter ( currencyCode, "currencyCode" );
        // new BigDecimal(double) keeps the exact binary value, so 0.1 carries many digits; they
        // are rounded away unless bit 16 allows up to eight.
        BigDecimal bigDecimal = new BigDecimal ( amount );
        return formatAmount ( bigDecimal, currencyCode, withSymbol, includeFractionWhenEvenInt, maxFractionDigits );
    }

    /** The two-argument form: the symbol and exactly two fraction digits, as money is shown on results. */
    public static String formatDouble ( double amount, String currencyCode ) {
        // Rounded to cents first, so a double such as 400.0000000000009 shows as 400.00 in every
        // grouping style.
        return formatAmount ( new BigDecimal ( amount ).setScale ( 2, RoundingMode.HALF_UP ), currencyCode, true, true, 2 );
    }

    public static String formatString ( String amount, String currencyCode, boolean includeFractionWhenEvenInt, int flags ) {
        // The symbol is always shown here; bit 8 forces the fraction on, and a clear bit keeps the
        // caller's includeFractionWhenEvenInt.
        boolean includeFraction = (flags & 8) != 0 ? true : includeFractionWhenEvenInt;
        int maxFractionDigits = (flags & 0x10) != 0 ? 8 : 0;
        Intrinsics.checkNotNullParameter(amount, "amount");
        Intrinsics.checkNotNullParameter(currencyCode, "currencyCode");
        // Text that is not a decimal number makes the BigDecimal constructor throw
        // NumberFormatException. The scale is kept, so "12.5" reaches formatIndian with one
        // fraction digit.
        BigDecimal bigDecimal = new BigDecimal(amount);
        return formatAmount(bigDecimal, currencyCode, true, includeFraction, maxFractionDigits);
    }

    public static String formatBigDecimal ( BigDecimal amount, String currencyCode, boolean applySymbol, int flags ) {
        // Same flag decoding as formatDouble, but the caller's BigDecimal and its scale go
        // straight to formatAmount.
        return formatAmount ( amount, currencyCode, (flags & 4) != 0 ? true : applySymbol, (flags & 8) != 0, (flags & 0x10) != 0 ? 8 : 0 );
    }

    public static String formatAmount(BigDecimal amount, String currencyCode, boolean applySymbol, boolean includeFractionWhenEvenInt, int maxFractionDigits) {
        Intrinsics.checkNotNullParameter ( amount, "amount" );
        Intrinsics.checkNotNullParameter(currencyCode, "currencyCode");
        // Codes in this table take its symbol, so MXN and USD both show "$".
        Map<String,String> localSymbols = MapsKt.mapOf ( new Pair("INR", "\u20B9"), new Pair("USD", "$"), new Pair("NGN", "\u20A6"), new Pair("PKR", "Rs"), new Pair("THB", "\u0E3F"), new Pair("AED", "dh"), new Pair("PHP", "\u20B1"), new Pair("KES", "Ksh"), new Pair("SAR", "SAR"), new Pair("GBP", "\u00A3"), new Pair("EUR", "\u20AC"), new Pair("IDR", "Rp"), new Pair("MXN", "$"), new Pair("SGD", "S$") );
        String neededSymbol;
        // An empty code gets no symbol and falls to the default branch. Any other code missing
        // from the table goes to Currency.getInstance, which throws IllegalArgumentException for a
        // code that is not ISO 4217, and getSymbol then depends on the default locale.
        if(currencyCode.length() > 0){
            neededSymbol = localSymbols.get(currencyCode);
            if(neededSymbol == null)
                neededSymbol = Currency.getInstance(currencyCode).getSymbol();
        } else
            neededSymbol = "";
        switch (currencyCode) {
            case "INR" -> {
                String formatted = AmountFormatter.formatIndian(amount,includeFractionWhenEvenInt,maxFractionDigits);
                // The symbol is put before the whole string, so it sits before any minus sign: -5
                // without decimals gives "₹-5".
                if(applySymbol)
                    return neededSymbol + formatted;
                else
                    return formatted;
            }
            case "IDR", "EUR" -> {
                // DecimalFormat() takes its pattern from the default locale and only the separator
                // symbols are replaced, so 12.5 with the fraction on shows as "€12,50".
                DecimalFormat format =  new DecimalFormat();
                DecimalFormatSymbols symbols = new DecimalFormatSymbols();
                symbols.setGroupingSeparator('.');
                symbols.setDecimalSeparator(',');
                format.setDecimalFormatSymbols(symbols);
                if(includeFractionWhenEvenInt){
                    format.setMaximumFractionDigits(maxFractionDigits);
                    format.setMinimumFractionDigits(2);
                    // HALF_UP is set only on this path. With the fraction off, the format keeps
                    // DecimalFormat's default HALF_EVEN, so 2.5 shows as "2" and 3.5 as "4".
                    format.setRoundingMode(RoundingMode.HALF_UP);
                } else{
                    format.setMaximumFractionDigits(0);
                }
                String value;
                if(applySymbol)
                    value = neededSymbol + format.format(amount);
                else
                    value = format.format(amount);
                return value;
            }
            default -> {
                // Same steps as the IDR and EUR branch with the separators swapped, so 12.5 with
                // the fraction on shows as "$12.50".
                DecimalFormat format =  new DecimalFormat();
                DecimalFormatSymbols symbols = new DecimalFormatSymbols();
                symbols.setGroupingSeparator(',');
                symbols.setDecimalSeparator('.');
                format.setDecimalFormatSymbols(symbols);
                if(includeFractionWhenEvenInt){
                    format.setMaximumFractionDigits(maxFractionDigits);
                    format.setMinimumFractionDigits(2);
                    format.setRoundingMode(RoundingMode.HALF_UP);
                } else{
                    format.setMaximumFractionDigits(0);
                }
                String value;
                if(applySymbol)
                    value = neededSymbol + format.format(amount);
                else
                    value = format.format(amount);
                return value;
            }
        }
    }

    public static String formatIndian(BigDecimal amount, boolean showDecimals, int maxFractionDigits) {
        String fullString;
        if (showDecimals) {
            // toPlainString keeps the amount's scale and never uses exponent notation, so 12.5
            // gives one fraction digit, 12 gives none and 1E+3 gives "1000".
            fullString = amount.toPlainString();
        } else {
            BigDecimal roundedAmount = amount.round(new MathContext(0, RoundingMode.HALF_UP));
            // %.0f rounds a BigDecimal half up to a whole number, so 2.5 gives "3" and -2.5 gives
            // "-3".
            fullString = String.format(Locale.US, "%.0f", roundedAmount);
            Intrinsics.checkNotNullExpressionValue(fullString, "format(locale, format, *args)");
        }
        String roundedAmount = fullString;
        Intrinsics.checkNotNullExpressionValue(roundedAmount, "roundedAmount");
        List<String> parts = StringsKt.split(roundedAmount, new String[]{"."}, false, 0);
        String integerPart = parts.get(0);
        String decimalPart = "";
        // With decimals off the fraction stays empty, and neither branch below changes it.
        if (parts.size() > 1 && showDecimals) {
            decimalPart = parts.get(1);
        }

        // One fraction digit is padded to two, so "12.5" ends as "12.50"; an amount of scale 0
        // such as 12 keeps no fraction.
        if (decimalPart.length() == 1) {
            decimalPart = decimalPart + "0";
        } else if (decimalPart.length() > Math.max(maxFractionDigits, 2)) {
            // A fraction longer than the limit, which is at least two, is rounded again. The
            // minimum of zero lets trailing zeros drop and padding is not redone, so 0.104 with a
            // limit of 2 ends as "0.1".
            DecimalFormat decimalFormat = new DecimalFormat();
            decimalFormat.setMaximumFractionDigits(Math.max(maxFractionDigits, 2));
            decimalFormat.setMinimumFractionDigits(0);
            decimalFormat.setRoundingMode(RoundingMode.HALF_UP);
            DecimalFormatSymbols symbols = new DecimalFormatSymbols();
            symbols.setGroupingSeparator(',');
            symbols.setDecimalSeparator('.');
            decimalFormat.setDecimalFormatSymbols(symbols);
            // The whole amount is rounded, so a carry reaches the integer part: 12.999 gives 13.
            String rounded = decimalFormat.format(amount).replace(",", "");
            // Commas are stripped first because grouping is redone below. With no dot left, the
            // integer part is the whole string and the fraction is empty.
            integerPart = StringsKt.substringBefore(rounded, ".", rounded);
            decimalPart = StringsKt.substringAfter(rounded, ".", "");
        }

        // Indian grouping: the reversed integer is cut into one chunk of three digits, then chunks of two.
        String cleanInteger = StringsKt.reversed(integerPart).toString();
        // After reversal the minus sign sits at the end. It is removed so it never lands in a
        // chunk, then restored in front of the result.
        boolean isNegative = cleanInteger.contains("-");
        cleanInteger = cleanInteger.replace("-", "");

        // For 1234567 the reversed "7654321" splits into "765", "43" and "21". Joining with commas
        // and reversing back gives "12,34,567"; three digits or fewer make one chunk and no comma.
        ArrayList chunks = new ArrayList();
        int length = cleanInteger.length();
        int index;
        if (length >= 3) {
            String firstChunk = cleanInteger.substring(0, 3);
            Intrinsics.checkNotNullExpressionValue(firstChunk, "this as java.lang.String\u2026ing(startIndex, endIndex)");
            chunks.add(firstChunk);
            index = 3;
        } else {
            String firstChunk2 = cleanInteger.substring(0, length);
            Intrinsics.checkNotNullExpressionValue(firstChunk2, "this as java.lang.String\u2026ing(startIndex, endIndex)");
            chunks.add(firstChunk2);
            index = length;
        }
        // The last chunk holds one digit when an odd count remains, as 123456 gives "1,23,456".
        while (index < length) {
            int end = index + 2;
            if (end > length) {
                end = length;
            }
            String next2Chars = cleanInteger.substring(index, end);
            Intrinsics.checkNotNullExpressionValue(next2Chars, "this as java.lang.String\u2026ing(startIndex, endIndex)");
            chunks.add(next2Chars);
            index = end;
        }


        String reversedInteger = StringsKt.reversed(
                String.join(",", chunks))
                .toString();


        if (isNegative) {
           // A dot is added only when a fraction remains.
           return "-" + reversedInteger + (decimalPart.length() > 0 ? "." : "") + decimalPart;

        }

        return  reversedInteger + (decimalPart.length() > 0 ? "." : "") + decimalPart;
    }
}
