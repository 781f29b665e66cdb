package remote

import android.content.Context
import com.zendavia.jedy_core_sdk.data.models.ConfigKey

/**
 * The values that the app's remote-config fetch stored, each under its key's name in the
 * SharedPreferences file PREFERENCES_NAME. The fetch itself is not in this code. A read answers
 * null when nothing is stored for the key.
 */
class RemoteConfigSource private constructor(private val context: Context) {
    private val preferences = context.getSharedPreferences(PREFERENCES_NAME, Context.MODE_PRIVATE)

    /**
     * The contains() check is needed because getBoolean alone can't tell a stored false from no
     * value.
     */
    fun readBoolean(key: ConfigKey): Boolean? =
        if (preferences.contains(key.name)) preferences.getBoolean(key.name, false) else null

    fun readInt(key: ConfigKey): Int? =
        if (preferences.contains(key.name)) preferences.getInt(key.name, 0) else null

    /**
     * The null default already means nothing is stored, so no contains() check is needed.
     */
    fun readString(key: ConfigKey): String? = preferences.getString(key.name, null)

    companion object {
        const val PREFERENCES_NAME = "remote_config"

        @Volatile
        private var instance: RemoteConfigSource? = null

        /** One source per application, over that application's SharedPreferences. */
        fun getInstance(context: Context): RemoteConfigSource {
            val application = context.applicationContext
            // A cached source is reused only for the same Application. Otherwise a new one is
            // built and replaces it.
            return instance?.takeIf { it.context === application } ?: synchronized(this) {
                RemoteConfigSource(application).also { instance = it }
            }
        }
    }
}
