/*
 * Supplies a fixed log message for a webview check skipped because one is already running.
 */
package com.amplitude

private object WebviewCheckSkippedMessage : () -> Any {
    override fun invoke(): Any {
        return "[Webview] Check skipped: another check is already in progress"
    }
}
