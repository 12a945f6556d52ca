/*
 * Marker with no methods that CategoryGridDialog checks the activity for when it is dismissed.
 */
package app.dialog;

public interface DismissCallback {
}
