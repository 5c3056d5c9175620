/*
 * Links one WebView's page scripts with Kotlin: bridge forwards calls made from JavaScript to the
 * listener callbacks, and evaluateScript runs a script on the main thread and suspends until the
 * WebView hands back its result.
 */
package com.telnero.webview

import android.webkit.JavascriptInterface
import android.webkit.WebView
import com.telnero.core.writeEngineLogDefault
import kotlin.coroutines.resume
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.withContext

internal class WebViewMessagingController(
    val webView: WebView,
) {
    var ready: Boolean = false

    var onReadJsonListener: ((String) -> Unit)? = null
    var onErrorListener: ((String) -> Unit)? = null

    /**
     * The WebView invokes these JavascriptInterface methods on a background thread, not the main
     * thread; with no listener set, the message is dropped.
     */
    val bridge = object {
        @JavascriptInterface
        fun onError(message: String) {
            onErrorListener?.invoke(message)
        }

        @JavascriptInterface
        fun onReadJson(message: String) {
            writeEngineLogDefault(
                "WEBVIEW",
                "onReadJson -> WebViewMessagingController",
                "message=$message",
                "WebViewMessagingController"
            )
            onReadJsonListener?.invoke(message)
        }
    }

    suspend fun evaluateScript(nativeJsScript: String): Result<String> =
        withContext(Dispatchers.Main) {
            runCatching {
                // The evaluateJavascript callback resumes the coroutine with the normalized value;
                // any thrown error becomes a failed Result.
                suspendCancellableCoroutine<String> { continuation ->
                    webView.evaluateJavascript(nativeJsScript) { returnValue ->
                        val normalized = when {
                            returnValue == null || returnValue == "null" -> "null"
                            returnValue.startsWith("\"") && returnValue.endsWith("\"") ->
                                returnValue.drop(1).dropLast(1)

                            else -> returnValue
                        }
                        continuation.resume(normalized)
                    }
                }
            }
        }
}
