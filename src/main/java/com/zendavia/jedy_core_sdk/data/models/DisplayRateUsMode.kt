package com.zendavia.jedy_core_sdk.data.models

/** value is the number that the config stores for the mode. */
enum class DisplayRateUsMode(val value: Int) {
    IN_APP_REVIEW(0)
}
