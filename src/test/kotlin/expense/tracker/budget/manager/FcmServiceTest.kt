package expense.tracker.budget.manager

import com.google.firebase.messaging.RemoteMessage
import expense.tracker.budget.manager.service.FCMService
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLog

@RunWith(RobolectricTestRunner::class)
class FcmServiceTest {
    @Test
    fun tokenReachesAdjustAndBothPayloadsAreHandled() {
        val service = Robolectric.buildService(FCMService::class.java).create().get()
        assertTrue(waitFor { ShadowLog.getLogsForTag("@@@XXX").any { it.msg.contains("FCM token handed to Adjust") } })
        service.onMessageReceived(RemoteMessage(mapOf("title" to "hello")))
        service.onMessageReceived(RemoteMessage(mapOf("adjust_purpose" to "uninstall detection")))
    }
}
