/*
 * Supplies the SDK's configuration values and persisted user state through one object. Each config
 * getter reads a ConfigKey from the remote source, and falls back to the string default in
 * PreferencesCache when the remote read returns null; when CoreSettings.supportsMultipleProcess is
 * true it reads only that default. Persisted state lives in application.preferencesStore: getters
 * read one snapshot through getPreferences, and setters write a copy with a single field changed.
 * Several counter updates are dropped unless homeActivityLaunched is true, so
 * setHomeActivityLaunched has to run before those writes can persist, and resetAppState turns them
 * off again. Other code reaches the instance through the companion, which has to be assigned
 * first.
 */
package datasource

import analytics.AnalyticsProvider
import android.app.Application
import com.zendavia.jedy_core_sdk.data.models.AppLaunchRouteMode
import com.zendavia.jedy_core_sdk.data.models.ConfigKey
import com.zendavia.jedy_core_sdk.data.models.DisplayRateUsMode
import com.zendavia.jedy_core_sdk.data.models.ExitDialogMode
import com.zendavia.jedy_core_sdk.data.models.HappyMomentMode
import com.zendavia.jedy_core_sdk.data.models.Preferences
import com.zendavia.jedy_core_sdk.data.models.UserRating
import com.zendavia.jedy_core_sdk.data.sources.local.datastore.preferencesStore
import core.CoreSettings
import defaults.PreferencesCache
import java.time.LocalDateTime
import kotlinx.coroutines.flow.first
import remote.RemoteConfigSource

/**
 * Combines two read-only config sources with one writable preferences store, and implements
 * DataSource for the rest of the SDK.
 */
class DataSourceManager(private val application: Application) : DataSource {
    /**
     * Defaults come back as strings. Boolean getters compare them with "true" exactly, so "TRUE"
     * or "1" reads as false. Int getters call toInt, which throws NumberFormatException on a
     * non-numeric default.
     */
    private val preferencesCache = PreferencesCache.getInstance(application)
    /**
     * The readBoolean, readInt and readString calls return nullable values, and only null makes a
     * getter fall through to the cached default.
     */
    private val remoteConfig = RemoteConfigSource.getInstance(application)

    suspend fun isAlwaysShowTryLimitedVersionButton(): Boolean {
        val key = ConfigKey.ALWAYS_SHOW_TRY_LIMITED_VERSION_BUTTON
        // With the flag set, remote values are skipped and only the defaults are read.
        return if (CoreSettings.supportsMultipleProcess.not())
            // A remote false is kept as false. Only a missing remote value (null) falls back to
            // the default string.
            remoteConfig.readBoolean(key) ?: (preferencesCache.getValue(key) == "true")
        else
            preferencesCache.getValue(key) == "true"
    }

    override suspend fun isShowOnResume(): Boolean {
        val key = ConfigKey.SHOW_ON_RESUME
        return if (CoreSettings.supportsMultipleProcess.not())
            remoteConfig.readBoolean(key) ?: (preferencesCache.getValue(key) == "true")
        else
            preferencesCache.getValue(key) == "true"
    }

    /**
     * When the home activity has not been marked launched, the new counter is dropped without
     * error and the stored value stays as it was.
     */
    override suspend fun updateDisplayRateUsSessionCounter(displayRateUsSessionCounter: Int) {
        if (!isHomeActivityLaunched()) return
        // The copy changes only this one field, so every other preference in the snapshot is
        // written back unchanged.
        application.preferencesStore.updateData { preferences ->
            preferences.copy(displayRateUsSessionCounter = displayRateUsSessionCounter)
        }
    }

    override suspend fun getInAppPurchaseSkuName(): String {
        val key = ConfigKey.DEFAULT_SKU
        return if (CoreSettings.supportsMultipleProcess.not())
            remoteConfig.readString(key) ?: preferencesCache.getValue(key)
        else
            preferencesCache.getValue(key)
    }

