/*
 * Holds a serializable snapshot of app usage state, including launch times and counts, offer-page
 * and rate-us counters, user status and rating, with each LocalDateTime field converted through
 * LocalDateTimeSerializer.
 */
package com.zendavia.jedy_core_sdk.data.models

import androidx.annotation.Keep
import java.time.LocalDateTime
import kotlinx.serialization.Serializable

/**
 * Keep stops code shrinking from removing or renaming the class. Defaults fill keys missing from
 * decoded data, but offerPageLastLaunchTime takes the moment each instance is built.
 * offerOneTimeStartSessionCounter starts at 1 while the other counters start at 0.
 */
@Keep
@Serializable
data class Preferences(
    @Serializable(with = LocalDateTimeSerializer::class)
    val appFirstLaunchTime: LocalDateTime? = null,
    @Serializable(with = LocalDateTimeSerializer::class)
    val offerPageLastLaunchTime: LocalDateTime = LocalDateTime.now(),
    val userStatus: UserStatus = UserStatus.FREE,
    val firstOfferLaunch: Boolean = true,
    val homeActivityLaunched: Boolean = false,
    val isNewUser: Boolean? = null,
    val offerPageLaunchCountDayOne: Int = 0,
    val offerPageLaunchCountDayTwo: Int = 0,
    val offerPageLaunchCountDayThree: Int = 0,
    val displayRateUsSessionCounter: Int = 0,
    val userRating: UserRating = UserRating.UNKNOWN,
    val offerOneTimeStartSessionCounter: Int = 1,
    @Serializable(with = LocalDateTimeSerializer::class)
    val offerOneTimeEndTime: LocalDateTime? = null,
    @Serializable(with = LocalDateTimeSerializer::class)
    val interstitialLastTimeShown: LocalDateTime? = null,
    val happyMomentSessionCounter: Int = 0,
    val rateDialogWasShown: Boolean = false,
    val appLaunchCount: Int = 0
)
