package com.telnero.factory

import android.content.Context
import com.telnero.core.EngineType
import com.telnero.gecko.GeckoStorageCleaner
import com.telnero.webview.WebViewStorageCleaner

object BrowserStorageCleaner {

    /**
     * Clears the web storage of the given engine type, passes the result to [callback]
     * and returns it.
     */
    suspend fun clearWebStorage(context: Context, engineType: EngineType, userId: String?, callback: (Boolean) -> Unit): Boolean {
        // The when has no else branch, so a new EngineType will not compile here until a cleaner
        // is chosen for it.
        val success = when (engineType) {
            EngineType.WEBVIEW -> WebViewStorageCleaner.clearWebStorage()
            EngineType.GECKO -> GeckoStorageCleaner.clearWebStorage(context, userId)
        }
        // The callback runs before the return, so it always receives the same value the caller
        // gets.
        callback.invoke(success)
        return success
    }
}
