/*
 * AsyncTask base for tasks that share a LocalStore. The result, back on the main thread, goes to
 * deliver(), which clears the callback's currentTask and calls onTaskFinished when a callback is
 * set.
 */
package app.task;

import android.os.AsyncTask;

import callback.TaskCallback;
import db.LocalStore;

public abstract class BaseTask extends AsyncTask {
    public TaskCallback callback;
    public final LocalStore localStore;

    public BaseTask(LocalStore localStore) {
        this.localStore = localStore;
    }

    public void deliver(String payload) {
        TaskCallback c = this.callback;
        if (c != null) {
            c.currentTask = null;
            c.onTaskFinished();
        }
    }

    @Override
    public void onPostExecute(Object payload) {
        this.deliver((String) payload);
    }
}
