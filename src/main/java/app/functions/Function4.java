package app.functions;

import me.b_2;

/**
 * Callback that takes four untyped arguments and returns an untyped result.
 */
public interface Function4 extends b_2 {
    Object invoke(Object p0, Object p1, Object p2, Object p3);
}
