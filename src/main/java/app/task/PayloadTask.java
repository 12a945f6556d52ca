/*
 * Holds the inputs NotifyTask reads: the subscriber keys, the JSON payload and the timestamp
 * passed to listeners. The key set is copied, so later changes to the caller's set do not reach
 * the task.
 */
package app.task;

import java.util.HashSet;

import org.json.JSONObject;

import db.LocalStore;

public abstract class PayloadTask extends BaseTask {
    public final HashSet subscriptions;
    public final JSONObject payload;
    public final long timestamp;

    public PayloadTask(LocalStore localStore, HashSet subscriptions, JSONObject payload, long timestamp) {
        super(localStore);
        this.subscriptions = new HashSet(subscriptions);
        this.payload = payload;
        this.timestamp = timestamp;
    }
}
