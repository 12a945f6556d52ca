package calculator;

import android.content.Context;
import android.content.ContextWrapper;

// Context wrapper around the locale-configured context that BaseActivity attaches
public final class NullContextWrapper extends ContextWrapper {

    public NullContextWrapper(Context base) {
        super(base);
    }

    /**
     * The base context is null, so any call delegated to the base fails.
     */
    protected NullContextWrapper() {
        super(null);
    }
}
