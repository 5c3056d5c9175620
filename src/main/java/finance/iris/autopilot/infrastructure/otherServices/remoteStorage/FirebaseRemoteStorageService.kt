/*
 * Uploads a local file or in-memory text to Firebase Storage, under a path built from the
 * destination, the current date and the current time. Text is first written to a temporary file,
 * uploaded, and deleted once the upload settles. The callback variants both go through
 * uploadToStorage. The suspending variant builds the same path itself and resumes its coroutine
 * with the upload's success flag.
 */
package finance.iris.autopilot.infrastructure.otherServices.remoteStorage

import android.net.Uri
import com.google.firebase.storage.FirebaseStorage
import finance.iris.autopilot.common.getCurrentDateText
import finance.iris.autopilot.domain.full.services.RemoteStorageDestination
import finance.iris.autopilot.domain.full.services.RemoteStorageService
import java.io.File
import java.io.FileWriter
import java.util.Date
import javax.inject.Inject
import kotlin.coroutines.resume
import kotlinx.coroutines.suspendCancellableCoroutine

class FirebaseRemoteStorageService @Inject constructor(
    private val config: RemoteStorageConfig = RemoteStorageConfig()
) : RemoteStorageService {

    override fun uploadFile(
        file: File,
        additionalIdentifier: String,
        destination: RemoteStorageDestination,
        fileExtension: String,
        onComplete: (Boolean) -> Unit
    ) {
        uploadToStorage(file, additionalIdentifier, destination, fileExtension, onComplete)
    }

    override fun uploadTextContent(
        content: String,
        destination: RemoteStorageDestination,
        additionalIdentifier: String,
        fileExtension: String,
        onComplete: (Boolean) -> Unit
    ) {
        // A failure to create or write the temp file is reported as false through the callback
        // rather than thrown.
        try {
            val file = createTempFile(content)
            // The temp file is deleted only inside the completion callback, so it still exists
            // while Firebase reads it.
            uploadToStorage(
                file = file,
                additionalIdentifier = additionalIdentifier,
                destination = destination,
                fileExtension = fileExtension
            ) { success ->
                file.delete()
                onComplete(success)
            }
        } catch (_: Exception) {
            onComplete(false)
        }
    }

    override suspend fun uploadTextContent(
        content: String,
        destination: RemoteStorageDestination,
        additionalIdentifier: String,
        fileExtension: String
    ): Boolean = suspendCancellableCoroutine { continuation ->
        val file = try {
            createTempFile(content)
        } catch (_: Exception) {
            // The isActive check avoids resuming a continuation that has already been cancelled.
            if (continuation.isActive) continuation.resume(false)
            return@suspendCancellableCoroutine
        }

        try {
            val firebaseStorage = FirebaseStorage.getInstance()
            val storageRef = firebaseStorage.reference

            val rootPath = RemoteStoragePathBuilder.buildPath(destination)
            val dateText = Date().getCurrentDateText(config.dateFormat)
            val timeText = Date().getCurrentDateText(config.timeFormat)

            // With the default formats, a time of 14:05:09, identifier "a" and extension "mht"
            // give 14:05:09_a.mht, stored under rootPath/ followed by the yyyy-MM-dd date folder.
            val fileName = "${timeText}_${additionalIdentifier}.${fileExtension}"
            val path = "$rootPath/$dateText/$fileName"

            val fileRef = storageRef.child(path)
            val uploadTask = fileRef.putFile(Uri.fromFile(file))

            // Cancelling the caller's coroutine also cancels the running upload task.
            continuation.invokeOnCancellation {
                uploadTask.cancel()
            }

            // The completion listener runs on both success and failure, so the temp file is
            // removed either way.
            uploadTask.addOnCompleteListener { task ->
                try {
                    file.delete()
                } catch (_: Exception) {
                }
                if (continuation.isActive) continuation.resume(task.isSuccessful)
            }
        } catch (_: Exception) {
            // No listener was attached if setup threw, so the temp file must be cleaned up here.
            try {
                file.delete()
            } catch (_: Exception) {
            }
            if (continuation.isActive) continuation.resume(false)
        }
    }

    /**
     * File.createTempFile adds its own unique part between the prefix and the suffix. Two calls in
     * the same millisecond therefore still get distinct files.
     */
    private fun createTempFile(content: String): File {
        return File.createTempFile(
            "${config.tempFilePrefix}${System.currentTimeMillis()}",
            config.tempFileSuffix
        ).apply {
            FileWriter(this).use { writer -> writer.write(content) }
        }
    }

    /**
     * The caller keeps ownership of the file, which is never deleted here. Exactly one of true or
     * false reaches onComplete when the upload settles or setup throws.
     */
    fun uploadToStorage(
        file: File,
        additionalIdentifier: String,
        destination: RemoteStorageDestination,
        fileExtension: String,
        onComplete: (Boolean) -> Unit
    ) {
        try {
            val firebaseStorage = FirebaseStorage.getInstance()
            val storageRef = firebaseStorage.reference

            val rootPath = RemoteStoragePathBuilder.buildPath(destination)
            val dateText = Date().getCurrentDateText(config.dateFormat)
            val timeText = Date().getCurrentDateText(config.timeFormat)

            val fileName = "${timeText}_${additionalIdentifier}.${fileExtension}"
            val path = "$rootPath/$dateText/$fileName"

            storageRef.child(path)
                .putFile(Uri.fromFile(file))
                .addOnSuccessListener { onComplete(true) }
                .addOnFailureListener { onComplete(false) }
        } catch (_: Exception) {
            onComplete(false)
        }
    }
}
