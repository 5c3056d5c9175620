/*
 * Allows only one webview check at a time. If tryLock fails, the task logs a skip and returns.
 * Otherwise it runs the loader under a 500 ms timeout, logs ordinary exceptions, and always
 * releases the lock.
 */
package com.amplitude

import android.webkit.WebView
import java.util.concurrent.CancellationException
import kotlinx.coroutines.withTimeout

private class WebviewCheckTask(
    private val checker: WebViewRecordingChannel,
    private val webView: WebView,
) {

    suspend fun run() {
        val checker = checker
        // tryLock does not suspend, so overlapping checks are dropped rather than queued.
        if (!checker.mutex.tryLock()) {
            checker.norlaVoLogger?.debug(WebviewCheckSkippedMessage)
            return
        }

        try {
            withTimeout(500) {
                WebViewLoader(checker, webView).run()
            }
        } catch (e: Exception) {
            // The timeout from withTimeout is also a CancellationException, so it is rethrown
            // along with real cancellation instead of being logged.
            if (e is CancellationException) throw e
            checker.norlaVoLogger?.error(e, WebviewCheckErrorMessage(e))
        } finally {
            // This is reached only after the lock was acquired, so the unlock always has a
            // matching lock.
            checker.mutex.unlock()
        }
    }
}
