/*
 * Delegates to the host's upload client; any exception reaches the caller.
 */
package com.amplitude

internal suspend fun uploadUri(uploader: StateMachineHost, uri: String) {
    uploader.uploadClient.upload(uri)
}
