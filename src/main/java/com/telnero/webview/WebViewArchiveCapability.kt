/*
 * Saves the page currently shown in the WebView to a file as MHTML or HTML, switching to the main
 * thread and turning each callback-based WebView call into a suspending call that yields a Result.
 * A request for PDF fails at once without touching the view.
 */
package com.telnero.webview

import android.webkit.WebView
import com.telnero.core.capabilities.ArchiveCapable
import com.telnero.core.capabilities.ArchiveFormat
import java.io.File
import kotlin.coroutines.resume
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.withContext
import org.json.JSONTokener

/**
 * MHTML via [WebView.saveWebArchive]; HTML via evaluateJavascript; PDF not supported.
 */
internal class WebViewArchiveCapability(
    private val webView: WebView,
) : ArchiveCapable {

    override val supportedFormats: List<ArchiveFormat> =
        listOf(ArchiveFormat.MHTML, ArchiveFormat.HTML)

    /**
     * Every branch produces a Result: runCatching turns exceptions thrown while waiting, including
     * a cancelled continuation, into a failed Result instead of letting them escape.
     */
    override suspend fun savePage(file: File, format: ArchiveFormat): Result<Unit> =
        withContext(Dispatchers.Main) {
            when (format) {
                ArchiveFormat.MHTML -> runCatching {
                    // The callback receives the path the archive was written to, or null if saving
                    // failed; with autoname false, file.absolutePath is used as the exact file
                    // name.
                    suspendCancellableCoroutine<Unit> { cont ->
                        webView.saveWebArchive(
                            file.absolutePath,
                            /* autoname = */ false,
                        ) { result ->
                            if (result != null) cont.resume(Unit)
                            else cont.cancel(Exception("Save failed"))
                        }
                    }
                }
                ArchiveFormat.HTML -> runCatching {
                    // The callback's value is the JSON encoding of the outerHTML string.
                    suspendCancellableCoroutine<Unit> { cont ->
                        webView.evaluateJavascript("document.documentElement.outerHTML") { raw ->
                            // The JS return value is JSON-encoded; a string result is decoded.
                            val html = when {
                                // A missing value or the JSON literal null writes an empty file.
                                raw == null || raw == "null" -> ""
                                // For example, a raw value of "<p>a\n</p>" in quotes decodes so
                                // that the backslash-n becomes a real newline.
                                raw.startsWith("\"") && raw.endsWith("\"") -> JSONTokener(raw).nextValue() as String
                                else -> raw
                            }
                            // writeText replaces any existing file content and encodes as UTF-8 by
                            // default; a failed write resumes with the failure.
                            cont.resumeWith(runCatching { file.writeText(html) })
                        }
                    }
                }
                // PDF is not listed in supportedFormats and always fails here.
                ArchiveFormat.PDF -> Result.failure(
                    UnsupportedOperationException("WebView does not support PDF"),
                )
            }
        }
}
