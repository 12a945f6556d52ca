package app.versioning;

import java.util.Collections;
import java.util.HashSet;
import java.util.Iterator;
import java.util.Set;

/**
 * Holds the libraries known at construction, pre-formatted, plus a delegate whose target set can
 * grow later.
 */
public final class LibraryVersionInfo {
    public final String formattedLibraries;
    public final CompatDelegate registrar;

    public LibraryVersionInfo(Set<LibraryVersion> libraries, CompatDelegate store) {
        String formatted = formatLibraries(libraries);

        this.formattedLibraries = formatted;
        this.registrar = store;
    }

    /**
     * Produces "name/version" entries separated by single spaces with no trailing space, e.g. {a
     * 1, b 2} gives "a/1 b/2"; an empty set gives "".
     */
    public static String formatLibraries(Set<LibraryVersion> libraries) {
        StringBuilder sb = new StringBuilder();
        Iterator iterator = libraries.iterator();
        while (iterator.hasNext()) {
            LibraryVersion library = (LibraryVersion) iterator.next();
            sb.append(library.libraryName);
            sb.append('/');
            sb.append(library.version);
            if (iterator.hasNext()) {
                sb.append(' ');
            }
        }
        return sb.toString();
    }

    /**
     * Returns the fixed libraries, followed by a space and the registered ones when any exist.
     */
    public final String getVersionString() {
        CompatDelegate store = this.registrar;
        // The registrar's target is the set of registered versions and also serves as its lock.
        Set<LibraryVersion> result;
        // The set is copied under its own monitor, so later iteration reads a snapshot that other
        // threads cannot change.
        synchronized ((Set) store.target) {
            result = Collections.unmodifiableSet(new HashSet<>((Set<LibraryVersion>) store.target));
        }

        // Done if the set is empty
        if (result.isEmpty()) {
            // Skipping the separator here avoids a trailing space when nothing is registered.
            return this.formattedLibraries;
        }
        // Otherwise, append the registered versions.
        StringBuilder builder = new StringBuilder().append(this.formattedLibraries).append(' ');
        Set<LibraryVersion> registered;
        // The set is copied a second time, so entries added between the two blocks also appear in
        // the output.
        synchronized ((Set) store.target) {
            registered = Collections.unmodifiableSet(new HashSet<>((Set<LibraryVersion>) store.target));
        }
        return builder.append(formatLibraries(registered)).toString();
    }
}
