package com.zendavia.jedy_core_sdk.data.models

/** value is the number that the config stores for the mode. */
enum class HappyMomentMode(val value: Int) {
    RATE_US_INTERSTITIAL(0)
}
