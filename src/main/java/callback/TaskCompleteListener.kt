package callback

import android.content.Context
import android.util.Log
import com.adjust.sdk.Adjust
import com.google.android.gms.tasks.OnCompleteListener
import com.google.android.gms.tasks.Task

/**
 * Completion of the FCM token request (mode 4): a token is handed to Adjust as
 * FCMService.onNewToken does.
 */
class TaskCompleteListener(private val context: Context, private val mode: Int) : OnCompleteListener<String> {
    override fun onComplete(task: Task<String>) {
        if (!task.isSuccessful) {
            Log.w("@@@XXX", "FCM token request failed", task.exception)
            return
        }
        // A successful task can still carry a null token; then nothing is sent.
        val token = task.result ?: return
        // Modes other than 4 do nothing with the token.
        when (mode) {
            4 -> Adjust.setPushToken(token, context.applicationContext)
        }
    }
}
