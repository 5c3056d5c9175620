/*
 * Chooses which stored event files to upload and writes that list to the host's urisToUpload.
 * Every stored file except the active one is chosen. Only when no other file exists is the active
 * file itself chosen, and then createNextFileUri is called first. A FileNotFoundException is
 * logged as a warning when it has a message, and it leaves urisToUpload unchanged.
 */
package com.amplitude

import java.io.File
import java.io.FileNotFoundException
import kotlinx.coroutines.CoroutineScope

internal class LoadStoredFilesSuspend(private val storage: StateMachineHost) : suspend CoroutineScope.() -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        val storage = this.storage
        val logger = storage.logger
        val persistentStorage = storage.persistentStorage

        try {
            val activeUri: String? = persistentStorage.prefs.getString(
                "persistent-storage-current-file-uri",
                null
            )
            val allUris = persistentStorage.listFileNames()
            // Example: files [a, b, c] with active file b give [a, c], and a null active URI keeps
            // every file.
            val filteredUris = allUris.filterNotTo(ArrayList()) { it == activeUri }
            logger.debug(PrepareUploadLogMessage(activeUri, filteredUris))

            var uris: List<String> = filteredUris
            if (filteredUris.isEmpty()) {
                // Nothing else pending: fall back to the active file if it exists.
                uris = if (activeUri != null) {
                    val file = File(persistentStorage.storageDir, activeUri)
                    val bytes = if (file.exists()) {
                        file.length()
                    } else {
                        persistentStorage.logger.warn(BlockSizeMissingLambda(activeUri))
                        -1L
                    }
                    // A missing active file yields -1 and an empty list, so createNextFileUri runs
                    // only for an existing file, including one of zero bytes.
                    if (bytes >= 0L) {
                        persistentStorage.createNextFileUri()
                        listOf(activeUri)
                    } else {
                        emptyList()
                    }
                } else {
                    emptyList()
                }
            }

            storage.urisToUpload = uris
        } catch (e: FileNotFoundException) {
            val message = e.message
            if (message != null) {
                logger.warn(EventStorageFileMissingMessage(message))
            }
        }
    }
}
