package app.versioning;

import android.content.Context;

/**
 * Lets a library version be worked out at runtime from a Context.
 */
public interface VersionProvider {

    /** Return the version of the library using a provided {@code context}. */
    public String getVersion(Context context);
}
