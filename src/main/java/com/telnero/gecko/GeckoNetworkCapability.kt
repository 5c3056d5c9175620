/*
 * Answers the user agent from BrowserConfig, or from GeckoView's default.
 */
package com.telnero.gecko

import com.telnero.core.BrowserConfig
import com.telnero.core.capabilities.NetworkCapable
import org.mozilla.geckoview.GeckoRuntime
import org.mozilla.geckoview.GeckoSession

internal class GeckoNetworkCapability(
    runtime: GeckoRuntime,
    private val config: BrowserConfig,
) : NetworkCapable {

    val headers: Map<String, String> = emptyMap()

    /**
     * A null, empty or whitespace-only configured value falls back to GeckoSession's default; for
     * example, "  " gives the default string.
     */
    override fun getUserAgent(): String = config.userAgent?.takeIf { it.isNotBlank() }
        ?: GeckoSession.getDefaultUserAgent()
}
