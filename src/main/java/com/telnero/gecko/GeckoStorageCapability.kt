/*
 * Clears browsing data for one GeckoView session and runtime on the main thread, purging session
 * history first and then clearing runtime storage through the storage controller.
 */
package com.telnero.gecko

import com.telnero.core.capabilities.StorageCapable
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import org.mozilla.geckoview.GeckoRuntime
import org.mozilla.geckoview.GeckoSession

internal class GeckoStorageCapability(
    private val session: GeckoSession,
    private val runtime: GeckoRuntime
) : StorageCapable {

    override suspend fun clearAll() {
        // The GeckoView calls below run on Dispatchers.Main whatever dispatcher the caller
        // suspends from.
        withContext(Dispatchers.Main) {
            session.purgeHistory()
            // Combined StorageController clear flags
            val clearData = runtime.storageController.clearData(23L)
            clearData.awaitResult()
        }
    }

}
