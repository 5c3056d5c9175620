package finance.iris.autopilot.presentation.screens.institutionConnect.webview

import androidx.work.OneTimeWorkRequest
import androidx.work.WorkManager
import androidx.work.workDataOf
import com.telnero.core.BrowserEngine
import com.telnero.core.capabilities.ArchiveCapable
import com.telnero.core.capabilities.ArchiveFormat
import com.telnero.core.capabilities.RequestLogCapable
import finance.iris.autopilot.domain.full.services.RemoteStorageDestination
import finance.iris.autopilot.presentation.background.worker.BrowserSnapshotUploadWorker
import java.io.File

/**
 * Saves the current page (MHTML when the engine can archive) and points at the engine's request
 * log, then queues BrowserSnapshotUploadWorker to upload both to [destination] under [flowName].
 * With no archive, [errorContent] is uploaded as text instead. [handleExternally] leaves the
 * upload to the queued work alone (the result only says it was queued); otherwise the page is
 * archived first and a failed save gives false. Returns false when the engine has no view (no
 * context to queue work with).
 */
suspend fun BrowserEngine.saveToRemoteStorage(
    destination: RemoteStorageDestination,
    flowName: String,
    errorContent: String?,
    handleExternally: Boolean,
): Boolean {
    val context = engineView()?.context?.applicationContext ?: return false
    var archive: File? = null
    if (!handleExternally) {
        val archiver = capability(ArchiveCapable::class)
        if (archiver != null && ArchiveFormat.MHTML in archiver.supportedFormats) {
            val file = File(context.cacheDir, "$flowName-${System.currentTimeMillis()}.mhtml")
            if (archiver.savePage(file, ArchiveFormat.MHTML).isFailure) return false
            archive = file
        }
    }
    val requestLog = capability(RequestLogCapable::class)
    requestLog?.requestFlush()
    val destinationData =
        when (destination) {
            is RemoteStorageDestination.Broker -> arrayOf(
                "user_key" to destination.userKey,
                "dest_type" to "broker",
                "broker_name" to destination.brokerName.name,
                "broker_category" to destination.category.name,
            )
            is RemoteStorageDestination.Migration -> arrayOf(
                "user_key" to destination.userKey,
                "dest_type" to "migration",
            )
        }
    val request =
        OneTimeWorkRequest.Builder(BrowserSnapshotUploadWorker::class.java)
            .setInputData(
                workDataOf(
                    *destinationData,
                    "additional_ext" to flowName,
                    "archive_path" to archive?.absolutePath,
                    "archive_ext" to archive?.let { "mhtml" },
                    "log_path" to requestLog?.getLogFile()?.absolutePath,
                    "error_content" to errorContent,
                ),
            )
            .build()
    WorkManager.getInstance(context).enqueue(request)
    return true
}
