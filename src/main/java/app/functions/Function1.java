/*
 * Kotlin Function contract mapping one untyped argument to an Object.
 */
package app.functions;

import kotlin.Function;

public interface Function1 extends Function {
    Object invoke(Object p0);
}
