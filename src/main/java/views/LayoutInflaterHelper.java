package views;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

/**
 * Inflates a list row for the adapters: LayoutInflater.from(parent.context).inflate(layout, root,
 * attach). The last argument, the text of a null-check expression, is not used.
 */
public final class LayoutInflaterHelper {
    private LayoutInflaterHelper() {
    }

    public static View inflate(ViewGroup parent, int layout, ViewGroup root, boolean attachToRoot, String expression) {
        // parent only supplies the context. With a non-null root and attachToRoot true, inflate
        // returns root, not the new row.
        return LayoutInflater.from(parent.getContext()).inflate(layout, root, attachToRoot);
    }
}
