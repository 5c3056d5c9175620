// Stand-in for com.google.firebase:firebase-database (Realtime Database; not served by any registry here): a path in
// the database; get() reads the node there once.
package com.google.firebase.database

import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.TaskCompletionSource
import java.net.HttpURLConnection
import java.net.URL
import java.net.URLEncoder
import org.json.JSONTokener

/**
 * Points at one database path. Each get() runs one REST GET on a pool thread, sending no auth
 * token, with no offline cache or listeners, unlike the SDK.
 */
class DatabaseReference internal constructor(
    private val database: FirebaseDatabase,
    private val path: String,
) {
    /** The last path segment, or null at the root. */
    val key: String?
        get() = path.substringAfterLast('/').ifEmpty { null }

    fun child(pathString: String): DatabaseReference =
        DatabaseReference(database, listOf(path, pathString.trim('/')).filter { it.isNotEmpty() }.joinToString("/"))

    fun get(): Task<DataSnapshot> {
        val source = TaskCompletionSource<DataSnapshot>()
        database.executor.execute {
            try {
                source.setResult(DataSnapshot(this, read()))
            } catch (e: Exception) {
                source.setException(e)
            }
        }
        return source.task
    }

    private fun read(): Any? {
        val base = database.baseUrl
        if (base.isBlank()) throw DatabaseException("No realtime database URL is set")
        val encodedPath = path.split('/').filter { it.isNotEmpty() }
            .joinToString("/") { URLEncoder.encode(it, "UTF-8").replace("+", "%20") }
        val connection = URL("$base/$encodedPath.json").openConnection() as HttpURLConnection
        try {
            connection.setRequestProperty("Accept", "application/json")
            val code = connection.responseCode
            if (code !in 200..299) throw DatabaseException("Read of /$path failed with HTTP $code")
            val text = connection.inputStream.bufferedReader().use { it.readText() }
            return JSONTokener(text).nextValue()
        } finally {
            connection.disconnect()
        }
    }

    override fun toString(): String = "${database.baseUrl}/$path"
}
