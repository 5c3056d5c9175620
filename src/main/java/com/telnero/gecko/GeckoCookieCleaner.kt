/*
 * Clears cookies or all stored data through the storage controller of the runtime returned by
 * GeckoRuntimeManager.acquire. Each call switches to the main dispatcher and suspends on await
 * until the GeckoResult settles. Both entry points log any non-cancellation failure and report it
 * as false, while cancellation propagates to the caller.
 */
package com.telnero.gecko

import android.content.Context
import android.util.Log
import com.telnero.core.BrowserConfig
import java.net.URL
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import org.mozilla.geckoview.StorageController

object GeckoCookieCleaner {
    /**
     * Returns true once clearing completes, and also when the url has no readable host.
     * Cancellation is rethrown; any other Throwable is logged and reported as false.
     */
    suspend fun clearCookies(context: Context, url: String?): Boolean =
        try {
            // A null or blank url widens the scope, so cookies for every host are cleared rather
            // than none.
            if (url.isNullOrBlank()) {
                withContext(Dispatchers.Main) {
                    GeckoRuntimeManager.acquire(context, BrowserConfig())
                        .storageController
                        .clearData(StorageController.ClearFlags.COOKIES)
                        .await()
                }
            } else {
                // The early return below leaves only this block, so execution still reaches true;
                // for example, "not a url" makes URL throw, host becomes null and the result is
                // true with nothing cleared.
                withContext(Dispatchers.Main) {
                    // A URL without a readable host leaves nothing to clear
                    val host = runCatching { URL(url).host }.getOrNull()
                    if (host == null) {
                        return@withContext
                    }
                    Log.e(
                        "GeckoCookieCleaner",
                        "Clearing cookies for host: $host"
                    )
                    val applicationContext = context.applicationContext
                    GeckoRuntimeManager.acquire(applicationContext, BrowserConfig())
                        .storageController
                        .clearDataFromHost(host, StorageController.ClearFlags.COOKIES)
                        .await()
                }
            }
            true
        } catch (e: CancellationException) {
            // Rethrowing keeps coroutine cancellation working, since the Throwable catch below
            // would otherwise swallow it and report false.
            throw e
        } catch (error: Throwable) {
            Log.e("InstitutionRefreshUsingWebViewUseCase", "Unable to clear cookies: $error")
            false
        }

    /**
     * Uses the same pattern as clearCookies, but with the ALL flag and no host filter, so true
     * means the whole clear finished.
     */
    suspend fun removeAllData(context: Context): Boolean =
        try {
            withContext(Dispatchers.Main) {
                // Flag 512 clears all stored data
                GeckoRuntimeManager.acquire(context, BrowserConfig())
                    .storageController
                    .clearData(StorageController.ClearFlags.ALL)
                    .await()
            }
            true
        } catch (e: CancellationException) {
            throw e
        } catch (error: Throwable) {
            Log.e("InstitutionRefreshUsingWebViewUseCase", "Unable to clear cookies: $error")
            false
        }
}
