/*
 * Checks that starting the app under Robolectric creates DataSourceManager, so getInstance()
 * answers with the home activity name from the shipped defaults.
 */
package app

import datasource.DataSourceManager
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class AppTest {
    @Test
    fun startCreatesTheManagerOverTheShippedDefaults() {
        assertEquals("app.tasks.j_2", DataSourceManager.getInstance().getHomeActivityClassName())
    }
}
