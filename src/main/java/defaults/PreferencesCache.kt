package defaults

import android.content.Context
import com.zendavia.jedy_core_sdk.data.models.ConfigKey
import kotlinx.serialization.json.Json

/**
 * The app's default config values, read once from the shipped assets file: a flat JSON object
 * from each key's name to its value as a string.
 */
class PreferencesCache private constructor(context: Context) {
    /**
     * The whole asset is read here, on the first getInstance. An asset that is missing or not a
     * JSON object throws at that point.
     */
    private val values: Map<String, String> = context.assets.open(FILE_NAME).use {
        Json.decodeFromString(it.readBytes().decodeToString())
    }

    /** Throws NoSuchElementException when the file holds no value for the key. */
    fun getValue(key: ConfigKey): String = values.getValue(key.name)

    companion object {
        private const val FILE_NAME = "defaults.json"

        @Volatile
        private var instance: PreferencesCache? = null

        fun getInstance(context: Context): PreferencesCache =
            instance ?: synchronized(this) {
                // The second check inside the lock makes racing callers build one cache. The first
                // caller's context is the one used.
                instance ?: PreferencesCache(context).also { instance = it }
            }
    }
}
