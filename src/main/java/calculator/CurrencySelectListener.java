/*
 * Callback contract that delivers one selected CurrencyItem to its implementer.
 */
package calculator;

import expense.tracker.budget.manager.model.CurrencyItem;

public interface CurrencySelectListener {
    void onCurrencySelected(CurrencyItem currency);
}
