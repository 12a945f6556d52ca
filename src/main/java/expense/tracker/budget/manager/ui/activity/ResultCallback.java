/*
 * Handles two kinds of activity result, chosen by mode. Mode 0 takes a permission-request map from
 * name to granted flag and splits out the granted entries, plus the denied ones when some are
 * missing. It then posts a logging DelayedTask to the main looper after 300 ms. Any other mode
 * treats the host as the chat screen, where result code 1 with extras sets the group id and
 * reloads messages in a coroutine.
 */
package expense.tracker.budget.manager.ui.activity;

import android.content.Intent;
import android.os.BaseBundle;
import android.os.Handler;
import android.os.Looper;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
import androidx.lifecycle.LifecycleOwnerKt;

import java.util.Collection;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;

public final class ResultCallback implements ActivityResultCallback {

    public final BaseActivity activity;
    public final int mode;

    public ResultCallback(BaseActivity activity, int mode) {
        this.mode = mode;
        this.activity = activity;
    }

    @Override
    public final void onActivityResult(Object data) {
        switch (mode) {
            case 0 : {
                Map map = (Map) data;
                BaseActivity host = activity;

                // A partial grant is detected by comparing this count with the granted count; for
                // example, 3 requested and 2 granted enters the denied branch.
                int numPermissionsRequested = map.size();
                LinkedHashMap grantedMap = new LinkedHashMap();

                Iterator grantedIterator = map.entrySet().iterator();

                while(grantedIterator.hasNext()) {
                    Map.Entry entry = (Map.Entry)grantedIterator.next();
                    // Each value is unboxed as Boolean, so every entry must carry a non-null flag.
                    if ((Boolean) entry.getValue()) {
                        grantedMap.put(entry.getKey(), entry.getValue());
                    }
                }

                if (numPermissionsRequested != grantedMap.size()) {
                    LinkedHashMap deniedMap = new LinkedHashMap();
                    Iterator deniedIterator = map.entrySet().iterator();

                    while(deniedIterator.hasNext()) {
                        Map.Entry entry = (Map.Entry)deniedIterator.next();
                        if (!(Boolean) entry.getValue()) {
                            deniedMap.put(entry.getKey(), entry.getValue());
                        }
                    }

                    // The denied permissions are collected but not used any further
                    String[] permissions = (String[]) ((Collection) deniedMap.keySet()).toArray(new String[0]);
                }

                (new Handler(Looper.getMainLooper())).postDelayed(new DelayedTask(host, 1), 300L);
                break;
            }

            default : {
                final ChatActivity activity = (ChatActivity) this.activity;
                ActivityResult result = (ActivityResult) data;

                // Only result code 1 is acted on; other codes, including RESULT_OK (-1) and
                // RESULT_CANCELED (0), are ignored.
                if (result.getResultCode() == 1) {
                    Intent intent = result.getData();
                    if (intent != null && intent.getExtras() != null) {
                        BaseBundle extra = intent.getExtras();
                        // getString yields null when ARG_GROUP is absent, and that null is stored
                        // as the group id.
                        String group = extra.getString("ARG_GROUP");
                        activity.groupId = group;
                        // The reload runs on Dispatchers.IO inside the activity's lifecycleScope,
                        // so it is cancelled when that lifecycle is destroyed.
                        BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(activity), Dispatchers.getIO(), CoroutineStart.DEFAULT, new ChatActivityReloadMessagesClosure(activity));
                    }
                }
                break;
            }

        }
    }
}
