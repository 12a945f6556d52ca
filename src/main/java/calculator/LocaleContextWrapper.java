package calculator;

import android.content.Context;
import android.content.ContextWrapper;

// Context wrapper around the base context (the locale-configured context BaseActivity builds)
public final class LocaleContextWrapper extends ContextWrapper {

    /**
     * Every call is delegated to the given base context.
     */
    public LocaleContextWrapper(Context base) {
        // Adds no overrides, so it behaves exactly like base; only the type differs.
        super(base);
    }
}
