package app.functions;

import me.b_2;

/**
 * Declares no method of its own; it only adds the supertype.
 */
public interface Function0Marker extends b_2 {
}
