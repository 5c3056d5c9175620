/*
 * Lazily builds a log message for an exception raised during a webview check.
 */
package com.amplitude

private class WebviewCheckErrorMessage(private val exception: Exception) : () -> Any {
    override fun invoke(): Any {
        return "[Webview] Error performing checks: ${exception.message}"
    }
}
