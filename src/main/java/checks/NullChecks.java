package checks;

/**
 * The name some Java callers import for y8.a_2 (Kotlin's Intrinsics checks).
 */
public final class NullChecks extends y8.a_2 {
    private NullChecks() {
    }
}
