package com.amplitude

/**
 * Cancels the worker's channels and marks it as stopped.
 */
class ChannelShutdownThread(private val worker: SessionWorker) : Thread() {
    override fun run() {
        // Both channels are cancelled before isRunning is cleared.
        worker.controlChannel.cancel()
        worker.messageChannel.cancel()
        worker.isRunning = false
    }
}
