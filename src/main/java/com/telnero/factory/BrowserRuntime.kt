/*
 * Stops the runtime behind an engine type: Gecko releases its runtime lifecycle, while WebView has
 * nothing to stop.
 */
package com.telnero.factory

import com.telnero.core.EngineType
import com.telnero.gecko.GeckoRuntimeLifecycle

object BrowserRuntime {
    suspend fun stopRuntime(
        type: EngineType
    ) {
        when (type) {

            EngineType.WEBVIEW -> {
                // WebView 没有 runtime
            }

            EngineType.GECKO -> {
                GeckoRuntimeLifecycle.release()
            }
        }
    }
}
