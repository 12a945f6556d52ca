/*
 * Checks where a tap on the launcher icon leads: to the language screen while no language is
 * stored, and to the main screen once setLang has saved one.
 */
package expense.tracker.budget.manager

import expense.tracker.budget.manager.ui.activity.LanguageActivity
import expense.tracker.budget.manager.ui.activity.MainActivity
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import prefs.AdFlowController

@RunWith(RobolectricTestRunner::class)
class StartTest {
    @Test
    fun firstRunOpensLanguageThenLaterRunOpensMain() {
        assertEquals(LanguageActivity::class.java.name, launchFromIcon()?.component?.className)
        AdFlowController.setLang("en")
        assertEquals(MainActivity::class.java.name, launchFromIcon()?.component?.className)
    }
}
