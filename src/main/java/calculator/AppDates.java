package calculator;

import java.util.Calendar;
import java.util.Date;

public abstract class AppDates {


    /**
     * Both fields are shared, mutable static state; they start on the current month (static block
     * below).
     */
    public static Date startDate = new Date();
    public static Date endDate = new Date();

    // Every month screen starts on the current month.
    static {
        Calendar now = Calendar.getInstance();
        setMonth(now.get(Calendar.YEAR), now.get(Calendar.MONTH));
    }

    /**
     * Sets the range to the whole of the given month (0-based): its first day at 00:00:00.000 to its
     * last day at 23:59:59.999. The day is set to 1 before the month, so the end never spills into
     * the next month.
     */
    public static void setMonth(int year, int month) {
        Calendar calendar = Calendar.getInstance();
        calendar.clear();
        calendar.set(year, month, 1, 0, 0, 0);
        startDate = calendar.getTime();
        calendar.add(Calendar.MONTH, 1);
        calendar.add(Calendar.MILLISECOND, -1);
        endDate = calendar.getTime();
    }
}
