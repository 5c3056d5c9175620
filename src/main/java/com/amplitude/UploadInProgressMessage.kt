/*
 * Builds the log text lazily; uploader.uri is read when invoked, not when constructed.
 */
package com.amplitude

/**
 * Message for upload in progress.
 */
class UploadInProgressMessage(private val uploader: StateMachineHost) : () -> Any? {
    override fun invoke(): String =
        "Upload already in progress. Waiting for pending upload to complete. uri=${uploader.uri}"
}
