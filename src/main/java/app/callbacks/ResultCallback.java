/*
 * Callback handed a ValueSupplier whose get() yields the result.
 */
package app.callbacks;

public interface ResultCallback {
    void onResult(ValueSupplier valueSupplier);
}
