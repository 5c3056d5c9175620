/*
 * Coroutine block that, when run, deletes the stored file named by uri through the host's
 * persistent storage.
 */
package com.amplitude

import kotlinx.coroutines.CoroutineScope

internal class RemoveStoredUriSuspend(storage: StateMachineHost, uri: String) : suspend CoroutineScope.() -> Unit {
    private val storage: StateMachineHost = storage
    private val uri: String = uri

    override suspend fun invoke(scope: CoroutineScope) {
        this.storage.persistentStorage.deleteFile(this.uri)
    }
}
