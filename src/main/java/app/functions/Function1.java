package app.functions;

import me.b_2;

/**
 * Callback that takes one untyped argument and returns an untyped result.
 */
public interface Function1 extends b_2 {
    Object invoke(Object p0);
}
