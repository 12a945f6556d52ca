package views;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

/**
 * LayoutInflater.from(parent.context).inflate(layout, root, attach) under the name the adapters
 * call; the last argument is the expression text of Kotlin's null check and is not used.
 */
public final class LayoutInflaterHelper {
    private LayoutInflaterHelper() {
    }

    public static View inflate(ViewGroup parent, int layout, ViewGroup root, boolean attachToRoot, String expression) {
        return LayoutInflater.from(parent.getContext()).inflate(layout, root, attachToRoot);
    }
}
