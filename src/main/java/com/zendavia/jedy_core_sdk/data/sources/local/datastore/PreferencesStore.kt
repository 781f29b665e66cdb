package com.zendavia.jedy_core_sdk.data.sources.local.datastore

import android.content.Context
import androidx.datastore.core.DataStore
import androidx.datastore.core.DataStoreFactory
import androidx.datastore.core.Serializer
import com.zendavia.jedy_core_sdk.data.models.Preferences
import java.io.File
import java.io.InputStream
import java.io.OutputStream
import kotlinx.serialization.json.Json

private const val FILE_NAME = "preferences.json"

/**
 * Unknown keys are ignored, so data saved by older and newer versions still decodes. Defaults are
 * written too: a field left out decodes as its default, and offerPageLastLaunchTime's default is
 * the moment of decoding, so a time equal to now() when written would otherwise be lost.
 */
private val json = Json { ignoreUnknownKeys = true; encodeDefaults = true }

/**
 * DataStore uses defaultValue while the file does not exist yet.
 */
private object PreferencesSerializer : Serializer<Preferences> {
    override val defaultValue: Preferences
        get() = Preferences()

    override suspend fun readFrom(input: InputStream): Preferences =
        json.decodeFromString(Preferences.serializer(), input.readBytes().decodeToString())

    override suspend fun writeTo(t: Preferences, output: OutputStream) =
        output.write(json.encodeToString(Preferences.serializer(), t).encodeToByteArray())
}

/** DataStore allows one instance per file in a process, so each file keeps its first store. */
private val stores = HashMap<File, DataStore<Preferences>>()

/** The user state, kept as JSON in the app's files dir; Preferences() until anything is stored. */
val Context.preferencesStore: DataStore<Preferences>
    get() {
        // applicationContext makes every Context of the app map to the same file key.
        val file = File(applicationContext.filesDir, FILE_NAME)
        // The lock keeps two threads from each creating a store for the same file.
        return synchronized(stores) {
            // create runs only on the first call for this file, and later callers share that
            // store.
            stores.getOrPut(file) { DataStoreFactory.create(PreferencesSerializer) { file } }
        }
    }
