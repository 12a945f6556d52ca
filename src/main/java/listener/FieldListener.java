package listener;

import android.widget.LinearLayout;

/**
 * Listener of an InputView: validate when its input became valid, addToLayout when its action
 * unit (e.g. the currency or period chooser) is tapped, onFocusCleared when the field loses focus,
 * onTextChanged on every edit. A screen overrides what it needs.
 */
public interface FieldListener {
    default void validate() {
    }

    default void addToLayout(LinearLayout layout) {
    }

    default void onFocusCleared() {
    }

    /**
     * InputViewTextWatcher calls this after each edit with the text read before any regrouping.
     */
    default void onTextChanged(String text) {
    }
}
