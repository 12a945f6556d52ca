/*
 * Declares no methods, so implementing it adds only a type marker.
 */
package calculator;

public interface TimeSelectionListener {
}
