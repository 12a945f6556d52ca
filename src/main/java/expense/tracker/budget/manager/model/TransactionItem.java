/*
 * Serializable transaction category: an id, a text resource, an icon resource and a color string.
 * The four-field constructor sets the fields directly. The mask constructor instead fills the
 * fields selected by defaultsMask with fixed defaults.
 */
package expense.tracker.budget.manager.model;

import expense.tracker.budget.manager.R;

import java.io.Serializable;

public final class TransactionItem implements Serializable {
    private final int id;
    private final int transactionResource;
    private final int iconRes;
    private final String color;

    // Each set bit of defaultsMask replaces the matching argument with its default value
    public TransactionItem(int id, int transactionResource, int iconRes, int defaultsMask) {
        // Bit 1 sets id to 0, bit 2 sets the food text, bit 4 sets the food icon and bit 8 sets
        // color to "". The color is never taken from the caller here, so without bit 8 it is null.
        // For example, mask 6 keeps the caller's id and gives the food text, the food icon and a
        // null color.
        this((defaultsMask & 1) != 0 ? 0 : id, (defaultsMask & 2) != 0 ? R.string.food : transactionResource,
                (defaultsMask & 4) != 0 ? R.drawable.ic_food : iconRes,
                (defaultsMask & 8) != 0 ? "" : null);
    }

    /**
     * Returns null for items made by the mask constructor without bit 8.
     */
    public final String getColor() {
        return color;
    }

    public final int getIconRes() {
        return iconRes;
    }

    public final int getId() {
        return id;
    }

    public final int getTransactionResource() {
        return transactionResource;
    }

    public TransactionItem(int id, int transactionResource, int iconRes, String color) {
        this.id = id;
        this.transactionResource = transactionResource;
        this.iconRes = iconRes;
        this.color = color;
    }
}
