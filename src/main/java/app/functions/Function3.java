package app.functions;

import me.b_2;

/**
 * Callback that takes three untyped arguments and returns an untyped result.
 */
public interface Function3 extends b_2 {
    Object invoke(Object p0, Object p1, Object p2);
}
