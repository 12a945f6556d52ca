/*
 * Kotlin Function contract taking two untyped arguments and returning an Object.
 */
package app.functions;

import kotlin.Function;

public interface Function2 extends Function {
    Object invoke(Object p0, Object p1);
}
