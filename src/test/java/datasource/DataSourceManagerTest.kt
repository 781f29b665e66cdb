/*
 * Checks DataSourceManager in a fresh app for each test. Values stored in the remote_config
 * SharedPreferences win over the shipped defaults, and the multi-process setting forces the
 * defaults. Counter writes depend on the home-activity state, and date-times are saved in
 * preferences.json.
 */
package datasource

import analytics.AnalyticsProvider
import android.content.Context
import com.zendavia.jedy_core_sdk.data.models.ConfigKey
import com.zendavia.jedy_core_sdk.data.models.ExitDialogMode
import core.CoreSettings
import java.io.File
import java.time.LocalDateTime
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import remote.RemoteConfigSource

@RunWith(RobolectricTestRunner::class)
class DataSourceManagerTest {
    private val app = RuntimeEnvironment.getApplication()
    /**
     * A getter, so every use calls getInstance() again and gets the manager that the current app's
     * onCreate made.
     */
    private val manager get() = DataSourceManager.getInstance()

    /** Stores values as the app's remote-config fetch does. */
    private fun storeRemote(vararg values: Pair<ConfigKey, Any>) {
        val editor = app.getSharedPreferences(RemoteConfigSource.PREFERENCES_NAME, Context.MODE_PRIVATE).edit()
        // Booleans and ints keep their types; anything else is cast to String, so any other type
        // throws ClassCastException.
        for ((key, value) in values) when (value) {
            is Boolean -> editor.putBoolean(key.name, value)
            is Int -> editor.putInt(key.name, value)
            else -> editor.putString(key.name, value as String)
        }
        // commit writes before it returns, so the next read sees the values.
        editor.commit()
    }

    @After
    fun singleProcess() {
        // CoreSettings is an object whose value lasts past this test, so it is set back to false
        // after every test.
        CoreSettings.supportsMultipleProcess = false
    }

    @Test
    fun remoteValuesWinOverDefaults() = runBlocking {
        assertEquals("premium_yearly", manager.getInAppPurchaseSkuName())
        assertEquals(30, manager.getInterstitialCapping())
        assertTrue(manager.isShowOnResume())

        // RemoteConfigSource answers null only for an absent key, so a stored empty SKU still
        // replaces premium_yearly, 5 replaces 30, and false replaces true.
        storeRemote(ConfigKey.DEFAULT_SKU to "", ConfigKey.INTERSTITIAL_CAPPING to 5, ConfigKey.SHOW_ON_RESUME to false)
        assertEquals("", manager.getInAppPurchaseSkuName())
        assertEquals(5, manager.getInterstitialCapping())
        assertFalse(manager.isShowOnResume())
    }

    @Test
    fun multipleProcessesReadOnlyDefaults() = runBlocking {
        storeRemote(ConfigKey.SUPPORT_EMAIL to "remote@example.com", ConfigKey.SPLASH_PROGRESS_BAR_DISABLED to true)
        // The setting is made after storing the remote values, and those values are then ignored:
        // the e-mail and splash flag read their shipped defaults.
        CoreSettings.supportsMultipleProcess = true
        assertEquals("support@example.com", manager.getSupportEmail())
        assertFalse(manager.isSplashProgressBarDisabled())
    }

    @Test
    fun unknownModeNumberFallsBackToTheNamedMode() = runBlocking {
        // 42 matches no ExitDialogMode value, so the read falls back to BANNER.
        storeRemote(ConfigKey.EXIT_DIALOG_MODE to 42)
        assertEquals(ExitDialogMode.BANNER, manager.getExitDialogMode())
    }

    @Test
    fun splashFlagMissingEverywhereReadsFalse() = runBlocking {
        assertFalse(manager.isSplashProgressBarDisabled())
        storeRemote(ConfigKey.SPLASH_PROGRESS_BAR_DISABLED to true)
        assertTrue(manager.isSplashProgressBarDisabled())
    }

    @Test
    fun counterWritesCountOnlyWhileHomeActivityIsLaunched() = runBlocking {
        // Before setHomeActivityLaunched, the counter write of 3 is dropped and the counter reads
        // 0, while setAppLaunchCount(4) is stored either way.
        manager.updateDisplayRateUsSessionCounter(3)
        manager.setAppLaunchCount(4)
        assertEquals(0, manager.getDisplayRateUsSessionCounter())
        assertEquals(4, manager.getPreferences().appLaunchCount)

        manager.setHomeActivityLaunched()
        manager.updateDisplayRateUsSessionCounter(3)
        assertEquals(3, manager.getDisplayRateUsSessionCounter())

        // resetAppState ends the launched state: both writes of 5 are dropped, so the counter
        // keeps 3 and day one stays 0.
        manager.resetAppState()
        manager.updateDisplayRateUsSessionCounter(5)
        manager.updateOfferPageLaunchCountDayOne(5)
        assertEquals(3, manager.getDisplayRateUsSessionCounter())
        assertEquals(0, manager.getOfferPageLaunchCountDayOne())
    }

    @Test
    fun resetOfferStateZeroesOnlyTheDayCounters() = runBlocking {
        val lastLaunch = LocalDateTime.of(2024, 5, 1, 10, 15, 30)
        // The launched state is set first so that the counter writes below take effect.
        manager.setHomeActivityLaunched()
        manager.updateOfferPageLaunchCountDayOne(1)
        manager.updateOfferPageLaunchCountDayTwo(2)
        manager.updateOfferPageLaunchCountDayThree(3)
        manager.updateOfferOneTimeStartSessionCounter(7)
        manager.setOfferPageLastLaunchTime(lastLaunch)

        manager.resetOfferState()

        assertEquals(listOf(0, 0, 0), listOf(manager.getOfferPageLaunchCountDayOne(),
            manager.getOfferPageLaunchCountDayTwo(), manager.getOfferPageLaunchCountDayThree()))
        assertEquals(7, manager.getOfferOneTimeStartSessionCounter())
        assertEquals(lastLaunch, manager.getOfferPageLastLaunchTime())
    }

    @Test
    fun dateTimesPersistInTheJsonFile() = runBlocking {
        // The 123 ms fraction appears as ".123" in the file, because LocalDateTimeSerializer
        // writes the value with toString.
        val shown = LocalDateTime.of(2024, 5, 1, 10, 15, 30, 123_000_000)
        assertNull(manager.getInterstitialLastTimeShown())
        manager.setInterstitialLastTimeShown(shown)
        manager.setOfferOneTimeEndTime(null)

        assertEquals(shown, manager.getInterstitialLastTimeShown())
        assertNull(manager.getOfferOneTimeEndTime())
        assertTrue(File(app.filesDir, "preferences.json").readText().contains("\"2024-05-01T10:15:30.123\""))
    }

    @Test
    fun shippedProviderListParses() {
        assertEquals(listOf(AnalyticsProvider.FACEBOOK, AnalyticsProvider.FIREBASE), manager.getAnalyticsProviders())
    }
}
