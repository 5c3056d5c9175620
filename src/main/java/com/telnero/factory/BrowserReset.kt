/*
 * Resets an engine in a fixed order: it clears all cookies, then web storage, then stops the
 * engine runtime, waiting for each suspend step to finish.
 */
package com.telnero.factory

import android.content.Context
import com.telnero.core.EngineType

object BrowserReset {
    suspend fun clear(
        context: Context,
        type: EngineType
    ) {
        // 1 Cookie
        BrowserCookies.clearCookies(
            context,
            null,
            type
        ) { }

        // 2 storage
        BrowserStorageCleaner.clearWebStorage(
            context,
            type,
            null
        ) { }

        // 3 runtime
        BrowserRuntime.stopRuntime(type)
    }
}
