package com.fenvano.ads.base

import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

/**
 * A suspend block that Java code can hand to BuildersKt.launch / withContext: as a
 * Function2<CoroutineScope, Continuation, Any?> it runs [invoke].
 */
abstract class SuspendBlock<T> : (CoroutineScope, Continuation<T>) -> Any? {
    abstract suspend fun invoke(): T

    /**
     * Starts invoke on the caller's continuation with no dispatch, returning its result directly
     * or the suspended marker if it suspends.
     */
    override fun invoke(scope: CoroutineScope, continuation: Continuation<T>): Any? =
        (suspend { this@SuspendBlock.invoke() }).startCoroutineUninterceptedOrReturn(continuation)
}
