/*
 * Deletes stored files group by group until the total storage size is within the limit. Files are
 * grouped by the text before their first hyphen, and groups are removed in the order their
 * prefixes first appear in listFileNames. The last group is never removed, even when storage is
 * still over the limit.
 */
package com.amplitude

import com.amplitude.android.sessionreplay.ReplayNodeDepths
import java.io.File
import kotlin.collections.ArrayDeque

internal class StorageLimitEnforcer(private val norlaVo: ReplayNodeDepths) {

    fun enforce() {
        with(norlaVo) {
            var size = storage.getStorageSize()
            // Nothing to do when storage is already at or under the limit.
            if (size <= storageLimitBytes) return

            val order = ArrayDeque<String>()
            val byPrefix = linkedMapOf<String, MutableList<String>>()
            storage.listFileNames().forEach { file ->
                val prefix = file.substring(0, file.indexOf('-'))
                // A prefix is queued only when its group is first created, so order holds each
                // prefix once, in first-seen order.
                byPrefix.getOrPut(prefix) { order.addLast(prefix); mutableListOf() }.add(file)
            }

            // A whole group is deleted before the size is checked again. Example: with a 10 MB
            // limit, 12 MB stored and a first group of three 1 MB files, all three are deleted,
            // leaving 9 MB, and the loop stops.
            while (order.size > 1 && size > storageLimitBytes) {
                val prefix = order.removeFirst()
                norlaVoLogger.warn("Storage limit reached, removing storage of $prefix")
                for (file in byPrefix[prefix] ?: emptyList()) {
                    try {
                        // Size of the stored file, -1 when it no longer exists
                        val stored = File(storage.directory, file)
                        // A missing file frees nothing, because -1 leaves size unchanged, but
                        // deleting it is still attempted.
                        val freed = if (!stored.exists()) {
                            storage.logger.debug(MissingFileLog(file))
                            -1L
                        } else {
                            stored.length()
                        }
                        if (freed > 0) size -= freed
                        storage.deleteFile(file)
                    } catch (t: Throwable) {
                        norlaVoLogger.debug(StorageCleanupErrorLog(t))
                    }
                }
            }
        }
    }
}
