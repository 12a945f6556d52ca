package calculator;

import android.content.ContextWrapper;

// Context wrapper without a base context
public final class NullContextWrapper extends ContextWrapper {

    /**
     * The base context is null, so any call delegated to the base fails.
     */
    protected NullContextWrapper() {
        super(null);
    }
}
