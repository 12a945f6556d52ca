package calculator;

import java.util.Date;

public abstract class AppDates {


    /**
     * Both fields are shared, mutable static state; they start at class load time.
     */
    public static Date startDate = new Date();
    public static Date endDate = new Date();
}