    override suspend fun getOnetimeDefaultSku(): String {
        val key = ConfigKey.ONETIME_DEFAULT_SKU
        return if (CoreSettings.supportsMultipleProcess.not())
            remoteConfig.readString(key) ?: preferencesCache.getValue(key)
        else
            preferencesCache.getValue(key)
    }

    /**
     * Reads the value stored by updateDisplayRateUsSessionCounter. Because of the gate there, it
     * stays at its old value until the home activity has been marked launched.
     */
    override suspend fun getDisplayRateUsSessionCounter(): Int =
        getPreferences().displayRateUsSessionCounter

    override suspend fun getDisplayRateUsSessionStart(): Int {
        val key = ConfigKey.DISPLAY_RATEUS_SESSION_START
        return if (CoreSettings.supportsMultipleProcess.not())
            // If the default string is not numeric, toInt throws, and the exception propagates to
            // the caller instead of producing a fallback number.
            remoteConfig.readInt(key) ?: preferencesCache.getValue(key).toInt()
        else
            preferencesCache.getValue(key).toInt()
    }

    override suspend fun getUserRating(): UserRating = getPreferences().userRating

    override suspend fun getOneTimeStartSession(): Int {
        val key = ConfigKey.ONETIME_START_SESSION
        return if (CoreSettings.supportsMultipleProcess.not())
            remoteConfig.readInt(key) ?: preferencesCache.getValue(key).toInt()
        else
            preferencesCache.getValue(key).toInt()
    }

    /**
     * Passing null clears the stored end time.
     */
    override suspend fun setOfferOneTimeEndTime(endTime: LocalDateTime?) {
        application.preferencesStore.updateData { preferences ->
            preferences.copy(offerOneTimeEndTime = endTime)
        }
    }

    override suspend fun getOfferOneTimeEndTime(): LocalDateTime? = getPreferences().offerOneTimeEndTime

    override suspend fun getOfferOneTimeStartSessionCounter(): Int {
        return getPreferences().offerOneTimeStartSessionCounter
    }

    /**
     * Gated like the rate-us counter: the write is skipped until homeActivityLaunched is true.
     */
    override suspend fun updateOfferOneTimeStartSessionCounter(offerOneTimeStartSessionCounter: Int) {
        if (!isHomeActivityLaunched()) return
        application.preferencesStore.updateData { preferences ->
            preferences.copy(offerOneTimeStartSessionCounter = offerOneTimeStartSessionCounter)
        }
    }

    /**
     * Not gated: the launch count is written even before the home activity has been marked
     * launched.
     */
    override suspend fun setAppLaunchCount(appLaunchCount: Int) {
        application.preferencesStore.updateData { preferences ->
            preferences.copy(appLaunchCount = appLaunchCount)
        }
    }

    override suspend fun isFirstOfferLaunched(): Boolean = getPreferences().firstOfferLaunch

    override suspend fun isInterstitialReadyOnly(): Boolean {
        val key = ConfigKey.INTERSTITIAL_LAUNCH_READY_ONLY
        return if (CoreSettings.supportsMultipleProcess.not())
            remoteConfig.readBoolean(key) ?: (preferencesCache.getValue(key) == "true")
        else
            preferencesCache.getValue(key) == "true"
    }

    override suspend fun getInterstitialLastTimeShown(): LocalDateTime? =
        getPreferences().interstitialLastTimeShown

    /**
     * A null timestamp clears the last-shown time.
     */
    override suspend fun setInterstitialLastTimeShown(timestamp: LocalDateTime?) {
        application.preferencesStore.updateData { preferences ->
            preferences.copy(interstitialLastTimeShown = timestamp)
        }
    }

    override suspend fun getInterstitialCapping(): Int {
        val key = ConfigKey.INTERSTITIAL_CAPPING
        return if (CoreSettings.supportsMultipleProcess.not())
            remoteConfig.readInt(key) ?: preferencesCache.getValue(key).toInt()
        else
            preferencesCache.getValue(key).toInt()
    }

