/* Stand-in for com.google.android.gms.tasks (Play services, not served by a registry): a completed task; listeners run on the main looper. */
package com.google.android.gms.tasks;

import android.os.Handler;
import android.os.Looper;

public class Task<TResult> {
    private final TResult result;
    private final Exception exception;

    Task(TResult result, Exception exception) {
        this.result = result;
        this.exception = exception;
    }

    public boolean isSuccessful() { return exception == null; }

    public TResult getResult() {
        // Throws IllegalStateException here; the library throws RuntimeExecutionException for a
        // failed task.
        if (exception != null) throw new IllegalStateException(exception);
        return result;
    }

    public Exception getException() { return exception; }

    public Task<TResult> addOnCompleteListener(OnCompleteListener<TResult> listener) {
        new Handler(Looper.getMainLooper()).post(() -> listener.onComplete(this));
        return this;
    }
}
