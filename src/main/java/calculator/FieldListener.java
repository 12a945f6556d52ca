package calculator;

import android.widget.LinearLayout;

/**
 * Listener of an InputView: validate() on focus loss, addToLayout(unit chip) when the unit chip
 * is tapped, onValid() when the error is cleared. Every member is optional.
 */
public interface FieldListener {
    default void validate() {}

    default void addToLayout(LinearLayout layout) {}

    default void onFocusCleared() {}

    default void onTextChanged(String text) {}

    default void onLayout(LinearLayout layout) {}

    default void onValid() {}
}
