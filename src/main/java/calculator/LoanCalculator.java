package calculator;

/**
 * Level-payment (annuity) loan calculator used by the loan result screen. The term passed in is
 * already a count of payments (the caller turns years into months itself); the frequency only
 * decides the rate per period: the annual rate / 12 for "monthly", the annual rate for "yearly".
 */
public final class LoanCalculator {
    public final double principal;
    public final float annualInterestRate;
    public final int numberOfPayments;
    public final String paymentFrequency;
    public double monthlyPayment;

    public LoanCalculator(double principal, float annualInterestRate, int numberOfPayments, String paymentFrequency) {
        this.principal = principal;
        this.annualInterestRate = annualInterestRate;
        this.numberOfPayments = numberOfPayments;
        this.paymentFrequency = paymentFrequency;
    }

    /** Sets monthlyPayment, the payment per period: P·r / (1 − (1 + r)^−n), or P / n when r is 0. */
    public void calculateAmortization() {
        // Example: 6% with "monthly" gives 0.06 / 12 = 0.005 per period. Any other frequency, null
        // included, uses the annual rate as is.
        double rate = annualInterestRate / 100.0 / ("monthly".equals(paymentFrequency) ? 12 : 1);
        if (rate == 0.0) {
            monthlyPayment = principal / numberOfPayments;
        } else {
            // Example: 10000 at 0.005 over 12 periods gives about 860.66 per period.
            monthlyPayment = principal * rate / (1 - Math.pow(1 + rate, -numberOfPayments));
        }
    }
}
