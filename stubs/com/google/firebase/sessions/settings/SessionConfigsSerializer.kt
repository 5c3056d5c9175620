// Stand-in for the SessionConfigsSerializer of com.google.firebase:firebase-sessions (newer releases than the 2.0.7 on
// the class path; not served by any registry here): the DataStore serializer of the sessions settings cache. It writes
// the cached settings (SessionConfigsSerializer.SessionConfigs: the 2.0.7 library keeps its own class internal) as a
// JSON object; the default is a config with no value set.
package com.google.firebase.sessions.settings

import androidx.datastore.core.CorruptionException
import androidx.datastore.core.Serializer
import java.io.InputStream
import java.io.OutputStream
import org.json.JSONException
import org.json.JSONObject

object SessionConfigsSerializer : Serializer<SessionConfigsSerializer.SessionConfigs> {
    data class SessionConfigs(
        val sessionEnabled: Boolean?,
        val sessionSamplingRate: Double?,
        val sessionRestartTimeout: Int?,
        val cacheDuration: Int?,
        val cacheUpdatedTime: Long?,
    )

    private const val SESSION_ENABLED = "sessionEnabled"
    private const val SAMPLING_RATE = "sessionSamplingRate"
    private const val RESTART_TIMEOUT = "sessionRestartTimeout"
    private const val CACHE_DURATION = "cacheDuration"
    private const val CACHE_UPDATED_TIME = "cacheUpdatedTime"

    override val defaultValue: SessionConfigs
        get() = SessionConfigs(null, null, null, null, null)

    override suspend fun readFrom(input: InputStream): SessionConfigs {
        val text = input.bufferedReader().readText()
        if (text.isBlank()) return defaultValue
        try {
            val json = JSONObject(text)
            return SessionConfigs(
                json.opt(SESSION_ENABLED) as? Boolean,
                (json.opt(SAMPLING_RATE) as? Number)?.toDouble(),
                (json.opt(RESTART_TIMEOUT) as? Number)?.toInt(),
                (json.opt(CACHE_DURATION) as? Number)?.toInt(),
                (json.opt(CACHE_UPDATED_TIME) as? Number)?.toLong(),
            )
        } catch (e: JSONException) {
            throw CorruptionException("Cannot parse session configs", e)
        }
    }

    override suspend fun writeTo(t: SessionConfigs, output: OutputStream) {
        val json = JSONObject()
        t.sessionEnabled?.let { json.put(SESSION_ENABLED, it) }
        t.sessionSamplingRate?.let { json.put(SAMPLING_RATE, it) }
        t.sessionRestartTimeout?.let { json.put(RESTART_TIMEOUT, it) }
        t.cacheDuration?.let { json.put(CACHE_DURATION, it) }
        t.cacheUpdatedTime?.let { json.put(CACHE_UPDATED_TIME, it) }
        output.write(json.toString().toByteArray(Charsets.UTF_8))
    }
}
