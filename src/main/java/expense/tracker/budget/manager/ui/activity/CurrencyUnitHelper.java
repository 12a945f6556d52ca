/*
 * Holds only a final reference to the CurrencyUnitActivity it is given.
 */
package expense.tracker.budget.manager.ui.activity;

public final class CurrencyUnitHelper {
    public final CurrencyUnitActivity activity;

    public CurrencyUnitHelper(CurrencyUnitActivity currencyUnitActivity) {
        this.activity = currencyUnitActivity;
    }
}
