/*
 * Immutable, serializable loan type whose name and icon are both int resource ids rather than
 * text.
 */
package expense.tracker.budget.manager.model;

import java.io.Serializable;

public final class LoanItem implements Serializable {
    private final int name;
    private final int iconRes;

    public LoanItem(int name, int iconRes) {
        this.name = name;
        this.iconRes = iconRes;
    }

    public final int getIconRes() {
        return iconRes;
    }

    public final int getName() {
        return name;
    }
}
