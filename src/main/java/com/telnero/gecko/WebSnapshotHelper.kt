/*
 * Saves a session's full page HTML to a file and returns the file as a Result. It finds the
 * session's messaging object in the shared registry under its lock, asks it for the HTML, then
 * writes the text on the IO dispatcher. The timeout bounds lookup, fetch and write together.
 * Failures are logged and returned as a failed Result, except caller cancellation, which is
 * rethrown.
 */
package com.telnero.gecko

import android.util.Log
import com.telnero.core.writeEngineLog
import java.io.File
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.TimeoutCancellationException
import kotlinx.coroutines.withContext
import kotlinx.coroutines.withTimeout
import org.mozilla.geckoview.GeckoSession

public object WebSnapshotHelper {
    public suspend fun captureFullPage(
        session: GeckoSession,
        outputFile: File,
        timeoutMs: Long,
    ): Result<File> = runCatching {
        // On expiry this throws TimeoutCancellationException, which runCatching turns into a
        // failed Result.
        withTimeout(timeoutMs) {
            writeEngineLog(
                enabled = false,
                engineType = "GECKO",
                target = this@WebSnapshotHelper,
                event = "captureFullPage",
                details = "Starting full page capture outputFile=${outputFile.path}",
            )
            // An entry whose messaging reference has been cleared is removed while the lock is
            // held, and is then treated as missing.
            val resolvedEntry = synchronized(GeckoSessionBridgeRegistry.lock) {
                GeckoSessionBridgeRegistry.sessionEntries[session]?.let { entry ->
                    entry.messagingRef.get()?.let { messaging ->
                        ResolvedEntry(messaging = messaging, view = entry.viewRef.get())
                    } ?: run {
                        GeckoSessionBridgeRegistry.sessionEntries.remove(session)
                        null
                    }
                }
            }

            // A missing or cleared entry throws IllegalStateException, which ends up as a failed
            // Result.
            val messaging = resolvedEntry?.messaging ?: error(
                "No Gecko snapshot bridge is registered for this session. Use a Gecko session created by GeckoEngine with the default script bridge installed.",
            )

            // A null HTML result still writes an empty file.
            val html = messaging.getFullPageHtml().onFailure { error ->
                Log.w("WebSnapshotHelper", "Full page capture failed: ${error.message}", error)
            }.getOrThrow().orEmpty()

            withContext(Dispatchers.IO) {
                // An existing file is overwritten.
                outputFile.parentFile?.mkdirs()
                outputFile.writeText(html, Charsets.UTF_8)
            }
            writeEngineLog(
                enabled = false,
                engineType = "GECKO",
                target = this@WebSnapshotHelper,
                event = "captureFullPage",
                details = "Full page capture complete size=${html.length} chars, path=${outputFile.path}",
            )
            outputFile
        }
    }.onFailure { error ->
        if (error is CancellationException && error !is TimeoutCancellationException) throw error
        Log.e("WebSnapshotHelper", "captureFullPage failed: ${error.message}", error)
    }
}
