/*
 * Runs as an AsyncTask that turns the JSON payload into a string in the background. On the main
 * thread it passes that string to the EventBus subscribers whose key is in the task's subscription
 * set, then lets BaseTask finish the callback. Mode 0 always forwards the payload through
 * onReceived. Any other mode first compares the payload with what localStore holds, and saves and
 * forwards it through onChanged only when it differs, so an unchanged payload reaches no listener.
 */
package app.task;

import android.text.TextUtils;

import java.util.Collections;
import java.util.HashSet;
import java.util.Iterator;

import org.json.JSONObject;

import db.LocalStore;
import event.EventBus;
import subscriber.Subscriber;
import util.JsonHelper;

public final class NotifyTask extends PayloadTask {
    public final int mode;

    public NotifyTask(LocalStore localStore, HashSet subscriptions, JSONObject payload, long timestamp,
                      int mode) {
        super(localStore, subscriptions, payload, timestamp);
        this.mode = mode;
    }

    @Override
    public final void deliver(String str) {
        switch (this.mode) {
            case 0:
                notifySubscribers(str);
                // Subscribers are told before super.deliver clears the callback's currentTask and
                // reports the task finished.
                super.deliver(str);
                return;
            default:
                // buildPayload returns null for an unchanged payload, and TextUtils.isEmpty is
                // true for null and for an empty string. So an unchanged payload reaches no
                // listener, yet the callback below is still finished.
                if (!TextUtils.isEmpty(str)) {
                    notifySubscribers(str);
                }
                super.deliver(str);
                return;
        }
    }

    @Override
    public final void onPostExecute(Object str) {
        switch (this.mode) {
            case 0:
                deliver((String) str);
                return;
            default:
                deliver((String) str);
                return;
        }
    }

    @Override
    public final Object doInBackground(Object[] objArr) {
        switch (this.mode) {
            case 0:
                return buildPayload();
            default:
                return buildPayload();
        }
    }

    public final String buildPayload() {
        String str;
        int i = this.mode;
        JSONObject payloadJson = this.payload;
        switch (i) {
            case 0:
                return payloadJson.toString();
            default:
                // Returns null when the stored payload already matches; otherwise stores it first
                LocalStore localStore = this.localStore;
                // This runs from doInBackground, so the load, the compare and the save all happen
                // off the main thread, before the result reaches deliver().
                if (JsonHelper.jsonEquals(payloadJson, localStore.load())) {
                    str = null;
                } else {
                    localStore.save(payloadJson);
                    str = payloadJson.toString();
                }
                return str;
        }
    }

    public final void notifySubscribers(String payload) {
        HashSet subscriptions = this.subscriptions;
        int mode = this.mode;
        long timestamp = this.timestamp;
        switch (mode) {
            case 0:
                EventBus eventBus = EventBus.instance;
                if (eventBus != null) {
                    // Subscribers are walked through a read-only view of the EventBus collection.
                    // When no EventBus instance exists, nobody is notified.
                    Iterator it = Collections.unmodifiableCollection(eventBus.subscribers).iterator();
                    while (it.hasNext()) {
                        Subscriber subscriber = (Subscriber) it.next();
                        // Only subscribers whose key is in this task's copied set receive the
                        // payload, together with the timestamp given at construction.
                        if (subscriptions.contains(subscriber.key)) {
                            subscriber.listener.onReceived(payload, timestamp);
                        }
                    }
                }
                return;
            default:
                EventBus eventBus2 = EventBus.instance;
                if (eventBus2 != null) {
                    Iterator it2 = Collections.unmodifiableCollection(eventBus2.subscribers).iterator();
                    while (it2.hasNext()) {
                        Subscriber subscriber2 = (Subscriber) it2.next();
                        if (subscriptions.contains(subscriber2.key)) {
                            subscriber2.listener.onChanged(payload, timestamp);
                        }
                    }
                }
                return;
        }
    }
}
