package exchange;

/** One rate answer: amount is the value of one "from" unit expressed in the "to" currency. */
public final class ExchangeResult {
    /**
     * For example, amount 0.9 means 10 units of the from currency are worth 9 in the to currency.
     */
    public final double amount;

    public ExchangeResult(double amount) {
        this.amount = amount;
    }
}
