package core

/** Settings the host app sets before using the SDK. */
object CoreSettings {
    /** When set, config values come from the shipped defaults only, never the remote store. */
    var supportsMultipleProcess = false
}
