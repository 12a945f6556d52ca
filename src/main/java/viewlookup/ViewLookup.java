package viewlookup;

import android.view.View;

/**
 * The name the budget tabs use for m9.a_2.u (ViewBindings.findChildViewById, id first).
 */
public final class ViewLookup {
    private ViewLookup() {
    }

    public static View findChildViewById(int id, View rootView) {
        return m9.a_2.u(id, rootView);
    }
}
