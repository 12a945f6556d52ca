/*
 * Firebase Cloud Messaging service that hands each new push token to Adjust and passes non-empty
 * data payloads to Adjust's uninstall-detection check. On creation it also asks Firebase for the
 * current token, and a TaskCompleteListener built with this service and the value 4 handles the
 * completion.
 */
package expense.tracker.budget.manager.service;

import android.util.Log;

import callback.TaskCompleteListener;

import com.adjust.sdk.Adjust;
import com.adjust.sdk.Util;
import com.google.firebase.messaging.FirebaseMessaging;
import com.google.firebase.messaging.FirebaseMessagingService;
import com.google.firebase.messaging.RemoteMessage;

import java.util.Map;

public final class FCMService extends FirebaseMessagingService {
    @Override
    public void onMessageReceived(RemoteMessage remoteMessage) {
        Map<String, String> data = remoteMessage.getData();
        if (!data.isEmpty()) {
            Util.isAdjustUninstallDetectionPayload(data);
        }
    }

    @Override
    public void onNewToken(String token) {
        // Runs whenever Firebase issues or rotates the token, so Adjust gets every replacement.
        Adjust.setPushToken(token, getApplicationContext());
        Log.e("@@@XXX", "onNewToken FCM");
    }

    @Override
    public void onCreate() {
        super.onCreate();
        FirebaseMessaging.getInstance().getToken().addOnCompleteListener(new TaskCompleteListener(
           this, 4)
        );
    }
}
