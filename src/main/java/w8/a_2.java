package w8;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Job;

/**
 * Coroutine builders under the names the Java callers use; each hands on to kotlinx.coroutines.
 */
public final class a_2 {
    private a_2() {
    }

    /** launch(scope, context, start, block); bit 1 of defaults = empty context, bit 2 = default start. */
    public static Job V(CoroutineScope scope, CoroutineContext context, CoroutineStart start,
                        Function2<? super CoroutineScope, ? super Continuation<? super kotlin.Unit>, ? extends Object> block,
                        int defaults) {
        if ((defaults & 1) != 0 || context == null) {
            context = EmptyCoroutineContext.INSTANCE;
        }
        if ((defaults & 2) != 0 || start == null) {
            start = CoroutineStart.DEFAULT;
        }
        return BuildersKt.launch(scope, context, start, block);
    }

    /** withContext(context, block) called from a suspend function compiled to Java. */
    public static <T> Object l0(Continuation<? super T> continuation, CoroutineContext context,
                                Function2<? super CoroutineScope, ? super Continuation<? super T>, ? extends Object> block) {
        return BuildersKt.withContext(context, block, continuation);
    }
}
