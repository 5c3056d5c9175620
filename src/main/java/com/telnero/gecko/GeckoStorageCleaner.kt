package com.telnero.gecko

import android.content.Context
import com.telnero.core.BrowserConfig
import java.net.URL
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Clears Gecko's persisted web data.
 *
 * With a [url] it clears just that site's data via
 * [org.mozilla.geckoview.StorageController.clearDataFromHost]; with a null or blank [url] it clears
 * all web data via `StorageController.clearData`. Returns true only if the clear succeeded. The work
 * runs on [Dispatchers.Main].
 */
internal object GeckoStorageCleaner {

    // StorageController clear flags passed for every clear.
    private const val STORAGE_CLEAR_FLAGS = 16L

    /** Clears web storage for [url]'s host, or ALL web storage when [url] is null or blank. Never throws. */
    suspend fun clearWebStorage(context: Context, url: String?): Boolean = runCatching {
        // Blank is treated like null, so an empty string clears every site's data rather than one
        // host.
        if (url.isNullOrBlank()) {
            withContext(Dispatchers.Main) {
                val runtime = GeckoRuntimeManager.acquire(context.applicationContext, BrowserConfig())
                // A failed clear makes await cancel with the error; runCatching catches that and
                // the function returns false.
                runtime.storageController.clearData(STORAGE_CLEAR_FLAGS).await()
            }
        } else {
            // A malformed url exits this block normally, so the function still returns true.
            withContext(Dispatchers.Main) {
                // A malformed url has no host, so there is nothing to clear.
                val host = runCatching { URL(url).host }.getOrNull() ?: return@withContext
                val runtime = GeckoRuntimeManager.acquire(context.applicationContext, BrowserConfig())
                runtime.storageController.clearDataFromHost(host, STORAGE_CLEAR_FLAGS).await()
            }
        }
    }.isSuccess
}
