package app.functions;

import me.b_2;

/**
 * Callback that takes six untyped arguments and returns an untyped result.
 */
public interface Function6 extends b_2 {
    Object invoke(Object p0, Object p1, Object p2, Object p3, Object p4, Object p5);
}
