/* Stand-in for com.google.android.gms.tasks (Play services, not served by a registry): a completed task; listeners run on the main looper. */
package com.google.android.gms.tasks;

public final class Tasks {
    private Tasks() {
    }

    public static <TResult> Task<TResult> forResult(TResult result) { return new Task<>(result, null); }

    public static <TResult> Task<TResult> forException(Exception e) { return new Task<>(null, e); }
}
