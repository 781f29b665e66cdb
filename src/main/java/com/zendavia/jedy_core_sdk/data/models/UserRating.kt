/*
 * Names the user rating values; UNKNOWN is the only one.
 */
package com.zendavia.jedy_core_sdk.data.models

enum class UserRating {
    UNKNOWN
}
