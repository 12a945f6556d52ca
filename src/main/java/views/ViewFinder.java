package views;

import android.view.View;

import androidx.viewbinding.ViewBindings;

/**
 * ViewBindings.findChildViewById under the name the dialogs call (id first, then the root).
 */
public final class ViewFinder {
    private ViewFinder() {
    }

    public static View findChildById(int id, View rootView) {
        return ViewBindings.findChildViewById(rootView, id);
    }
}