    override suspend fun getHappyMomentMode(): HappyMomentMode {
        val key = ConfigKey.HAPPY_MOMENT_MODE
        val savedMode = if (CoreSettings.supportsMultipleProcess.not())
            remoteConfig.readInt(key) ?: preferencesCache.getValue(key).toInt()
        else
            preferencesCache.getValue(key).toInt()
        // Maps the number to the enum constant whose value matches. If no constant matches, say
        // 99, the result is RATE_US_INTERSTITIAL. A remote number with no match gets that fallback
        // too; the cached default is not consulted.
        return HappyMomentMode.values().find { it.value == savedMode } ?: HappyMomentMode.RATE_US_INTERSTITIAL
    }

    override suspend fun getHappyMomentSessionCounter(): Int =
        getPreferences().happyMomentSessionCounter

    override suspend fun getHappyMomentCapping(): Int {
        val key = ConfigKey.HAPPY_MOMENT_CAPPING
        return if (CoreSettings.supportsMultipleProcess.not())
            remoteConfig.readInt(key) ?: preferencesCache.getValue(key).toInt()
        else
            preferencesCache.getValue(key).toInt()
    }

    override suspend fun getDisplayRateUsMode(): DisplayRateUsMode {
        val key = ConfigKey.DISPLAY_RATEUS_MODE
        val savedMode = if (CoreSettings.supportsMultipleProcess.not())
            remoteConfig.readInt(key) ?: preferencesCache.getValue(key).toInt()
        else
            preferencesCache.getValue(key).toInt()
        // A number matching no DisplayRateUsMode gives IN_APP_REVIEW.
        return DisplayRateUsMode.values().find { it.value == savedMode } ?: DisplayRateUsMode.IN_APP_REVIEW
    }

    /**
     * The three day counters share the same gate, so each write is dropped while
     * homeActivityLaunched is false.
     */
    override suspend fun updateOfferPageLaunchCountDayOne(offerPageLaunchCountDayOne: Int) {
        if (!isHomeActivityLaunched()) return
        application.preferencesStore.updateData { preferences ->
            preferences.copy(offerPageLaunchCountDayOne = offerPageLaunchCountDayOne)
        }
    }

    override suspend fun getOfferPageLaunchCountDayOne(): Int =
        getPreferences().offerPageLaunchCountDayOne

    override suspend fun updateOfferPageLaunchCountDayTwo(offerPageLaunchCountDayTwo: Int) {
        if (!isHomeActivityLaunched()) return
        application.preferencesStore.updateData { preferences ->
            preferences.copy(offerPageLaunchCountDayTwo = offerPageLaunchCountDayTwo)
        }
    }

    override suspend fun getOfferPageLaunchCountDayTwo(): Int =
        getPreferences().offerPageLaunchCountDayTwo

    override suspend fun updateOfferPageLaunchCountDayThree(offerPageLaunchCountDayThree: Int) {
        if (!isHomeActivityLaunched()) return
        application.preferencesStore.updateData { preferences ->
            preferences.copy(offerPageLaunchCountDayThree = offerPageLaunchCountDayThree)
        }
    }

    override suspend fun getOfferPageLaunchCountDayThree(): Int =
        getPreferences().offerPageLaunchCountDayThree

    /**
     * Takes a non-null time, so this setter cannot clear the stored value; resetOfferState leaves
     * it untouched as well.
     */
    override suspend fun setOfferPageLastLaunchTime(offerPageLastLaunchTime: LocalDateTime) {
        application.preferencesStore.updateData { preferences ->
            preferences.copy(offerPageLastLaunchTime = offerPageLastLaunchTime)
        }
    }

    override suspend fun getOfferPageLastLaunchTime(): LocalDateTime = getPreferences().offerPageLastLaunchTime

    override suspend fun getAppFirstLaunchTime(): LocalDateTime? = getPreferences().appFirstLaunchTime

