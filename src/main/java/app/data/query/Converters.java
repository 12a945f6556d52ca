package app.data.query;

import java.math.BigDecimal;
import java.util.Date;

/** The app's Room type converters: dates as epoch milliseconds, amounts as plain decimal text. */
public final class Converters {
    /** Date to epoch milliseconds; null stays null. */
    public static Long dateToMillis(Date date) {
        // Null maps to a null column value, so an unset date is stored as NULL rather than 0.
        return date == null ? null : date.getTime();
    }

    /** Epoch milliseconds to Date; null stays null. */
    public static Date millisToDate(Long value) {
        return value == null ? null : new Date(value);
    }

    /** Amount to text without exponent, so SQLite sums it as a number. */
    public static String amountToText(BigDecimal value) {
        // For example, an amount scaled as 1E+3 is stored as "1000", not "1E+3".
        return value == null ? null : value.toPlainString();
    }

    /** Text back to an amount; null stays null. */
    public static BigDecimal textToAmount(String value) {
        // Text that is not a decimal number makes the constructor throw NumberFormatException.
        return value == null ? null : new BigDecimal(value);
    }
}
