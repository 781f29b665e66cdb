package com.zendavia.jedy_core_sdk.data.models

/** value is the number that the config stores for the mode. */
enum class ExitDialogMode(val value: Int) {
    /**
     * The only mode defined; the manager falls back to it for unknown numbers, such as 42.
     */
    BANNER(0)
}
