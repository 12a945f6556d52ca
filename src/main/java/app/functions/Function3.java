/*
 * Kotlin Function contract taking three untyped arguments and returning an Object.
 */
package app.functions;

import kotlin.Function;

public interface Function3 extends Function {
    Object invoke(Object p0, Object p1, Object p2);
}
