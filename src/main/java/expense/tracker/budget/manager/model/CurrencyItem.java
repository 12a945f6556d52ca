/*
 * Immutable currency entry: display name, code, symbol and icon resource id, passable between
 * components as Serializable.
 */
package expense.tracker.budget.manager.model;

import expense.tracker.budget.manager.R;

import java.io.Serializable;

public final class CurrencyItem implements Serializable {
    private final String name;
    private final String code;
    private final String unit;
    private final int iconRes;

    /**
     * Defaults to the rupee, so getCode() gives "INR" and getUnit() gives "₹".
     */
    public CurrencyItem() {
        this("Indian Rupee", "INR", "\u20b9", R.drawable.ic_currency_inr);
    }

    public final String getCode() {
        return code;
    }

    public final int getIconRes() {
        return iconRes;
    }

    public final String getName() {
        return name;
    }

    public final String getUnit() {
        return unit;
    }

    public CurrencyItem(String name, String code, String unit, int iconRes) {
        this.name = name;
        this.code = code;
        this.unit = unit;
        this.iconRes = iconRes;
    }
}
