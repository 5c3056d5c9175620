/*
 * Suspends while clearing the plugin's storage for the given key, which may be null.
 */
package com.amplitude

import com.amplitude.android.sessionreplay.ReplayNodeDepths

internal class ClearStorageTask(private val plugin: ReplayNodeDepths, private val key: String?) {

    suspend fun run() {
        plugin.storage.clear(key)
    }
}
