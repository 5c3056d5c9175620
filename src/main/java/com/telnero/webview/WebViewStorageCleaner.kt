/*
 * Wipes all WebStorage data on the main dispatcher and reports success as a Boolean.
 */
package com.telnero.webview

import android.webkit.WebStorage
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/** Clears [android.webkit.WebStorage] on the main thread. */
internal object WebViewStorageCleaner {

    /**
     * Any throwable, cancellation included, becomes false.
     */
    suspend fun clearWebStorage(): Boolean =
        runCatching {
            withContext(Dispatchers.Main) {
                WebStorage.getInstance().deleteAllData()
            }
        }.isSuccess
}
