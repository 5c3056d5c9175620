/*
 * Resets a WebViewRecordingChannel while holding its mutex: it forgets the URL, marks the channel
 * not ready, closes and drops the message port, and clears the callback and listener.
 */
package com.amplitude

import kotlinx.coroutines.sync.withLock

internal class ClearWebViewSuspend(private val owner: WebViewRecordingChannel) : suspend () -> Unit {
    override suspend fun invoke() {
        owner.mutex.withLock {
            owner.lastUrl = null
            owner.channelReady = false
            owner.messageManager.port?.close()
            owner.messageManager.port = null
            owner.messageManager.callback = null
            owner.messageManager.listener = null
        }
    }
}
