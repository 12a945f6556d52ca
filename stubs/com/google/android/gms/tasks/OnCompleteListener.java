/* Stand-in for com.google.android.gms.tasks (Play services, not served by a registry): a completed task; listeners run on the main looper. */
package com.google.android.gms.tasks;

public interface OnCompleteListener<TResult> {
    void onComplete(Task<TResult> task);
}
