// Stand-in for com.google.firebase:firebase-storage (Cloud Storage; not served by any registry here): one upload,
// run on the storage executor, that can be cancelled; it completes with a snapshot of the bytes sent.
package com.google.firebase.storage

import android.app.Activity
import android.net.Uri
import com.google.android.gms.tasks.CancellationTokenSource
import com.google.android.gms.tasks.OnCanceledListener
import com.google.android.gms.tasks.OnCompleteListener
import com.google.android.gms.tasks.OnFailureListener
import com.google.android.gms.tasks.OnSuccessListener
import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.TaskCompletionSource
import com.google.android.gms.tasks.TaskExecutors
import java.io.File
import java.net.HttpURLConnection
import java.net.URL
import java.net.URLEncoder
import java.util.concurrent.Executor

/**
 * Extends Task directly rather than StorageTask, as the real UploadTask does, so there is no
 * pause, resume or progress listener.
 */
class UploadTask internal constructor(
    private val storage: FirebaseStorage,
    private val reference: StorageReference,
    private val uri: Uri,
) : Task<UploadTask.TaskSnapshot>() {

    /**
     * Unlike the real snapshot, this one carries no metadata and no upload session Uri.
     */
    class TaskSnapshot internal constructor(val storage: StorageReference, val bytesTransferred: Long, val totalByteCount: Long)

    private val cancellation = CancellationTokenSource()
    private val source = TaskCompletionSource<TaskSnapshot>(cancellation.token)
    private val inner: Task<TaskSnapshot> = source.task
    @Volatile private var connection: HttpURLConnection? = null

    internal fun start() {
        storage.executor.execute {
            try {
                source.trySetResult(upload())
            } catch (e: Exception) {
                if (!inner.isCanceled) source.trySetException(e as? StorageException ?: StorageException("Upload of ${reference.path} failed", e))
            } finally {
                connection = null
            }
        }
    }

    private fun upload(): TaskSnapshot {
        val base = storage.baseUrl
        if (base.isBlank()) throw StorageException("No cloud storage URL is set")
        // The real SDK reads any Uri, content Uris included, through the content resolver; here
        // the Uri's path is opened as a File, so only a file Uri uploads.
        val file = File(requireNotNull(uri.path) { "Not a file uri: $uri" })
        // One plain PUT of the whole file to the configured base URL replaces the real SDK's
        // resumable upload session with the storage service.
        val encodedPath = reference.path.split('/').joinToString("/") { URLEncoder.encode(it, "UTF-8").replace("+", "%20") }
        val http = URL("$base/$encodedPath").openConnection() as HttpURLConnection
        connection = http
        if (inner.isCanceled) throw StorageException("Upload cancelled")
        try {
            http.requestMethod = "PUT"
            http.doOutput = true
            http.setFixedLengthStreamingMode(file.length())
            http.setRequestProperty("Content-Type", "application/octet-stream")
            var sent = 0L
            file.inputStream().use { input ->
                http.outputStream.use { output ->
                    val buffer = ByteArray(DEFAULT_BUFFER_SIZE)
                    while (true) {
                        if (inner.isCanceled) throw StorageException("Upload cancelled")
                        val read = input.read(buffer)
                        if (read < 0) break
                        output.write(buffer, 0, read)
                        sent += read
                    }
                }
            }
            val code = http.responseCode
            if (code !in 200..299) throw StorageException("Upload failed with HTTP $code")
            return TaskSnapshot(reference, sent, file.length())
        } finally {
            http.disconnect()
        }
    }

    /** Cancels an upload that has not completed; returns false when it already had. */
    fun cancel(): Boolean {
        if (inner.isComplete) return false
        cancellation.cancel()
        connection?.disconnect()
        return true
    }

    override fun isComplete(): Boolean = inner.isComplete
    override fun isSuccessful(): Boolean = inner.isSuccessful
    override fun isCanceled(): Boolean = inner.isCanceled
    override fun getResult(): TaskSnapshot = inner.result
    override fun <X : Throwable?> getResult(exceptionType: Class<X>): TaskSnapshot = inner.getResult(exceptionType)
    override fun getException(): Exception? = inner.exception

    override fun addOnSuccessListener(listener: OnSuccessListener<in TaskSnapshot>): UploadTask =
        apply { inner.addOnSuccessListener(listener) }
    override fun addOnSuccessListener(executor: Executor, listener: OnSuccessListener<in TaskSnapshot>): UploadTask =
        apply { inner.addOnSuccessListener(executor, listener) }
    override fun addOnSuccessListener(activity: Activity, listener: OnSuccessListener<in TaskSnapshot>): UploadTask =
        apply { inner.addOnSuccessListener(activity, listener) }

    override fun addOnFailureListener(listener: OnFailureListener): UploadTask = apply { inner.addOnFailureListener(listener) }
    override fun addOnFailureListener(executor: Executor, listener: OnFailureListener): UploadTask =
        apply { inner.addOnFailureListener(executor, listener) }
    override fun addOnFailureListener(activity: Activity, listener: OnFailureListener): UploadTask =
        apply { inner.addOnFailureListener(activity, listener) }

    override fun addOnCompleteListener(listener: OnCompleteListener<TaskSnapshot>): UploadTask =
        addOnCompleteListener(TaskExecutors.MAIN_THREAD, listener)
    override fun addOnCompleteListener(executor: Executor, listener: OnCompleteListener<TaskSnapshot>): UploadTask =
        apply { inner.addOnCompleteListener(executor) { listener.onComplete(this) } }
    override fun addOnCompleteListener(activity: Activity, listener: OnCompleteListener<TaskSnapshot>): UploadTask =
        apply { inner.addOnCompleteListener(activity) { listener.onComplete(this) } }

    override fun addOnCanceledListener(listener: OnCanceledListener): UploadTask = apply { inner.addOnCanceledListener(listener) }
    override fun addOnCanceledListener(executor: Executor, listener: OnCanceledListener): UploadTask =
        apply { inner.addOnCanceledListener(executor, listener) }
    override fun addOnCanceledListener(activity: Activity, listener: OnCanceledListener): UploadTask =
        apply { inner.addOnCanceledListener(activity, listener) }
}
