/*
 * An immutable pair of a library name and its version, both required to be non-null. Equality,
 * hashing and text form all use the two strings.
 */
package app.versioning;

public final class LibraryVersion {

    public final String libraryName;

    public final String version;

    public LibraryVersion(String libraryName, String version) {
        // Null checks run in field order, so a null libraryName is reported even when version is
        // also null.
        if (libraryName == null) {
            throw new NullPointerException("Null libraryName");
        }
        this.libraryName = libraryName;
        if (version == null) {
            throw new NullPointerException("Null version");
        }
        this.version = version;
    }

    @Override
    public final boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (o instanceof LibraryVersion) {
            LibraryVersion that = (LibraryVersion) o;
            return this.libraryName.equals(that.libraryName) && this.version.equals(that.version);
        }
        return false;
    }

    @Override
    public final int hashCode() {
        int h = 1;
        h *= 1000003;
        h ^= this.libraryName.hashCode();
        h *= 1000003;
        h ^= this.version.hashCode();
        return h;
    }

    @Override
    public final String toString() {
        return "LibraryVersion{" + "libraryName=" + libraryName + ", version=" + version + "}";
    }

}
