/*
 * Declares the reads and writes the SDK makes on its config and user state. All but
 * getHomeActivityClassName are suspend functions, so callers must run them inside a coroutine.
 */
package datasource

import com.zendavia.jedy_core_sdk.data.models.AppLaunchRouteMode
import com.zendavia.jedy_core_sdk.data.models.DisplayRateUsMode
import com.zendavia.jedy_core_sdk.data.models.ExitDialogMode
import com.zendavia.jedy_core_sdk.data.models.HappyMomentMode
import com.zendavia.jedy_core_sdk.data.models.UserRating
import java.time.LocalDateTime

/**
 * The SDK's settings and user state: config values (remote first, then the shipped defaults) and
 * the stored preferences.
 */
interface DataSource {
    suspend fun isShowOnResume(): Boolean
    /**
     * DataSourceManagerTest expects this write to take effect only after setHomeActivityLaunched
     * and before the next resetAppState; at other times the stored counter keeps its value.
     */
    suspend fun updateDisplayRateUsSessionCounter(displayRateUsSessionCounter: Int)
    suspend fun getInAppPurchaseSkuName(): String
    suspend fun getOnetimeDefaultSku(): String
    suspend fun getDisplayRateUsSessionCounter(): Int
    suspend fun getDisplayRateUsSessionStart(): Int
    suspend fun getUserRating(): UserRating
    suspend fun getOneTimeStartSession(): Int
    /**
     * Accepts null, and the tests expect getOfferOneTimeEndTime to answer null after such a call.
     */
    suspend fun setOfferOneTimeEndTime(endTime: LocalDateTime?)
    suspend fun getOfferOneTimeEndTime(): LocalDateTime?
    suspend fun getOfferOneTimeStartSessionCounter(): Int
    suspend fun updateOfferOneTimeStartSessionCounter(offerOneTimeStartSessionCounter: Int)
    suspend fun setAppLaunchCount(appLaunchCount: Int)
    suspend fun isFirstOfferLaunched(): Boolean
    suspend fun isInterstitialReadyOnly(): Boolean
    suspend fun getInterstitialLastTimeShown(): LocalDateTime?
    suspend fun setInterstitialLastTimeShown(timestamp: LocalDateTime?)
    suspend fun getInterstitialCapping(): Int
    suspend fun getHappyMomentMode(): HappyMomentMode
    suspend fun getHappyMomentSessionCounter(): Int
    suspend fun getHappyMomentCapping(): Int
    suspend fun getDisplayRateUsMode(): DisplayRateUsMode
    suspend fun updateOfferPageLaunchCountDayOne(offerPageLaunchCountDayOne: Int)
    suspend fun getOfferPageLaunchCountDayOne(): Int
    suspend fun updateOfferPageLaunchCountDayTwo(offerPageLaunchCountDayTwo: Int)
    suspend fun getOfferPageLaunchCountDayTwo(): Int
    suspend fun updateOfferPageLaunchCountDayThree(offerPageLaunchCountDayThree: Int)
    suspend fun getOfferPageLaunchCountDayThree(): Int
    suspend fun setOfferPageLastLaunchTime(offerPageLastLaunchTime: LocalDateTime)
    /**
     * The result is never null; the stored value has a default, which the PreferencesStore comment
     * describes.
     */
    suspend fun getOfferPageLastLaunchTime(): LocalDateTime
    suspend fun getAppFirstLaunchTime(): LocalDateTime?
    suspend fun offerPageOnlyForNewInstallers(): Boolean
    suspend fun isHomeActivityLaunched(): Boolean
    fun getHomeActivityClassName(): String
    suspend fun getAppLaunchRouteMode(): AppLaunchRouteMode
    suspend fun getDisplayOfferOnResume(): Int
    suspend fun isSplashProgressBarDisabled(): Boolean
    suspend fun getExitDialogMode(): ExitDialogMode
    /**
     * The tests expect this call to stop counter writes again while keeping the counter's stored
     * value: a counter at 3 stays 3 after a later write of 5.
     */
    suspend fun resetAppState()
    /**
     * Zeroes only the three day counters; the one-time start counter and the last launch time keep
     * their values.
     */
    suspend fun resetOfferState()
    suspend fun setHomeActivityLaunched()
}
