/*
 * Memberless subtype of kotlin.Function that adds no methods of its own.
 */
package app.functions;

import kotlin.Function;

public interface Function0Marker extends Function {
}
