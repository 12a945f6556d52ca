package m9;

import android.view.View;

import androidx.viewbinding.ViewBindings;

/**
 * ViewBindings.findChildViewById under the name the bindings call.
 */
public final class a_2 {
    private a_2() {
    }

    public static View u(int id, View rootView) {
        return ViewBindings.findChildViewById(rootView, id);
    }
}
