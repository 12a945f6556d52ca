/*
 * Creates the push messaging service under Robolectric and checks that the current messaging token
 * ends up saved as push_token in the adjust_preferences file. It then feeds the service one
 * message with a title and one with an adjust_purpose entry. Nothing is asserted about those two
 * calls, so the test passes as long as neither throws.
 */
package expense.tracker.budget.manager

import android.content.Context
import com.google.firebase.messaging.FirebaseMessaging
import com.google.firebase.messaging.RemoteMessage
import expense.tracker.budget.manager.service.FCMService
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class FcmServiceTest {
    @Test
    fun tokenReachesAdjustAndBothPayloadsAreHandled() {
        val service = Robolectric.buildService(FCMService::class.java).create().get()
        val token = FirebaseMessaging.getInstance().token.result
        val adjust = service.getSharedPreferences("adjust_preferences", Context.MODE_PRIVATE)
        assertTrue(token != null && waitFor { adjust.getString("push_token", null) == token })
        service.onMessageReceived(RemoteMessage(mapOf("title" to "hello")))
        service.onMessageReceived(RemoteMessage(mapOf("adjust_purpose" to "uninstall detection")))
    }
}