    override suspend fun offerPageOnlyForNewInstallers(): Boolean {
        val key = ConfigKey.OFFER_PAGE_NEW_INSTALLERS_ONLY
        return if (CoreSettings.supportsMultipleProcess.not())
            remoteConfig.readBoolean(key) ?: (preferencesCache.getValue(key) == "true")
        else
            preferencesCache.getValue(key) == "true"
    }

    /**
     * Each gated update calls this first, so a gated write does one snapshot read followed by one
     * updateData.
     */
    override suspend fun isHomeActivityLaunched(): Boolean =
        getPreferences().homeActivityLaunched

    /**
     * Not suspending and never checks the remote source. It returns the cached default whatever
     * the multiple-process setting is.
     */
    override fun getHomeActivityClassName(): String {
        return preferencesCache.getValue(ConfigKey.HOME_ACTIVITY_CLASS_NAME)
    }

    override suspend fun getAppLaunchRouteMode(): AppLaunchRouteMode {
        val key = ConfigKey.APP_LAUNCH_ROUT_MODE
        val savedMode = if (CoreSettings.supportsMultipleProcess.not())
            remoteConfig.readInt(key) ?: preferencesCache.getValue(key).toInt()
        else
            preferencesCache.getValue(key).toInt()
        // A number matching no AppLaunchRouteMode gives NONE.
        return AppLaunchRouteMode.values().find { it.value == savedMode } ?: AppLaunchRouteMode.NONE
    }

    override suspend fun getDisplayOfferOnResume(): Int {
        val key = ConfigKey.DISPLAY_OFFER_ON_RESUME
        return if (CoreSettings.supportsMultipleProcess.not())
            remoteConfig.readInt(key) ?: preferencesCache.getValue(key).toInt()
        else
            preferencesCache.getValue(key).toInt()
    }

    override suspend fun isSplashProgressBarDisabled(): Boolean {
        val key = ConfigKey.SPLASH_PROGRESS_BAR_DISABLED
        // Unlike the other getters, the multiple-process case becomes a null remote value, so both
        // cases share one fallback path.
        val remoteValue = if (CoreSettings.supportsMultipleProcess.not()) remoteConfig.readBoolean(key) else null
        // Any exception raised while reading the default yields false rather than propagating, so
        // this getter returns a value in every case.
        return remoteValue ?: kotlin.runCatching {
            preferencesCache.getValue(key) == "true"
        }.getOrElse { false }
    }

    override suspend fun getExitDialogMode(): ExitDialogMode {
        val key = ConfigKey.EXIT_DIALOG_MODE
        val savedMode = if (CoreSettings.supportsMultipleProcess.not())
            remoteConfig.readInt(key) ?: preferencesCache.getValue(key).toInt()
        else
            preferencesCache.getValue(key).toInt()
        // A number matching no ExitDialogMode gives BANNER.
        return ExitDialogMode.values().find { it.value == savedMode } ?: ExitDialogMode.BANNER
    }

    suspend fun getExitDialogAdUnit(): String {
        val key = ConfigKey.EXIT_DIALOG_AD_UNIT
        return if (CoreSettings.supportsMultipleProcess.not())
            remoteConfig.readString(key) ?: preferencesCache.getValue(key)
        else
            preferencesCache.getValue(key)
    }

    /**
     * Replaces only the stored rating. The read side is getUserRating.
     */
    suspend fun setUserInfo(userRating: UserRating) {
        application.preferencesStore.updateData { preferences ->
            preferences.copy(userRating = userRating)
        }
    }

    /**
     * Suspends until the store emits, then returns that single snapshot. Two getters called in a
     * row each take their own snapshot, so they can see different states if a write lands in
     * between.
     */
    suspend fun getPreferences(): Preferences {
        return application.preferencesStore.data.first()
    }

    /**
     * Clearing this flag makes the gated counter updates drop their writes until
     * setHomeActivityLaunched is called again.
     */
    override suspend fun resetAppState() {
        application.preferencesStore.updateData { preferences ->
            preferences.copy(homeActivityLaunched = false)
        }
    }

