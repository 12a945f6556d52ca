package expense.tracker.budget.manager

import android.content.Intent
import expense.tracker.budget.manager.ui.activity.LanguageActivity
import expense.tracker.budget.manager.ui.activity.MainActivity
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import prefs.AdFlowController

@RunWith(RobolectricTestRunner::class)
class StartTest {
    /** Starts the launcher activity from the manifest and returns the screen it opens. */
    private fun launch(): Intent? {
        val app = RuntimeEnvironment.getApplication()
        val intent = app.packageManager.getLaunchIntentForPackage(app.packageName)!!
        @Suppress("UNCHECKED_CAST")
        val cls = Class.forName(intent.component!!.className) as Class<android.app.Activity>
        val activity = Robolectric.buildActivity(cls, intent).setup().get()
        var next: Intent? = null
        waitFor(15000) { next = shadowOf(activity).nextStartedActivity; next != null }
        return next
    }

    @Test
    fun firstRunOpensLanguageThenLaterRunOpensMain() {
        assertEquals(LanguageActivity::class.java.name, launch()?.component?.className)
        AdFlowController.setLang("en")
        assertEquals(MainActivity::class.java.name, launch()?.component?.className)
    }
}
