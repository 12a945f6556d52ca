package calculator;

import android.content.Context;
import android.content.ContextWrapper;

// Context wrapper around the base context (the locale-configured context BaseActivity builds)
public final class NullContextWrapper extends ContextWrapper {

    /**
     * Every call is delegated to the given base context.
     */
    public NullContextWrapper(Context base) {
        super(base);
    }
}