    /**
     * Zeroes the three day counters in one update. The last offer-page launch time and the
     * one-time offer fields are kept.
     */
    override suspend fun resetOfferState() {
        application.preferencesStore.updateData { preferences ->
            preferences.copy(
                offerPageLaunchCountDayOne = 0,
                offerPageLaunchCountDayTwo = 0,
                offerPageLaunchCountDayThree = 0
            )
        }
    }

    /**
     * Enables the gated counter writes. Until this runs, those update methods have no effect.
     */
    override suspend fun setHomeActivityLaunched() {
        application.preferencesStore.updateData { preferences ->
            preferences.copy(homeActivityLaunched = true)
        }
    }

    suspend fun getSupportEmail(): String {
        val key = ConfigKey.SUPPORT_EMAIL
        return if (CoreSettings.supportsMultipleProcess.not())
            remoteConfig.readString(key) ?: preferencesCache.getValue(key)
        else
            preferencesCache.getValue(key)
    }

    suspend fun getFullPriceSku(): String {
        val key = ConfigKey.FULL_PRICE_SKU
        return if (CoreSettings.supportsMultipleProcess.not())
            remoteConfig.readString(key) ?: preferencesCache.getValue(key)
        else
            preferencesCache.getValue(key)
    }

    suspend fun getOneTimeLayoutId(): String {
        val key = ConfigKey.ONE_TIME_LAYOUT_ID
        return if (CoreSettings.supportsMultipleProcess.not())
            remoteConfig.readString(key) ?: preferencesCache.getValue(key)
        else
            preferencesCache.getValue(key)
    }

    /**
     * Reads only the cached default, never the remote source.
     */
    fun getAnalyticsProviders(): ArrayList<AnalyticsProvider> {
        val key = ConfigKey.ANALYTICS_PROVIDERS
        // Splits on commas without trimming. An entry with surrounding spaces fails valueOf and is
        // dropped. An empty default splits into a single empty entry, which valueOf rejects, so
        // the result is an empty list.
        val list = preferencesCache.getValue(key).split(",")
        return list.mapNotNull {
            try {
                // Upper-casing the entry makes the match independent of the case of the configured
                // string; only exact constant names survive.
                AnalyticsProvider.valueOf(it.uppercase())
            } catch (exp: IllegalArgumentException) {
                // Unknown names are skipped rather than failing the whole list.
                null
            }
        } as ArrayList<AnalyticsProvider>
    }

    suspend fun getAdUnitInterstitial(): String {
        val key = ConfigKey.AD_UNIT_INTERSTITIAL
        return if (CoreSettings.supportsMultipleProcess.not())
            remoteConfig.readString(key) ?: preferencesCache.getValue(key)
        else
            preferencesCache.getValue(key)
    }

    suspend fun getNativeAdUnit(): String {
        val key = ConfigKey.AD_UNIT_NATIVE
        return if (CoreSettings.supportsMultipleProcess.not())
            remoteConfig.readString(key) ?: preferencesCache.getValue(key)
        else
            preferencesCache.getValue(key)
    }

    suspend fun getAdUnitBanner(): String {
        val key = ConfigKey.AD_UNIT_BANNER
        return if (CoreSettings.supportsMultipleProcess.not())
            remoteConfig.readString(key) ?: preferencesCache.getValue(key)
        else
            preferencesCache.getValue(key)
    }

    suspend fun getOfferPageLayoutId(): String {
        val key = ConfigKey.OFFER_PAGE_LAYOUT_ID
        return if (CoreSettings.supportsMultipleProcess.not())
            remoteConfig.readString(key) ?: preferencesCache.getValue(key)
        else
            preferencesCache.getValue(key)
    }

    companion object {
        /**
         * Volatile makes an assignment made on one thread visible to readers on other threads.
         */
        @Volatile
        lateinit var INSTANCE: DataSourceManager
        /**
         * Because INSTANCE is lateinit, calling this before INSTANCE has been assigned throws
         * UninitializedPropertyAccessException.
         */
        fun getInstance() = INSTANCE
    }
}
