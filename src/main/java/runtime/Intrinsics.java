package runtime;

/**
 * The name the Java callers import for y8.a_2 (Kotlin's Intrinsics checks).
 */
public final class Intrinsics extends y8.a_2 {
    private Intrinsics() {
    }
}
