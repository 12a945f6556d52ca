package app.functions;

import me.b_2;

/**
 * Callback that takes no arguments; the numbered siblings differ only in argument count.
 */
public interface Function0 extends b_2 {
    Object invoke();
}
