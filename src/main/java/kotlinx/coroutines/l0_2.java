package kotlinx.coroutines;

/**
 * The dispatcher the Java callers name l0_2.b: Dispatchers.IO.
 */
public final class l0_2 {
    public static final CoroutineDispatcher b = Dispatchers.getIO();

    private l0_2() {
    }
}
