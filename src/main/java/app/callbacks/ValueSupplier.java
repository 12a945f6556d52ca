/*
 * Untyped supplier: get() returns its value as a plain Object.
 */
package app.callbacks;

public interface ValueSupplier {
    Object get();
}
