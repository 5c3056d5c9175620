/*
 * Stores serialized replay events on disk as delimiter-separated records in size-capped files
 * under a private app directory. The current file name and a rolling sequence number are kept in
 * shared preferences. writeData appends to the current file and calls createNextFileUri when no
 * file is set or when the append would exceed 9 MiB. createNextFileUri also deletes the previous
 * file when it is missing or holds no records. readData splits a file back into records, while
 * deleteFile, listFileNames and getStorageSize let callers manage the stored files.
 */
package com.amplitude

import android.content.Context
import com.amplitude.android.sessionreplay.Diagnostics
import com.amplitude.android.sessionreplay.ReplayNodeDepths
import java.io.File
import java.util.LinkedList
import kotlin.jvm.internal.Ref

internal class PersistentStorage(
    private val norlaVo: ReplayNodeDepths,
    context: Context,
    private val logger: NorlaVoLogger,
) : ObserverMarker {
    private val prefs = context.getSharedPreferences(PREF_NAME, Context.MODE_PRIVATE)
    private val directory: File = context.getDir("amplitude-session-replay", Context.MODE_PRIVATE)
    private val sequenceIdKey = "replay-storage-current-sequence-id"
    /**
     * Restored from preferences so file numbering continues across process restarts; it starts at
     * 0 when unset.
     */
    private var sequenceId = prefs.getString(sequenceIdKey, null)?.toInt() ?: 0

    /**
     * Persists the initial 0 on first use, so the key exists before any file is created.
     */
    init {
        if (prefs.getString(sequenceIdKey, null) == null) {
            savePreference(sequenceIdKey, sequenceId.toString())
        }
    }

    fun writeData(data: ReplayEvent) {
        val dataList = listOf(data)
        val currentFileUri = prefs.getString(CURRENT_FILE_URI_KEY, null)
        // Reuses the stored file name; only when none is stored is a new one allocated, which also
        // advances the sequence id.
        val fileUri = currentFileUri ?: createNextFileUri()

        logger.log {
            "Writing data to file: $fileUri, currentFileUri=$currentFileUri, dataSize=${dataList.size}"
        }

        try {
            var totalBlobSize = 0L
            // Each entry must serialize through packFn and must not contain the NUL delimiter,
            // because readData splits on it. Rejected entries are dropped and logged instead of
            // failing the whole write.
            val serializedEntries = dataList.mapNotNull { item ->
                val serialized = (item as? ReplayEvent)?.let(norlaVo.packFn)
                when {
                    serialized == null -> {
                        logger.logger?.error("Failed to serialize data")
                        null
                    }
                    serialized.contains(DELIMITER) -> {
                        logger.logger?.error("Data contains delimiter, rejecting data")
                        Diagnostics.trackError("DelimiterInData", "PersistentStorage")
                        null
                    }
                    else -> {
                        // If computing the byte count fails, the size is recorded as -1.
                        val byteCount = runCatching { serialized.toByteArray(Charsets.UTF_8).size.toLong() }.getOrDefault(-1L)
                        totalBlobSize += byteCount
                        logger.logDebug(DataSizeLog(byteCount))
                        serialized
                    }
                }
            }

            val packedData = serializedEntries.joinToString(
                separator = DELIMITER,
                postfix = DELIMITER,
            )

            // A mutable holder lets the rotation step swap the target file before the write.
            val outputFile = Ref.ObjectRef<File>()
            outputFile.element = File(directory, fileUri)

            // Start a new file once the current one would exceed the size limit
            if ((outputFile.element.length() + totalBlobSize) > MAX_FILE_SIZE_BYTES) {
                // Bytes already on disk plus the new payload are compared with 9,437,184. For
                // example, a 9,437,000-byte file plus a 500-byte event exceeds the limit, so the
                // event goes to a new file.
                val nextUri = createNextFileUri()
                outputFile.element = File(directory, nextUri)
                logger.logDebug(FileRotationLog(fileUri, nextUri))
            }

            val file = outputFile.element
            // Creates the parent directory and the file when the chosen name does not exist yet,
            // as happens right after rotation.
            if (!file.exists()) {
                file.parentFile?.mkdirs()
                file.createNewFile()
            }

            // Write failures are sent to diagnostics and logged, not rethrown. The outer catch
            // covers failures in the earlier steps.
            try {
                outputFile.element.appendText(packedData)
                logger.log(FileWriteLog(outputFile))
            } catch (exception: Throwable) {
                Diagnostics.trackError(exception, "PersistentStorage")
                logger.logError(FileWriteErrorLog(exception))
            }
        } catch (exception: Throwable) {
            logger.logError(ErrorWritingFileMessage(exception))
        }
    }

    /**
     * A missing file is only logged as an error. The boolean returned by delete is ignored.
     */
    fun deleteFile(uri: String) {
        val file = File(directory, uri)
        if (!file.exists()) {
            logger.logError(ClearDataBlockMessage(uri))
            return
        }

        file.delete()
    }

    fun savePreference(
        key: String,
        value: String,
    ) {
        // apply updates the in-memory preferences at once and writes to disk asynchronously, so
        // later reads through prefs see the new value.
        prefs.edit().putString(key, value).apply()
    }

    /**
     * Returns null when the file is missing. Otherwise it splits on the delimiter and drops empty
     * pieces, so the trailing delimiter produces no empty record.
     */
    fun readData(uri: String): ArrayList<String>? {
        val file = File(directory, uri)
        val content = when {
            !file.exists() -> {
                logger.logError {
                    "Read data block - Unable to locate stored data for $uri"
                }
                null
            }
            else -> file.readText()
        }

        if (content == null) {
            return null
        }

        return content.split(DELIMITER)
            .filterTo(ArrayList()) { it.isNotEmpty() }
    }

    fun listFileNames(): List<String> {
        // listFiles returns null when the directory cannot be listed, which becomes an empty list.
        val files = directory.listFiles() ?: return emptyList()
        return files.fold(ArrayList()) { acc, file ->
            acc.add(file.name)
            acc
        }
    }

    /**
     * Sums file sizes breadth-first under the storage directory, walking any subdirectories;
     * directory entries themselves add nothing to the total.
     */
    fun getStorageSize(): Long {
        if (!directory.exists()) {
            return 0L
        }

        if (!directory.isDirectory) {
            return directory.length()
        }

        val queue = LinkedList<File>()
        queue.add(directory)

        var totalSize = 0L

        while (queue.isNotEmpty()) {
            val current = queue.removeAt(0)

            if (current.exists()) {
                val children = current.listFiles()
                if (!children.isNullOrEmpty()) {
                    for (child in children) {
                        if (child.isDirectory) {
                            queue.add(child)
                        } else {
                            totalSize += child.length()
                        }
                    }
                }
            }
        }

        return totalSize
    }

    /**
     * Builds the name from the session id and the current sequence id, then stores the incremented
     * id and the new name as current. With sequence 3, for example, the name ends in -3 and 4 is
     * saved. The previous file is removed when it is missing or empty.
     */
    fun createNextFileUri(): String {
        val currentUri = prefs.getString(CURRENT_FILE_URI_KEY, null)
        val newFileUri = "replay-sequence-${norlaVo.sessionId}-$sequenceId"
        savePreference(sequenceIdKey, (++sequenceId).toString())
        prefs.edit().putString(CURRENT_FILE_URI_KEY, newFileUri).apply()

        if (currentUri != null) {
            val data = readData(currentUri)
            if (data == null || data.isEmpty()) {
                deleteFile(currentUri)
            }
        }

        return newFileUri
    }

    companion object {
        /**
         * NUL separator placed after each record; serialized events must not contain it.
         */
        const val DELIMITER = "\u0000"
        const val PREF_NAME = "amplitude-session-replay-replay-sequence"
        const val CURRENT_FILE_URI_KEY = "persistent-storage-current-file-uri"
        /**
         * 9 MiB, which is 9,437,184 bytes.
         */
        const val MAX_FILE_SIZE_BYTES = (9 * 1024 * 1024).toLong()
    }
}
