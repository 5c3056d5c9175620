/*
 * Saves the Gecko session's current page to a file as HTML or PDF, with savePage choosing the path
 * by format. HTML goes through WebSnapshotHelper with a 60-second limit. PDF copies the session's
 * PDF stream to disk on the main dispatcher under a 90-second timeout.
 */
package com.telnero.gecko

import com.telnero.core.capabilities.ArchiveCapable
import com.telnero.core.capabilities.ArchiveFormat
import com.telnero.core.writeEngineLog
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlinx.coroutines.withTimeout
import org.mozilla.geckoview.GeckoSession
import java.io.File
import java.io.FileOutputStream

/** Gecko ArchiveCapable — delegates to [WebSnapshotHelper] / [GeckoSession.saveAsPdf]. */
class GeckoArchiveCapability(private val session: GeckoSession) : ArchiveCapable {
    override val supportedFormats = listOf(ArchiveFormat.HTML, ArchiveFormat.PDF)

    /**
     * Logs the captured file's size and path, then maps the result to Unit. Logging is disabled,
     * and a capture failure passes through unchanged.
     */
    suspend fun saveAsHtml(file: File): Result<Unit> =
        WebSnapshotHelper.captureFullPage(session, file, 60_000L).map {
            writeEngineLog(
                enabled = false,
                engineType = "GECKO",
                target = this,
                event = "captureFullPage -> saveAsHTML",
                details = "Full page capture complete size=${it.length()} bytes, path=${it.path}"
            )
        }

    /**
     * runCatching turns I/O errors and the 90-second timeout into a failed Result.
     */
    suspend fun saveAsPdf(file: File): Result<Unit> = withContext(Dispatchers.Main) {
        runCatching {
            // The mkdirs result is ignored, so a directory that cannot be created surfaces when
            // FileOutputStream opens.
            file.parentFile?.mkdirs()
            withTimeout(90_000L) {
                val pdfStream = session.saveAsPdf().await()
                pdfStream.use { input ->
                    FileOutputStream(file).use { output ->
                        input.copyTo(output)
                    }
                }
            }
            Unit
        }
    }

    /**
     * Formats other than PDF and HTML return a failed Result instead of throwing.
     */
    override suspend fun savePage(file: File, format: ArchiveFormat): Result<Unit> =
        when (format) {
            ArchiveFormat.PDF -> saveAsPdf(file)
            ArchiveFormat.HTML -> saveAsHtml(file)
            else -> Result.failure(UnsupportedOperationException("GeckoArchiveCapability supports HTML and PDF; requested $format"))
        }
}
