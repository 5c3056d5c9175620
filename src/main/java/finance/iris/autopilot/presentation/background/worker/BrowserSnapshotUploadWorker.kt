/*
 * Runs as a WorkManager coroutine worker that reads upload instructions from its input data,
 * resolves a remote storage destination, and uploads a network intercept log and either an archive
 * file or an error text in parallel. Each upload runs in its own async task inside one
 * coroutineScope, and callback-based uploads are turned into suspending calls with
 * suspendCancellableCoroutine. The combined Boolean results decide between success, retry and
 * failure.
 */
package finance.iris.autopilot.presentation.background.worker

import android.content.Context
import androidx.hilt.work.HiltWorker
import androidx.work.CoroutineWorker
import androidx.work.WorkerParameters
import dagger.assisted.Assisted
import dagger.assisted.AssistedInject
import finance.iris.autopilot.app.AutopilotApplication
import finance.iris.autopilot.domain.full.models.broker.BrokerName
import finance.iris.autopilot.domain.full.services.RemoteStorageDestination
import finance.iris.autopilot.domain.full.services.RemoteStorageService
import java.io.File
import kotlin.coroutines.resume
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.suspendCancellableCoroutine

@HiltWorker
class BrowserSnapshotUploadWorker
    @AssistedInject
    constructor(
        @Assisted context: Context,
        @Assisted params: WorkerParameters,
    ) : CoroutineWorker(context, params) {
        override suspend fun doWork(): Result {
            // When the application-level remote storage service is null, the work fails at once
            // and is not retried.
            val service = AutopilotApplication.remoteStorage ?: return Result.failure()
            val userKey = inputData.getString("user_key")
            // The destination is null, and the work fails, when user_key is missing, when
            // dest_type is neither "migration" nor "broker", or, for "broker", when broker_name or
            // broker_category is missing or matches no enum constant name exactly.
            val dest =
                (
                    if (userKey == null) {
                        null
                    } else {
                        when (inputData.getString("dest_type")) {
                            "migration" -> RemoteStorageDestination.Migration(userKey)
                            "broker" ->
                                run {
                                    // return@run null leaves only the run block, so this branch
                                    // yields null instead of returning from doWork.
                                    val brokerNameStr = inputData.getString("broker_name") ?: return@run null
                                    BrokerName.entries.find { it.name == brokerNameStr }?.let { brokerName ->
                                        val categoryName = inputData.getString("broker_category") ?: return@let null
                                        val category = RemoteStorageDestination.Broker.BrokerCategory.entries.find { it.name == categoryName } ?: return@let null
                                        RemoteStorageDestination.Broker(brokerName, userKey, category)
                                    }
                                }
                            else -> null
                        }
                    }
                ) ?: return Result.failure()
            // additional_ext is required: it names the archive or error upload and prefixes the
            // log upload name.
            val additionalExt = inputData.getString("additional_ext") ?: return Result.failure()
            val archivePath = inputData.getString("archive_path")
            val archiveExt = inputData.getString("archive_ext")
            val logPath = inputData.getString("log_path")
            val errorContent = inputData.getString("error_content")

            val results =
                coroutineScope {
                    val tasks = mutableListOf<Deferred<Boolean>>()

                    // Network intercept log, deleted only after a successful upload
                    if (logPath != null) {
                        // The log task exists only when log_path is given, and a log file that no
                        // longer exists counts as success.
                        tasks.add(
                            async {
                                val file = File(logPath)
                                if (file.exists()) {
                                    val success =
                                        suspendCancellableCoroutine { cont ->
                                            service.uploadFile(file, "$additionalExt-network-intercept", dest, "json") { cont.resume(it) }
                                        }
                                    // The log is kept after a failed upload, so a retried run can
                                    // send it again.
                                    if (success) file.delete()
                                    success
                                } else {
                                    true
                                }
                            },
                        )
                    }

                    tasks.add(
                        async {
                            if (archivePath != null && archiveExt != null) {
                                val file = File(archivePath)
                                if (file.exists()) {
                                    val success =
                                        suspendCancellableCoroutine { cont ->
                                            service.uploadFile(file, additionalExt, dest, archiveExt) { cont.resume(it) }
                                        }
                                    // The archive is deleted whatever the upload result, so on a
                                    // retry file.exists() is false and this task reports true
                                    // without uploading.
                                    file.delete()
                                    success
                                } else {
                                    true
                                }
                            } else if (errorContent != null) {
                                // Error text is sent only when archive_path or archive_ext is
                                // absent, and it always goes up with the "log" extension.
                                service.uploadTextContent(errorContent, dest, additionalExt, "log")
                            } else {
                                true
                            }
                        },
                    )

                    // If any task throws, awaitAll cancels the other tasks and the exception
                    // propagates out of doWork.
                    tasks.awaitAll()
                }

            // The archive task is always added, so results holds one or two values. For example,
            // [true, false] with runAttemptCount 1 gives retry, and the same results with
            // runAttemptCount 3 give failure.
            return if (results.all { it } || results.isEmpty()) {
                Result.success()
            } else if (runAttemptCount < 3) {
                Result.retry()
            } else {
                Result.failure()
            }
        }

        companion object
    }
