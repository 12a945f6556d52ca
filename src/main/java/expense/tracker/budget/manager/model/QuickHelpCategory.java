/*
 * Help category holding its id, name and icon resource ids plus lists of title and suggestion ids.
 * equals and hashCode both cover all five fields, so categories built from equal data match in
 * sets and maps. The two lists are stored by reference, so later changes by the caller show
 * through and change hashCode.
 */
package expense.tracker.budget.manager.model;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Objects;

public final class QuickHelpCategory implements Serializable {
    private final int id;
    private final int name;
    private final int iconRes;
    private final ArrayList<Integer> title;
    private final ArrayList<Integer> suggests;

    public QuickHelpCategory(int id, int name, int iconRes, ArrayList<Integer> title, ArrayList<Integer> suggests) {
        this.id = id;
        this.name = name;
        this.iconRes = iconRes;
        this.title = title;
        this.suggests = suggests;
    }

    public final int getIconRes() {
        return iconRes;
    }

    public final int getName() {
        return name;
    }

    public final ArrayList<Integer> getSuggests() {
        return suggests;
    }

    public final ArrayList<Integer> getTitle() {
        return title;
    }

    @Override
    public final int hashCode() {
        // Each field is added in declaration order, with a multiply by 31 between steps. For id=1,
        // name=2, iconRes=3 and two empty lists (hash 1 each): 31, then 1023, 31806, 986017, and
        // the result is 986018.
        int result = Integer.hashCode(id) * 31;
        int withName = (result + Integer.hashCode(name)) * 31;
        int withIcon = (withName + Integer.hashCode(iconRes)) * 31;
        int withTitle = (title.hashCode() + withIcon) * 31;
        return suggests.hashCode() + withTitle;
    }

    @Override
    public final String toString() {
        int id = this.id;
        int name = this.name;
        int iconRes = this.iconRes;
        ArrayList<Integer> title = this.title;
        ArrayList<Integer> suggests = this.suggests;
        // The lists print through their own toString, for example "title=[1, 2]".
        return new StringBuilder("QuickHelpCategory(id=").append(id).append(", name=").append(name)
                .append(", iconRes=").append(iconRes).append(", title=")
                .append(title).append(", suggests=").append(suggests).append(")").toString();
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        // instanceof also returns false for null, so no separate null check is needed.
        if (!(o instanceof QuickHelpCategory)) {
            return false;
        }
        QuickHelpCategory category = (QuickHelpCategory) o;
        if (id != category.id) {
            return false;
        }
        if (name != category.name) {
            return false;
        }
        if (iconRes != category.iconRes) {
            return false;
        }
        // Objects.equals counts two null lists as equal.
        if (!Objects.equals(title, category.title)) {
            return false;
        }
        if (!Objects.equals(suggests, category.suggests)) {
            return false;
        }
        return true;
    }
}
