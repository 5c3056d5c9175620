// Stand-in for com.google.firebase:firebase-config (Remote Config; not served by any registry here): values kept in
// memory. setDefaultsAsync registers the in-app defaults, fetchAndActivate fetches the remote values from the URL set by
// the setting finance.iris.autopilot.Environment.remoteConfigUrl and activates them, and the getters read the activated
// value, else the default, else the static default ("", false, 0, 0.0).
package com.google.firebase.remoteconfig

import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.TaskCompletionSource
import com.google.android.gms.tasks.Tasks
import java.net.HttpURLConnection
import java.net.URL
import java.util.concurrent.Executor
import java.util.concurrent.Executors
import org.json.JSONObject

class FirebaseRemoteConfig internal constructor(
    private val namespace: String,
    private val executor: Executor = Executors.newSingleThreadExecutor(),
) {
    private val lock = Any()
    private val defaults = HashMap<String, String>()
    private val activated = HashMap<String, String>()
    private var fetched: Map<String, String>? = null
    private var lastFetchMillis = 0L
    private var settings = FirebaseRemoteConfigSettings.Builder().build()

    /** Values are kept as strings, as the backend sends them; null values are left out. */
    fun setDefaultsAsync(defaults: Map<String, Any?>): Task<Void> {
        synchronized(lock) {
            this.defaults.clear()
            defaults.forEach { (key, value) -> if (value != null) this.defaults[key] = value.toString() }
        }
        return Tasks.forResult(null)
    }

    fun setConfigSettingsAsync(settings: FirebaseRemoteConfigSettings): Task<Void> {
        synchronized(lock) { this.settings = settings }
        return Tasks.forResult(null)
    }

    /**
     * Fetches (unless the last fetch is younger than the minimum fetch interval, whose values are reused) and
     * activates. Yields true when the activated values changed.
     */
    fun fetchAndActivate(): Task<Boolean> {
        val source = TaskCompletionSource<Boolean>()
        executor.execute {
            try {
                val values = synchronized(lock) {
                    val age = System.currentTimeMillis() - lastFetchMillis
                    fetched?.takeIf { age < settings.minimumFetchIntervalInSeconds * 1000 }
                } ?: fetch().also { values ->
                    synchronized(lock) {
                        fetched = values
                        lastFetchMillis = System.currentTimeMillis()
                    }
                }
                val changed = synchronized(lock) {
                    if (activated == values) {
                        false
                    } else {
                        activated.clear()
                        activated.putAll(values)
                        true
                    }
                }
                source.setResult(changed)
            } catch (e: Exception) {
                source.setException(e)
            }
        }
        return source.task
    }

    fun getString(key: String): String = value(key) { it } ?: ""

    fun getBoolean(key: String): Boolean = value(key) { it.toBooleanValue() } ?: false

    fun getLong(key: String): Long = value(key) { it.trim().toLongOrNull() } ?: 0L

    fun getDouble(key: String): Double = value(key) { it.trim().toDoubleOrNull() } ?: 0.0

    // The activated value when it parses, else the default when it parses.
    private fun <T> value(key: String, parse: (String) -> T?): T? = synchronized(lock) {
        activated[key]?.let(parse) ?: defaults[key]?.let(parse)
    }

    private fun fetch(): Map<String, String> {
        val base = finance.iris.autopilot.Environment.remoteConfigUrl
        if (base.isBlank()) throw FirebaseRemoteConfigException("No remote config URL is set")
        val url = if (namespace == DEFAULT_NAMESPACE) base else "$base${if ('?' in base) '&' else '?'}namespace=$namespace"
        val connection = URL(url).openConnection() as HttpURLConnection
        try {
            connection.connectTimeout = (settings.fetchTimeoutInSeconds * 1000).toInt()
            connection.readTimeout = (settings.fetchTimeoutInSeconds * 1000).toInt()
            connection.setRequestProperty("Accept", "application/json")
            val code = connection.responseCode
            if (code !in 200..299) throw FirebaseRemoteConfigException("Fetch failed with HTTP $code")
            val json = JSONObject(connection.inputStream.bufferedReader().use { it.readText() })
            val entries = json.optJSONObject("entries") ?: json
            return entries.keys().asSequence().associateWith { entries.get(it).toString() }
        } finally {
            connection.disconnect()
        }
    }

    private fun String.toBooleanValue(): Boolean? = when (trim().lowercase()) {
        "1", "true", "t", "yes", "y", "on" -> true
        "0", "false", "f", "no", "n", "off", "" -> false
        else -> null
    }

    companion object {
        const val DEFAULT_NAMESPACE = "firebase"
    }
}
